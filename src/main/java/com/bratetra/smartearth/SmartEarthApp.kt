package com.bratetra.smartearth

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.bratetra.smartearth.activity.login.OneKeyLoginUtil
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * The app's Application: initialises the libraries that the code uses without an init of its own.
 */
class SmartEarthApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        Hawk.init(this).build()
        Logger.addLogAdapter(AndroidLogAdapter())
        OneKeyLoginUtil.initSSOSdk(this)
    }
}
