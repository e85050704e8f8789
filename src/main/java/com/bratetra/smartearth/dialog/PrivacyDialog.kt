package com.bratetra.smartearth.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.SmartEarthApp
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.util.CacheUtil

/**
 * 隐私政策
 * Shown by the splash screen until the terms are accepted. Agree stores the flag and runs the
 * host's initView again, which now finds the flag set and starts its timer; disagree closes the
 * app.
 */
class PrivacyDialog(private val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy)
        // Only a button press closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Width is 85% of the screen, e.g. 918 px on a 1080 px wide screen; the height follows the
        // content.
        window?.setLayout(
            (ScreenUtils.getScreenWidth() * 0.85f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // The flag is stored before initView runs again, so that call finds it set and goes
            // on.
            CacheUtil.cachePrivacyAccepted()
            SmartEarthApp.updateMapPrivacy(context, true)
            dismiss()
            (activity as? BaseBindingActivity<*>)?.initView() ?: activity.recreate()
        }
        findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            // Nothing is stored, so the dialog is shown again on the next start.
            dismiss()
            activity.finish()
        }
    }
}
