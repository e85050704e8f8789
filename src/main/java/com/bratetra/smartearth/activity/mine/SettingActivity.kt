/*
 * Shows the personal settings screen: it binds the stored login profile, cache size and app
 * version into the layout and routes row taps through onClick. The notification switch only
 * displays state, which onResume reads from the system. Tapping that row opens the system
 * settings, after a confirm dialog if notifications are on, and the next onResume picks up any
 * change. Logging out goes through a reusable confirm dialog and a network call, and only a zero
 * response code clears the stored user.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.DeviceExtendReq
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.login.OneKeyLoginRequestBody
import com.bratetra.smartearth.databinding.ActivitySettingBinding
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.dialog.LogoutDialog
import com.bratetra.smartearth.global.Constant
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.listener.DialogClickListener
import com.bratetra.smartearth.util.DataCleanManagerUtils
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 个人设置
 */
class SettingActivity : BaseVMActivity(), View.OnClickListener {
    private var logoutDialog: LogoutDialog? = null
    private val bingding: ActivitySettingBinding by binding(R.layout.activity_setting)


    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun initView() {
        initStatusBar()
        // The saved profile is shown only if one exists. Its regStatus is replaced by the
        // separately stored REG_STATUS value, defaulting to 0, before it reaches the layout
        // binding.
        val loginBean = Hawk.get<LoginBean>(Constant.LOGIN_INFO)
        if (loginBean != null) {
            loginBean.regStatus = Hawk.get(Constant.REG_STATUS, 0)
            bingding.loginBean = loginBean
        }

        bingding.titleBar.tvTitle.text = "设置"
        // Disabled so the user cannot flip it directly; its checked state only mirrors the system
        // setting read in checkPushSwitchStatus.
        bingding.switchBtn.isEnabled = false
        bingding.tvCache.text = DataCleanManagerUtils.getTotalCacheSize(this)
        bingding.tvVer.text = AppUtils.getAppVersionName()

        bingding.titleBar.llLeft.setOnClickListener(this)
        bingding.rlEdit.setOnClickListener(this)
        bingding.rlAccount.setOnClickListener(this)
        bingding.rlNotifi.setOnClickListener(this)
        bingding.rlCache.setOnClickListener(this)
        bingding.rlVer.setOnClickListener(this)
        bingding.rlAddress.setOnClickListener(this)
        bingding.tvLoginOut.setOnClickListener(this)
        bingding.rlChangeEnviro.setOnClickListener(this)
    }

    /**
     * Last value read from NotificationManagerCompat; onClick uses it to choose between the
     * close-confirm dialog and opening the settings directly.
     */
    private var notifyIsOpend = false
    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the switch reflects changes made in the system screen opened
        // by setNotifyEnabled.
        checkPushSwitchStatus()

    }

    private fun checkPushSwitchStatus() {
        val manager = NotificationManagerCompat.from(this)
        notifyIsOpend = manager.areNotificationsEnabled()
        if (notifyIsOpend) {
//            开启
            bingding.switchBtn.isChecked = true
            Log.e("pieplus_notify", "打开")
        } else {
//            关闭
            bingding.switchBtn.isChecked = false
            Log.e("pieplus_notify", "关闭")
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> {
                onBackPressed()
            }
            R.id.rl_edit -> {
                EditInfoActivity.launch(this)
            }

            R.id.rl_account -> {
                AccountSafetyActivity.launch(this)
            }
            R.id.rl_notifi -> {
                // Either path ends in setNotifyEnabled, since the app opens the system screen
                // rather than changing the setting itself.
                if (notifyIsOpend) {
//                    关闭消息通知
                    showCloseDialog()
                } else {

                    setNotifyEnabled()
                }
            }
            R.id.rl_cache -> {
                // The size is read again after clearing so the label shows the new total rather
                // than the old one.
                DataCleanManagerUtils.clearAllCache(this)
                bingding.tvCache.text = DataCleanManagerUtils.getTotalCacheSize(this)
            }
            R.id.rl_ver -> {

            }

            R.id.rl_address -> {

            }

            R.id.tv_login_out -> {
                showOutDialog()
            }
            R.id.rl_change_enviro -> {
                ActivityUtils.startActivity(ChangeEnvironmentActivity::class.java)
            }
        }

    }


    private fun setNotifyEnabled() {
        // The first attempt targets the app notification settings screen. The app_package and
        // app_uid extras serve older Android builds that read those keys instead of
        // EXTRA_APP_PACKAGE.
        val localIntent = Intent()   //直接跳转到应用通知设置的代码：
        try {
            localIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
            localIntent.putExtra("app_package", packageName)
            localIntent.putExtra("app_uid", applicationInfo.uid)
            startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If starting that screen throws, the same intent is reused with the app details
            // action and a package URI, so the earlier extras stay attached.
            localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            localIntent.putExtra("package", packageName)
            localIntent.data = Uri.fromParts("package", packageName, null)
            startActivity(localIntent)
        }
    }


    private var closeNotifyDialog: DeleteDialog? = null

    private fun showCloseDialog() {
        // The dialog and its listener are built once and kept. The isShowing check stops a second
        // tap from showing it again while it is open.
        if (closeNotifyDialog == null) {
            closeNotifyDialog = DeleteDialog(this, "提示", "关闭通知您将接受不到任何消息通知哟")
            closeNotifyDialog!!.setDialogListener(object : DialogClickListener {
                override fun confirm() {
                    setNotifyEnabled()
                }

                override fun cancel() {

                }

            })
        }
        if (!closeNotifyDialog!!.isShowing) {
            closeNotifyDialog!!.show()
        }
    }


    private fun showOutDialog() {
        // Same build-once pattern as showCloseDialog; confirming here is the only path into
        // loginOut.
        if (logoutDialog == null) {
            logoutDialog = LogoutDialog(this)
            logoutDialog!!.setDialogListener(object : DialogClickListener {
                override fun confirm() {
                    loginOut()
                }

                override fun cancel() {

                }
            })
        }
        if (!logoutDialog!!.isShowing) {
            logoutDialog!!.show()
        }
    }


    private fun loginOut() {
        GlobalScope.launch {
            val loginInfo = UserUtil.getLoginInfo()
            val requestBody = OneKeyLoginRequestBody()
            loginInfo?.let { requestBody.accessCode = it.tokenInfo?.accessToken }
            // Describes the device to the server: manufacturer, model and the unique device id
            // from DeviceUtils, with type and OS name fixed to android.
            val deviceExtendReq = DeviceExtendReq()
            deviceExtendReq.brand = DeviceUtils.getManufacturer()
            deviceExtendReq.deviceId = DeviceUtils.getUniqueDeviceId()
            deviceExtendReq.model = DeviceUtils.getModel()
            deviceExtendReq.deviceType = "android"
            deviceExtendReq.osName = "android"
            requestBody.deviceExtendReq = deviceExtendReq

            val apiService = RetrofitClient.getInstance().getService(ApiService::class.java)
            // A thrown exception ends the coroutine after printing the trace, with nothing shown
            // to the user and the local login kept.
            val loginOut = try {
                apiService.loginOut(deviceExtendReq)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            // A non-zero code only shows the server message. On zero, REG_STATUS is reset to 0 and
            // the stored user is cleared before MainActivity is launched and this screen finishes.
            if (loginOut.code != 0) {
                MyToastUtil.showShort(loginOut.message)
                return@launch
            } else {
                Hawk.put(Constant.REG_STATUS, 0)
                UserUtil.clearUser()
                MainActivity.launch(this@SettingActivity, true)
                finish()
            }
        }

    }


}
