/*
 * Gives LoadSir the loading layout id, which LoadSir inflates whenever this callback is shown.
 */
package com.bratetra.smartearth.callback

import com.kingja.loadsir.callback.Callback
import com.bratetra.smartearth.R

/**
 * 页面加载中布局
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
