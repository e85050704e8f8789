/*
 * Drives the phone login screen, where SMS-code mode and password mode share one code input field.
 * Tapping get-code reads the phone number and shows a block-puzzle dialog. Only a non-empty puzzle
 * result starts a 60-second resend countdown and asks the view model for an SMS code. Tapping
 * login checks the phone, the code and the agreement box, then calls register in code mode or
 * login in password mode. The view model's loginSuccess stream then sets the push alias, binds the
 * push registration id to the user on the server, opens the main screen and finishes this one.
 */
package com.bratetra.smartearth.activity.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.databinding.ActivityLoginMainBinding
import com.bratetra.smartearth.dialog.BlockPuzzleDialog
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import com.bratetra.smartearth.viewmodel.login.LoginViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginMainActivity : BaseLoginActivity(), View.OnClickListener {
    companion object {
        fun launch(context: Context) {
            // OneKeyLoginUtil starts this with the context it was set up with: the Application.
            context.startActivity(Intent(context, LoginMainActivity::class.java).apply {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context, so the flag is added only in that case; an Activity
                // context keeps the new screen in its own task.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private var isVerification = true // true: verification-code login, false: password login
    private val REQUEST__COUNTRY_CODE = 1 // request code for picking the country calling code

    /**
     * Mirrors the agreement checkbox; login stops with a toast while this is false.
     */
    private var isAgree = false
    /**
     * Set by getVerifyCode or login; the puzzle callback reads this stored value, so editing the
     * field while the puzzle is open does not change the number the code is requested for.
     */
    private var phone: String? = null
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Assigned in initView before the puzzle listener that starts it is registered.
     */
    lateinit var timer: CountDownTimer
    /**
     * Created on first use and then reused, so each get-code tap shows the same dialog instance.
     */
    private val blockPuzzleDialog by lazy {
        BlockPuzzleDialog(this)
    }


    private val binding by binding<ActivityLoginMainBinding>(R.layout.activity_login_main)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
        // ADJUST_PAN moves the window up so the focused input stays above the keyboard, instead of
        // resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun initView() {
        setRecyclerview(binding.rv)
        super.initView()
        binding.layoutCode.tvContent.text = getSpannableString()
        binding.layoutCode.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Counts 60 s in 1 s ticks; the label uses integer division, so 59,999 ms left reads 59s.
        // The button stays unclickable until onFinish restores its text and clickability.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.layoutCode.tvGet.text = "${millisUntilFinished / 1000}s后重新发送"
                binding.layoutCode.tvGet.isClickable = false
            }

            override fun onFinish() {
                binding.layoutCode.tvGet.text = "获取验证码"
                binding.layoutCode.tvGet.isClickable = true
            }

        }
        // Once the puzzle is solved, start the countdown and request the SMS code
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener{
            override fun onResultsClick(result: String) {
                // An empty result counts as a failed check: no countdown and no request, only the
                // log line runs.
                if (result.isNotEmpty()) {
                    timer.start()
                    // The number used here is the one getVerifyCode checked just before it opened
                    // the dialog.
                    phone?.let {
                        showLoadingDialog()
                        viewModel.getVerifyCode(it)
                    }
                }
                Log.e("pieplus", "result:${result}")
            }

        })
        binding.llVer.setOnClickListener(this)
        binding.llPw.setOnClickListener(this)
        binding.layoutCode.tvGet.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.layoutCode.tvCountry.setOnClickListener(this)
        binding.layoutCode.tvForget.setOnClickListener(this)
        binding.layoutCode.tvLogin.setOnClickListener(this)
        binding.layoutCode.rbAgree.setOnCheckedChangeListener { _, isChecked ->
            isAgree = isChecked
        }
    }

    private fun getVerifyCode(){ // validate the phone number, then show the puzzle check
        phone = binding.layoutCode.tvPhone.text.toString().trim()
        // An empty number stops here with a toast, so the puzzle never opens and phone is left as
        // the empty string.
        if (phone.isNullOrEmpty()) {
            MyToastUtil.showShort("手机号不能为空")
            return
        }
        Log.e("pieplus_phone == ", phone!!)
        blockPuzzleDialog.show()
    }

    override fun initData() {
        super.initData()
    }

    override fun startObserve() {
        viewModel.apply {
            // A network error only closes the loading dialog opened by login or the puzzle
            // callback; the inputs stay as they were.
            netError.observe(this@LoginMainActivity, Observer {
                closeLoadingDialog()
            })
            loginSuccess.observe(this@LoginMainActivity, Observer {
                closeLoadingDialog()
                setJPushTagAndAlis()
                bindJpush()
                MyToastUtil.showShort("登录成功")
                // finish() removes this screen, so going back from the main screen does not return
                // to login.
                MainActivity.launch(this@LoginMainActivity, true)
                finish()
            })
        }
    }

    /**
     * Sends the push registration id together with the stored user id and access token; with no
     * stored login info, nothing is sent.
     */
    private fun bindJpush(){
        val commonRequestBody = CommonRequestBody()
        commonRequestBody.jpushRegistrationId = JPushInterface.getRegistrationID(this)
        Log.e("jpush_reg_id==", commonRequestBody.jpushRegistrationId.toString())
        val userInfo =
            UserUtil.getLoginInfo()
        userInfo?.apply {
            commonRequestBody.userId = userId
            commonRequestBody.userToken = tokenInfo?.accessToken
            // The request runs in a coroutine that is not tied to this activity, so it goes on
            // after finish(). A non-zero result code shows the server message, and any exception
            // is only printed.
            GlobalScope.launch {
                try {
                    val result = RetrofitClient.getInstance().getService(ApiService::class.java)
                        .jpushBindDevice(commonRequestBody)
                    if (result.code != 0){
                        MyToastUtil.showShort(result.message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setJPushTagAndAlis() { // use the user id as the push alias
        val userInfo = UserUtil.getLoginInfo()
        // Nothing is set when no login info is stored.
        userInfo?.apply {
            JPushInterface.setAlias(this@LoginMainActivity,
                1000, this.userId)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_login -> {
                login()
            }
            R.id.ll_ver -> {
               setViewUI(true)
            }
            R.id.ll_pw -> {
                setViewUI(false)
            }
            R.id.tv_get -> {
              getVerifyCode()
            }
            R.id.close -> {
                onBackPressed()
            }
            R.id.tv_country -> {
                startActivityForResult(Intent(this,SelectCountryActivity::class.java), REQUEST__COUNTRY_CODE)
            }
            R.id.tv_forget -> {
                // Forgot-password opens only in password mode; in code mode setViewUI hides this
                // view.
                if (!isVerification) {
                    ForgetPassWordActivity.launch(this,"forget")
                }
            }
        }

    }

    private fun login() {
        phone = binding.layoutCode.tvPhone.text.toString().trim()
        val code = binding.layoutCode.tvCode.text.toString().trim()
        // The checks run in the order phone, code, agreement. The first failure shows its toast
        // and returns before the loading dialog opens.
        if (phone.isNullOrEmpty()) {
            MyToastUtil.showShort("手机号不能为空")
            return
        }
        if (code.isEmpty()) {
            MyToastUtil.showShort(if (isVerification) "验证码不能为空" else "密码不能为空")
            return
        }
        if (!isAgree) {
            MyToastUtil.showShort("请先同意隐私政策及用户协议")
            return
        }
        showLoadingDialog()
        // Code mode calls register with the SMS code, and password mode calls login with the
        // password. The non-null assertions rely on the empty check above.
        if (isVerification){
            viewModel.register(phone!!, code)
        }else{
            viewModel.login(phone!!, code)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the current country code
        // unchanged. A returned code such as 86 is shown as +86.
        if ( resultCode == -1){
            when(requestCode){
                REQUEST__COUNTRY_CODE -> {
                    if (null != data) {
                        val code = data.getStringExtra("code");
                        code?.apply {
                            binding.layoutCode.tvCountry.text = "+$this"
                        }
                    }
                }
            }
        }
    }


    /**
     * Switches the shared code field between the two modes. Code mode shows the get-code row and
     * plain visible input. Password mode hides that row, masks the input and shows
     * forget-password. The active tab grows to 20sp black with its indicator visible. The other
     * tab drops to 14sp grey with its indicator INVISIBLE, so the tab layout keeps its space.
     */
    private fun setViewUI(isVer: Boolean) {
        if (isVer) {// verification-code login
            isVerification = true
            binding.layoutCode.tvForget.visibility = View.GONE
            binding.layoutCode.tvCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.layoutCode.tvCode.hint = "请输入验证码"
            binding.layoutCode.tvForget.text = "收不到验证码？"
            binding.layoutCode.llGet.visibility = View.VISIBLE
            binding.layoutCode.tvGet.text = "获取验证码"


            binding.tvVer.textSize = 20F
            binding.tvVer.setTextColor(Color.parseColor("#FF000000"))
            binding.vIndicator1.visibility = View.VISIBLE

            binding.tvPw.textSize = 14F
            binding.tvPw.setTextColor(Color.parseColor("#FF929292"))
            binding.vIndicator2.visibility = View.INVISIBLE
        } else {
            isVerification = false

            binding.layoutCode.tvForget.visibility = View.VISIBLE

            binding.layoutCode.tvCode.hint = "请输入密码"
            binding.layoutCode.tvCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.layoutCode.tvForget.text = "忘记密码？"
            binding.layoutCode.llGet.visibility = View.GONE
            binding.layoutCode.tvGet.text = "获取验证码"

            binding.tvPw.textSize = 20F
            binding.tvPw.setTextColor(Color.parseColor("#FF000000"))
            binding.vIndicator2.visibility = View.VISIBLE
            binding.tvVer.textSize = 14F
            binding.tvVer.setTextColor(Color.parseColor("#FF929292"))

            binding.vIndicator1.visibility = View.INVISIBLE
        }

    }

}
