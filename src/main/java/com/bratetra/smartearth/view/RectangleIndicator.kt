package com.bratetra.smartearth.view

import android.content.Context
import android.util.AttributeSet

/**
 * The app's rectangle banner indicator, the banner library's RectangleIndicator under the app's
 * own name, for layouts and code.
 */
class RectangleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.youth.banner.indicator.RectangleIndicator(context, attrs, defStyleAttr)
