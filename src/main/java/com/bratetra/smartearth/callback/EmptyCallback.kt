/*
 * A LoadSir callback that shows the layout_empty layout when a page has no data.
 */
package com.bratetra.smartearth.callback

import com.kingja.loadsir.callback.Callback
import com.bratetra.smartearth.R

/**
 * description: 页面无数据布局
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
