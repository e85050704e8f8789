/*
 * Shows the signed-in user's mobile number through MyNumberUtil.encryptMobile and opens
 * MobileCaptchaInputActivity for either setting or changing the password. startObserve subscribes
 * to AccountVM's userInfo and then asks AccountVM to load it. The loaded account's password flag
 * then decides which of the two password rows is shown.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bratetra.smartearth.activity.login.MobileCaptchaInputActivity
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.body.UserInfoBody
import com.bratetra.smartearth.bean.common.CaptchaLaunchNext
import com.bratetra.smartearth.bean.login.AccountBean
import com.bratetra.smartearth.databinding.ActivityAccountSafetyBinding
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.util.MyNumberUtil
import com.bratetra.smartearth.util.UserUtil
import com.bratetra.smartearth.viewmodel.login.AccountVM

/**
 * 账号安全页面
 *
 */
class AccountSafetyActivity : BaseBindingActivity<ActivityAccountSafetyBinding>() {
    private val vm by viewModels<AccountVM>()
    companion object {
        fun launch(context: Context){
            context.startActivity(Intent(context, AccountSafetyActivity::class.java))
        }
    }

    override fun getToolBarTitle(): CharSequence = "\u8d26\u53f7\u5b89\u5168"

    override fun initData() {
    }

    override fun initView() {
        // The phone row is filled once from the stored mobile. It is not refreshed by the userInfo
        // response.
        binding.tvPhone.text = MyNumberUtil.encryptMobile(UserUtil.getUserMobile())
        binding.rlPhone.setOnClickListener {
        }

        binding.rlPw.setOnClickListener {
            // Both rows open the same captcha screen, and only the CaptchaLaunchNext value tells
            // it what to do next.
            MobileCaptchaInputActivity.launch( CaptchaLaunchNext.SETTING_PASSWORD)
        }
        binding.rlChangePassword.setOnClickListener {
            MobileCaptchaInputActivity.launch(CaptchaLaunchNext.CHANGE_PASSWORD)
        }

    }

    override fun startObserve() {
        observeTaskState(vm)

        vm.userInfo.observe(this, Observer<BaseResponse<AccountBean?>> {
          // A null response, data or account counts as no password, so the set-password row is
          // shown.
          val accountPwdIsExist =   it?.data?.account?.accountPwdIsExist ?: false
            // Exactly one of the two rows stays visible. With a password present, rlPw is hidden
            // and rlChangePassword is shown, and the reverse when there is none.
            binding.rlPw.visibility=if (accountPwdIsExist) View.GONE else View.VISIBLE
            binding.rlChangePassword.visibility=if (accountPwdIsExist) View.VISIBLE else View.GONE

        })
        // The request is sent after the observer is registered, so the response reaches the
        // visibility logic above.
        vm.getUserInfo(
            UserInfoBody(
                UserUtil.getUserId().toString(),
                UserUtil.getUserToken().toString()
            ))


    }

}
