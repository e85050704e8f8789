/*
 * Shows short toasts through MyToastUtil.
 */
package com.bratetra.smartearth.util

/**
 * Short toasts, shown through MyToastUtil.
 */
object ToastUtils2 {
    /**
     * Returns the object itself, for callers that use the instance form.
     */
    val instance: ToastUtils2
        get() = this

    fun show(msg: CharSequence?) {
        MyToastUtil.showShort(msg)
    }

    fun showToast(msg: CharSequence?) {
        show(msg)
    }
}
