package com.bratetra.smartearth

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.Utils
import com.bratetra.smartearth.activity.login.OneKeyLoginUtil
import com.bratetra.smartearth.callback.EmptyCallback
import com.bratetra.smartearth.callback.ErrorCallback
import com.bratetra.smartearth.callback.LoadingCallback
import com.bratetra.smartearth.util.CacheUtil
import com.kingja.loadsir.core.LoadSir
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * The app's Application: initialises the libraries that the code uses without an init of its own.
 */
class SmartEarthApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Initialised before the other libraries, so the utilcode helpers can be used from any
        // screen.
        Utils.init(this)
        Hawk.init(this).build()
        Logger.addLogAdapter(AndroidLogAdapter())
        OneKeyLoginUtil.initSSOSdk(this)
        // commit makes these loading, empty and error states the default set for every LoadSir
        // page.
        LoadSir.beanBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .commit()
        // Runs on every start, so the map SDKs get the stored consent before any screen uses them;
        // until the user accepts, agreed is false.
        updateMapPrivacy(this, CacheUtil.isPrivacyAccepted())
    }

    companion object {
        /**
         * The map SDKs may be used only once the privacy terms have been shown and accepted; the
         * privacy dialog calls this again on accept.
         */
        fun updateMapPrivacy(context: android.content.Context, agreed: Boolean) {
            // The terms are always reported as shown and contained; only the agree flag follows
            // the user's choice.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, agreed)
            ServiceSettings.updatePrivacyShow(context, true, true)
            ServiceSettings.updatePrivacyAgree(context, agreed)
        }
    }
}
