/*
 * Converts dp to pixels and reads the activity window's size in pixels from the default display's
 * metrics.
 */
package com.bratetra.smartearth.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

/**
 * Unit conversion and window size helpers.
 */
object DisplayUtil {

    fun dip2px(context: Context, dpValue: Number): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which is
        // 28.
        return (dpValue.toFloat() * scale + 0.5f).toInt()
    }

    fun getWindowsHeight(activity: Activity): Int = windowMetrics(activity).heightPixels

    fun getWindowsWidth(activity: Activity): Int = windowMetrics(activity).widthPixels

    private fun windowMetrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }
}
