// Stand-in for FlycoDialog (not served by any registry): a click on one of a dialog's buttons.
package com.flyco.dialog.listener;

public interface OnBtnClickL {

    void onBtnClick();
}
