package com.bratetra.smartearth.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

object ViewUtil {
    /**
     * Makes the dialog's window as wide as the activity's window; its height is left as it is.
     */
    fun measureDialog(context: Context, dialog: Dialog?) {
        // With no dialog, or no window yet, there is nothing to change.
        val window = dialog?.window ?: return
        val params = window.attributes
        params.width = if (context is Activity) DisplayUtil.getWindowsWidth(context)
        else ViewGroup.LayoutParams.MATCH_PARENT
        // Setting attributes again applies the change; editing params alone does not.
        window.attributes = params
    }
}
