package com.bratetra.smartearth.customjzvd

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * Full-page player of the vertical video feed; the feed starts it with startVideoAfterPreloading
 * and loops it through its data source.
 */
class JzvdStdTikTok : JzvdStd {
    /**
     * Keep the two-argument constructor so the player can be declared in layout XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
