/*
 * Shows centered toasts through one shared ToastUtils instance, either as plain text or as an
 * inflated layout with an icon above the text. Each show method sets the duration on that shared
 * instance before showing, so the most recent duration stays set on it.
 */
package com.bratetra.smartearth.util

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.databinding.ToastWithImageTopBinding

object MyToastUtil {
    /**
     * Configured once when the object is first used; every show below reuses this gravity,
     * background, text size and color.
     */
    private val sToast: ToastUtils = ToastUtils.make()
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgResource(R.drawable.bg_toast)
        .setTextSize(13)
        .setTextColor(Color.WHITE)

    fun showShort(s: CharSequence?) {
        sToast
            .setDurationIsLong(false)
            .show(s)
    }

    fun showLong(s: CharSequence?) {
        sToast
            .setDurationIsLong(true)
            .show(s)
    }

    private fun showWithImage(s: CharSequence, iconRes: Int, isLong: Boolean) {
        // Inflates the layout using the current top activity's LayoutInflater.
        val layout = ToastWithImageTopBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()))
        layout.tvText.text = s
        layout.ivTop.setImageResource(iconRes)
        sToast
            .setDurationIsLong(isLong)
            .show(layout.root)
    }

    fun showShort(s: CharSequence, iconRes: Int) {
        showWithImage(s, iconRes, false)
    }

    fun showLong(s: CharSequence, iconRes: Int) {
        showWithImage(s, iconRes, true)
    }

fun showError(error : Throwable){
    // Shows only the throwable's message, which can be null.
    showLong(error.message)
}

}
