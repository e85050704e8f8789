// Stand-in for Android-PickerView (not served by any registry): called with the picked position
// in each of the (up to) three option lists, and the view that confirmed the pick.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
