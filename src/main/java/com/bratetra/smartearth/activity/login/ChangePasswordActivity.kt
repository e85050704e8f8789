/*
 * Takes a mobile number and verification code from the launching intent, checks the two
 * new-password fields when confirm is tapped, and sends a SetChangePasswordBody through AccountVM.
 * The view model is created in startObserve, and the confirm listener reads it only when tapped,
 * so it must be set by then. The data observer closes the screen with RESULT_OK only when the
 * response passes isSuccess.
 */
package com.bratetra.smartearth.activity.login

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.body.SetChangePasswordBody
import com.bratetra.smartearth.databinding.ActivityChangePasswordBinding
import com.bratetra.smartearth.http.isSuccess
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.login.AccountVM

class ChangePasswordActivity : BaseBindingActivity<ActivityChangePasswordBinding>() {

    private lateinit var vm: AccountVM
    private var mobile:String? = null
    private var captcha:String? = null
    override fun initExtra(intent: Intent) {
        super.initExtra(intent)
        // Either extra may be absent and stay null; the confirm step then sends nothing.
        mobile = intent.getStringExtra("text1")
        captcha = intent.getStringExtra("text2")
    }
    override fun initView() {

        binding.titleBar.tvTitle.text = "修改密码"
        binding.titleBar.imLeft.setOnClickListener { finish() }
        binding.tvConfirm.setOnClickListener {
            val pwd1 = binding.etNewPassWord.text.toString()
            val pwd2 = binding.etConfirmPassword.text.toString()
            if (pwd1.isEmpty()){
                MyToastUtil.showShort("请输入新密码")
                return@setOnClickListener
            }
            if (pwd2.isEmpty()){
                MyToastUtil.showShort("请确认新密码")
                return@setOnClickListener
            }
            // The checks run in order (empty new, empty confirm, mismatch), so only the first
            // failing one shows a toast.
            if (!TextUtils.equals(pwd1, pwd2)) {
                MyToastUtil.showShort("两次输入的密码不一致")
                return@setOnClickListener
            }

            // Kotlin's `or` evaluates both sides; if either extra is null or empty, the body is
            // null, the let below is skipped and no request goes out, with no message.
            val changePasswordBody = if (mobile.isNullOrEmpty() or captcha.isNullOrEmpty())null else  SetChangePasswordBody(mobile!!,captcha!!,pwd1)
            changePasswordBody?.let { vm?.setAndChangePassword(it) }
        }
    }

    override fun startObserve() {
        vm = ViewModelProvider(this)[AccountVM::class.java]
        observeTaskState(vm)
        vm.data.observe(this) {
            // Only a successful response closes the screen; a refused one stays, with the
            // server's message shown by ResponseInterceptor.
            if (it?.isSuccess() != true) return@observe
            setResult(RESULT_OK)
            MyToastUtil.showLong("修改密码成功")
            finish()
        }
    }

    override fun getToolBarTitle(): CharSequence? = null

    override fun initData() {
    }
}
