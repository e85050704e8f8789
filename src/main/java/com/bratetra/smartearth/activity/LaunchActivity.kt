/*
 * Runs the splash screen: it goes full screen and, once privacy consent is recorded, waits three
 * seconds before choosing the next screen and finishing. The choice reads webData, which the
 * OpenInstall wake-up callback registered in onCreate fills from JSON. Wake-up data therefore
 * changes routing only if it arrives before the timer ends. In parallel, initData starts a
 * background request for system configuration and saves up to four of its values into Hawk.
 */
package com.bratetra.smartearth.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.WebData
import com.bratetra.smartearth.bean.common.IdValuePair
import com.bratetra.smartearth.databinding.ActivityLaunchBinding
import com.bratetra.smartearth.dialog.PrivacyDialog
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http2.Repository2
import com.bratetra.smartearth.util.CacheUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchActivity : BaseBindingActivity<ActivityLaunchBinding>() {
    /**
     * Null until a wake-up arrives; while it is null, a returning user goes to the main screen.
     */
    private var webData: WebData? = null

    override fun getToolBarTitle(): CharSequence? = null

    override fun initView() {
        ScreenUtils.setFullScreen(getActivity())
        // onFinish fires after 3000 ms; ticks come every 1000 ms, but onTick does nothing.
        val timer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                // On the first install the guide is shown and the flag is recorded so later
                // launches skip it; wake-up data is ignored on this path.
                if (CacheUtil.isFirstInstall()) {
                    ActivityUtils.startActivity(GuideActivity::class.java)
                    CacheUtil.cacheFirstInStall()
                } else {
                    if (webData != null) {
                        webData?.let {
                            if (it.page != null) {
                                // Only the "special" page is routed elsewhere, opening the topic
                                // with its id and two empty strings; any other page value goes to
                                // the main screen.
                                when (it.page) {
                                    "special" -> {
                                        // A "special" page with a null id falls back to
                                        // MainActivity before finish runs below.
                                        if (it.id != null) {
                                            SpecialTopicActivity.launch(
                                                this@LaunchActivity,
                                                it.id!!,
                                                "",
                                                ""
                                            )
                                        } else {
                                            MainActivity.launch(getActivity(), false)
                                        }
                                    }
                                    else -> {
                                        MainActivity.launch(getActivity(), false)
                                    }
                                }
                            } else {
                                MainActivity.launch(getActivity(), false)
                            }
                        }
                    } else {
                        MainActivity.launch(getActivity(), false)
                    }
                }
                // Runs after every branch, so the splash screen is removed and pressing back on
                // the next screen does not return to it.
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        // Without recorded consent only the dialog is shown; the timer is not started here, so
        // this method does no routing.
        if (!CacheUtil.isPrivacyAccepted()) {
            PrivacyDialog(getActivity()).show()
        } else {
            timer.start()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

    var wakeUpAdapter: AppWakeUpAdapter? = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            Log.d(
                "OpenInstall",
                "getWakeUp : wakeupData = $appData"
            )
            appData.channel
            val bindData = appData.data
            val gson = Gson()
            // Parses the wake-up data string as WebData, replacing any earlier value.
            webData = gson.fromJson<WebData>(bindData, WebData::class.java)
        }
    }

    override fun initData() {
        getData()
    }


    private fun getData() {
        // GlobalScope ties this work to no lifecycle, so the request can outlive finish() and the
        // activity itself.
        GlobalScope.launch {
            try {
                val result = Repository2.System.getSystemConfig()
                val response = result as BaseResponse<*>
                // A null data field gives a null list, so every lookup below is null and nothing
                // is stored.
                val configList = (response.data as List<IdValuePair>?)
                // firstOrNull keeps the first entry whose id matches, so a later duplicate id is
                // ignored.
                val subject = configList?.firstOrNull {
                    TextUtils.equals("SUBJECT_SERIES_BEACHINA", it.id)
                }
                val subjectH5 = configList?.firstOrNull {
                    TextUtils.equals("SUBJECT_SHARE_H5_URL", it.id)
                }
                val contentH5 = configList?.firstOrNull {
                    TextUtils.equals("CONTENT_SHARE_H5_URL", it.id)
                }
                val infoShow = configList?.firstOrNull {
                    TextUtils.equals("CONTENT_INFO_SHOW", it.id)
                }
                // Only non-null values are written; a key missing from the response leaves the
                // value already in Hawk unchanged.
                subject?.value?.let {
                    Log.e("SUBJECT_ID", it)
                    Hawk.put("SUBJECT_ID", it)
                }
                subjectH5?.value?.let {
                    Log.e("subjectH5URL", it)
                    Hawk.put("SUBJECT_SHARE_H5_URL", it)
                }
                contentH5?.value?.let {
                    Log.e("SUBJECT_ID", it)
                    Hawk.put("CONTENT_SHARE_H5_URL", it)
                }
                infoShow?.value?.let {
                    Log.e("infoShow_value", it)
                    Hawk.put("CONTENT_INFO_SHOW", it)
                }

            } catch (t: Throwable) {
                // Any failure, from the request or the casts, is only printed; values put before
                // it stay stored.
                t.printStackTrace()
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        wakeUpAdapter = null
    }

    override fun startObserve() {

    }
}
