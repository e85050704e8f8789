/*
 * Serves two flows chosen by the "type" extra: "forget" for password recovery, and any other value
 * for binding a phone and logging in. Tapping tv_get saves the phone number and shows a puzzle
 * dialog; a non-empty puzzle result starts a 60-second countdown and asks the view model for a
 * code. Next either passes the phone and code text to SetPassWordActivity or registers with the
 * saved phone. A login success then opens MainActivity, and the country picker only changes the
 * displayed prefix.
 */
package com.bratetra.smartearth.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.databinding.ActivityForgetPassWordBinding
import com.bratetra.smartearth.dialog.BlockPuzzleDialog
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.login.LoginViewModel

class ForgetPassWordActivity : BaseVMActivity(), View.OnClickListener {
    private val binding by binding<ActivityForgetPassWordBinding>(R.layout.activity_forget_pass_word)

    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(this) }
    private val viewModel: LoginViewModel by viewModels()
    private var phone: String? = null

    /**
     * Request code matched in onActivityResult for the country picker.
     */
    private val REQUEST__COUNTRY_CODE = 1;

    lateinit var timer: CountDownTimer;


    /**
     * Replaced in initView by the intent extra; the default only holds before that.
     */
    private var type: String = "forget"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
    }

    override fun initView() {
        // A missing extra becomes the string "null" through toString(), which is not "forget" and
        // so selects the phone-binding flow.
        type = intent.getStringExtra("type").toString();

        //倒计时
        timer = object : CountDownTimer(60000, 1000) {
            // l is the remaining time in milliseconds, cut by integer division, so 42500 shows
            // "42s后重新发送"; the button stays unclickable until onFinish restores the label after 60
            // seconds.
            override fun onTick(l: Long) {
                binding.tvGet.text = (l / 1000).toString() + "s后重新发送"
                binding.tvGet.isClickable = false
            }

            override fun onFinish() {
                binding.tvGet.text = "获取验证码";
                binding.tvGet.isClickable = true
            }
        }

        when (type) {
            //忘记密码
            "forget" -> {
                binding.titleBar.tvTitle.text = "找回密码"
                binding.tvNext.text = "下一步"
            }

            //绑定手机号
            else -> {
                binding.titleBar.tvTitle.text = "绑定手机号"
                binding.tvNext.text = "绑定并登录"
            }
        }
        binding.titleBar.llLeft.setOnClickListener(this)
        binding.llCountry.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.tvGet.setOnClickListener(this)

        // Runs after the puzzle dialog reports a result. Only a non-empty result starts the
        // countdown and requests a code for the phone saved by getVerifyCode, so the button cannot
        // resend while the timer runs.
        blockPuzzleDialog.setOnResultsListener {
            if (it.isNotEmpty() && it.isNotEmpty()) {

                timer.start()
                phone?.let { it1 ->
                    showLoadingDialog()
                    viewModel.getVerifyCode(it1)
                }
            }
            Log.e("pieplus", "result:$it")
        }

    }

    override fun startObserve() {
        // A network error only closes the loading dialog; the screen stays open for another try.
        viewModel.netError.observe(this) {
            closeLoadingDialog()
        }
        // On login success, opens MainActivity with true and closes this screen.
        viewModel.loginSuccess.observe(this) {
            closeLoadingDialog()
            MyToastUtil.showShort("登陆成功")
            MainActivity.Companion.launch(this, true)
            finish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_left -> onBackPressed()
            R.id.ll_country -> {
                val intent = Intent(this, SelectCountryActivity::class.java);
                startActivityForResult(intent, REQUEST__COUNTRY_CODE)
            }

            //忘记密码-下一步
            R.id.tv_next -> {
                when (type) {
                    "forget" -> {
                        // The forget flow moves on without checking the phone or code fields; both
                        // go on to the set-password screen, which sends them with the new password.
                        SetPassWordActivity.launch(binding.tvPhone.text.toString().trim(), binding.tvCode.text.toString().trim())
                    }

                    //绑定手机号
                    else -> login()
                }

            }


            //获取验证码
            R.id.tv_get -> getVerifyCode()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the country request is handled; a returned "code" of 86 is shown
        // as "+86". The prefix is not passed to any request made here.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQUEST__COUNTRY_CODE -> {
                        if (data != null) {
                            val countryCode = data.getStringExtra("code")
                            countryCode?.let {
                                binding.tvCountry.text = "+$it"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getVerifyCode() {
        // The trimmed number is kept in the field so the puzzle callback and login() use this same
        // value.
        phone = binding.tvPhone.text.toString().trim()
        if (phone.isNullOrEmpty()) {
            MyToastUtil.showShort("手机号不能为空")
            return
        }
        Log.e("pieplus_phone == ", phone!!)
        blockPuzzleDialog.show()
    }

    /**
     * 绑定手机号并登陆
     */
    private fun login() {
        val code = binding.tvCode.text.toString().trim()
        // Checks the number saved when a code was last requested, not the current text. Binding
        // without first tapping tv_get stops here, and a number edited afterwards is not the one
        // sent.
        if (phone.isNullOrEmpty()) {
            MyToastUtil.showShort("手机号不能为空")
            return
        }
        if (code.isEmpty()) {
            MyToastUtil.showShort("验证码不能为空")
            return
        }
        viewModel.register(phone!!, code)
    }

    companion object {
        /**
         * Type "forget" opens the recovery flow; any other value opens phone binding.
         */
        fun launch(context: Context, type: String) {
            val intent = Intent(context, ForgetPassWordActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }

    override fun initData() {

    }

}
