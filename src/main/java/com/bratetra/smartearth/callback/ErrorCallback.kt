/*
 * Gives LoadSir the error layout id; LoadSir inflates it whenever this callback is shown.
 */
package com.bratetra.smartearth.callback

import com.kingja.loadsir.callback.Callback
import com.bratetra.smartearth.R

/**
 * 页面加载失败布局，点击重试
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
