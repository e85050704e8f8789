package com.bratetra.smartearth.customjzvd

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.jzvd.JzvdStd

/**
 * Player for video cells of a subject page; the cell can hide the back button.
 */
class CustomJzvdStd : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * GONE hides the back button and also frees its space in the layout, unlike INVISIBLE.
     */
    fun setBackGone() {
        backButton.visibility = View.GONE
    }
}
