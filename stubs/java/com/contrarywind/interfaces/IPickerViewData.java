// Stand-in for Android-PickerView's item interface (not served by any registry): the text an
// options picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
