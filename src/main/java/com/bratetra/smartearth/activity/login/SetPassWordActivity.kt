/*
 * Lets a user set a password for a mobile number already checked with a captcha. launch passes the
 * mobile number and captcha under "text1" and "text2", and initExtra reads them back. The confirm
 * button checks that a password was typed and sends all three values in a SetChangePasswordBody
 * through AccountVM. startObserve creates that view model and watches its data. A successful
 * response sets RESULT_OK and closes the screen.
 */
package com.bratetra.smartearth.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.body.SetChangePasswordBody
import com.bratetra.smartearth.databinding.ActivitySetPassWordBinding
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http.isSuccess
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.login.AccountVM

class SetPassWordActivity :BaseBindingActivity<ActivitySetPassWordBinding>() {

    lateinit var vm:AccountVM
    companion object{
        fun launch(mobile:String,captcha:String){
            val bundle=Bundle()
            bundle.putString("text1", mobile)
            bundle.putString("text2", captcha)
            ActivityUtils.startActivity(bundle, SetPassWordActivity::class.java)
        }
    }

    private var mobile: String? = null
    private var captcha: String? = null

    override fun initExtra(intent: Intent) {
        super.initExtra(intent)
        mobile = intent.getStringExtra("text1")
        captcha = intent.getStringExtra("text2")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text="设置密码"
        binding.titleBar.imLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var etPw = binding.etPw.text.toString()
                if (etPw.isEmpty()) {
                    MyToastUtil.showShort("请输入密码");
                    return
                }
                // If the mobile number or captcha is null or empty, the click does nothing and
                // shows no message.
                if (!TextUtils.isEmpty(mobile)&&!TextUtils.isEmpty(captcha)){
                    // The checks above ensure both values are non-null here.
                    val body= SetChangePasswordBody(mobile!!,captcha!!,etPw)
                    vm.setAndChangePassword(body)
                }
            }
        })
    }

    override fun initData() {

    }

    override fun startObserve() {
        // The confirm handler uses vm, so a click before this line runs would throw
        // UninitializedPropertyAccessException.
        vm = ViewModelProvider(this).get(AccountVM::class.java)
        // observeTaskState receives the view model here so the base class can follow the request's
        // task state.
        observeTaskState(vm)
        vm.data.observe(this,object :Observer<BaseResponse<Any?>>{
            override fun onChanged(it: BaseResponse<Any?>) {
                // Only a successful response closes the screen; a refused one stays, with the
                // server's message shown by ResponseInterceptor.
                if (it == null || !it.isSuccess()) return
                setResult(Activity.RESULT_OK)
                MyToastUtil.showLong("设置密码成功")
                finish()
            }
        })
    }

    override fun getToolBarTitle(): CharSequence? {
        return null;
    }
}
