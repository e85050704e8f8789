// Stand-in for XPopup's bottom popup (not served by any registry): a FrameLayout that, when first
// attached to a window, inflates getImplLayoutId() at its bottom as popupImplView and calls
// onCreate(); dismiss() removes it from its parent.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends FrameLayout {

    protected View popupImplView;

    public BottomPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (popupImplView == null && getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) popupImplView.getLayoutParams()).gravity = Gravity.BOTTOM;
            addView(popupImplView);
            onCreate();
        }
    }

    /**
     * This stub removes the popup at once, while XPopup slides it out first.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
