/*
 * Collects a phone number and an SMS verification code, then passes both to a password-setting or
 * password-changing screen chosen by the CaptchaLaunchNext value given to launch. Tapping the
 * get-code button checks the phone format and shows a block puzzle dialog. Only a non-empty puzzle
 * result starts the 60-second countdown and asks LoginViewModel to send the code to the stored
 * phone. When the next screen returns RESULT_OK this activity finishes, and a separate
 * country-picker result updates the dial-code label.
 */
package com.bratetra.smartearth.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.common.CaptchaLaunchNext
import com.bratetra.smartearth.databinding.ActivityMobileCaptchaInputBinding
import com.bratetra.smartearth.dialog.BlockPuzzleDialog
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.login.LoginViewModel

class MobileCaptchaInputActivity : BaseBindingActivity<ActivityMobileCaptchaInputBinding>() {

    companion object {
        /**
         * The extra key "Serializable" must match the key read back in initExtra, or next arrives
         * as null.
         */
        fun launch(next: CaptchaLaunchNext) {
            val bundle = Bundle()
            bundle.putSerializable("Serializable", next)
            ActivityUtils.startActivity(bundle, MobileCaptchaInputActivity::class.java)
        }
    }

    var next: CaptchaLaunchNext? = null
    private var phone: String? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Finishing here skips this screen on the way back once the password screen reports
            // success.
            finish()
        }
    }

    /**
     * Built on first use, which is when initView attaches the result listener.
     */
    private val blockPuzzleDialog by lazy {
        BlockPuzzleDialog(getActivity())
    }

    /**
     * Matched in onActivityResult to recognise the country picker's result.
     */
    private val REQUEST_COUNTRY_CODE = 1


    private val viewModel: LoginViewModel by viewModels()


    override fun initExtra(intent: Intent) {
        super.initExtra(intent)

        // The safe cast gives null if the extra is missing or of another type, and then tvNext
        // gets no click listener.
        next = intent.getSerializableExtra("Serializable") as? CaptchaLaunchNext
    }


    override fun getToolBarTitle(): CharSequence? {
        return null
    }

    override fun initView() {

        binding.titleBar.imLeft.setOnClickListener {
            finish()
        }

        binding.llCountry.setOnClickListener {
//            选择国家
            ActivityUtils.startActivityForResult(
                getActivity(), SelectCountryActivity::class.java,
                REQUEST_COUNTRY_CODE
            )
        }

        binding.tvGet.setOnClickListener {
            getVerifyCode()
        }

        // Both branches validate the same way and differ only in title and target screen, which
        // receives the phone as "text1" and the code as "text2".
        next?.let {
            when (it) {
                CaptchaLaunchNext.SETTING_PASSWORD -> {
//                    设置密码
                    binding.titleBar.tvTitle.text = "设置密码"

                    binding.tvNext.setOnClickListener {

                        // The field is read again here rather than taken from the phone property,
                        // so the number checked here can differ from the one the code was
                        // requested for.
                        val phone = binding.tvPhone.text.toString().trim()
                        if (!RegexUtils.isMobileSimple(phone)) {
                            MyToastUtil.showShort("请输入正确的手机号")
                            return@setOnClickListener
                        }
                        val code = binding.etCaptcha.text.toString().trim()
                        if (code.isEmpty()) {
                            MyToastUtil.showShort("请输入验证码")
                            return@setOnClickListener
                        }

                        val intent = Intent(this, SetPassWordActivity::class.java)
                        intent.putExtra("text1", phone)
                        intent.putExtra("text2", code)
                        startActivityLauncher.launch(intent)
                    }

                }
                CaptchaLaunchNext.CHANGE_PASSWORD -> {
//                    修改密码
                    binding.titleBar.tvTitle.text = "修改密码"
                    binding.tvNext.setOnClickListener {

                        val phone = binding.tvPhone.text.toString().trim()
                        if (!RegexUtils.isMobileSimple(phone)) {
                            MyToastUtil.showShort("请输入正确的手机号")
                            return@setOnClickListener
                        }
                        val code = binding.etCaptcha.text.toString().trim()
                        if (code.isEmpty()) {
                            MyToastUtil.showShort("请输入验证码")
                            return@setOnClickListener
                        }

                        val intent = Intent(this, ChangePasswordActivity::class.java)
                        intent.putExtra("text1", phone)
                        intent.putExtra("text2", code)
                        startActivityLauncher.launch(intent)
                    }
                }
            }
        }



        // Runs 60000 ms in 1000 ms ticks. For example, 59500 ms remaining shows "59s后重新发送" because
        // of integer division. The button stays unclickable until onFinish restores it.
        var timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onFinish() {
                binding.tvGet.text = "获取验证码"
                binding.tvGet.isClickable = true
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvGet.text = (millisUntilFinished / 1000).toString() + "s后重新发送"
                binding.tvGet.isClickable = false
            }
        }

//        人机验证
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                // An empty result counts as a failed puzzle, so neither the countdown nor the
                // request starts.
                if (result.isNotEmpty()) {
                    timer.start()
                    // phone was set in getVerifyCode just before the dialog opened.
                    phone?.let { viewModel.getVerifyCode(it) }
                }
            }
        })
    }


    override fun initData() {

    }

    override fun startObserve() {
    }

    private fun getVerifyCode() {
        phone = binding.tvPhone.text.toString().trim()

        // On a failed format check the dialog is not shown, but the phone property still holds the
        // rejected text.
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtil.showShort("请输入正确的手机号")
            return
        }
        Log.e("pieplus_phone == ", phone!!)
//        获取验证码 先进行人机验证
        blockPuzzleDialog.show()


    }

    /**
     * This handles only the country picker. Results from startActivityLauncher go to its own
     * callback. The returned code gets a plus prefix, for example "86" becomes "+86".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
//            选择国家
            if (requestCode == REQUEST_COUNTRY_CODE) {
                data?.let {
                    data.getStringExtra("code")?.let {
                        binding.tvCountry.text = "+$it"
                    }
                }
            }

        }
    }
}
