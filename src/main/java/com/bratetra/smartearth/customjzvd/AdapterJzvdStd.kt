package com.bratetra.smartearth.customjzvd

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * Player used inside list rows (mini video cells); behaves as the standard player.
 */
class AdapterJzvdStd : JzvdStd {
    /**
     * The attribute constructor is the one layout XML inflation calls; code can use the
     * context-only one.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
