/*
 * Gives screen sizes and dp conversion by forwarding to DisplayUtil.
 */
package com.bratetra.smartearth.util

import android.app.Activity
import android.content.Context

/**
 * Screen sizes in pixels and dp conversion.
 */
object ScreenUtils {

    fun getScreenWidth(activity: Activity): Int = DisplayUtil.getWindowsWidth(activity)

    fun getScreenHeight(activity: Activity): Int = DisplayUtil.getWindowsHeight(activity)

    /**
     * A Float dp, rounded to the nearest pixel by DisplayUtil.dip2px.
     */
    fun dp2px(context: Context, dp: Float): Int = DisplayUtil.dip2px(context, dp)
}
