package com.bratetra.smartearth.util

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

/**
 * Starts screens from the activity on top (or the application when there is none).
 */
object ActivityLauncher {

    /**
     * Starts clz from the activity on top, or from the application when there is none.
     */
    fun launch(clz: Class<out Activity>) = ActivityUtils.startActivity(clz)

    fun launch(intent: Intent) = ActivityUtils.startActivity(intent)

    /**
     * The result comes back to activity's onActivityResult with requestCode.
     */
    fun start(activity: Activity, clz: Class<out Activity>, requestCode: Int) =
        ActivityUtils.startActivityForResult(activity, clz, requestCode)
}
