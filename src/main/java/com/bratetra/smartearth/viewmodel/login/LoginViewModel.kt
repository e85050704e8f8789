/*
 * Runs the login screen's three network requests: requesting a verification code, registering with
 * that code, and logging in with account and password. Each one builds a LoginRequestBody, passes
 * it to LoginRepository inside viewModelScope so it is cancelled with the ViewModel, and branches
 * on the returned Result. Every Error sets netError to true and toasts the exception message. A
 * successful register or login caches the returned user, stores REG_STATUS 1 in Hawk, then sets
 * loginSuccess, which the UI observes.
 */
package com.bratetra.smartearth.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.bratetra.smartearth.bean.DeviceExtendReq
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.login.LoginRequestBody
import com.bratetra.smartearth.global.Constant
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.LoginRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    var loginRepository = LoginRepository()

    /**
     * Shared by all three requests; only getVerifyCode ever sets it back to false, so register and
     * login success leave any earlier true in place.
     */
    var netError = MutableLiveData<Boolean>()
    /**
     * Only ever set to true. As LiveData keeps the last value, an observer that attaches later
     * still receives true.
     */
    var loginSuccess = MutableLiveData<Boolean>()

    fun getVerifyCode(tel: String) {
        viewModelScope.launch {
            val loginRequestBody = LoginRequestBody()
            // The code is always requested with action REGISTER, whatever the caller goes on to
            // do.
            loginRequestBody.action = "REGISTER"
            loginRequestBody.telOrMail = tel
            loginRequestBody.sendType = "APP"
            when (val result = loginRepository.getVerifyCode(loginRequestBody)) {
                is Result.Success -> {
                    // false: the request went through; observers close their loading dialog on either value.
                    netError.value = false
                    MyToastUtil.showShort("验证码已发送")
                }
                is Result.Error -> {
                    // Any Error sets netError, including failures the server reports, not only
                    // lost connectivity.
                    netError.value = true

                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    fun register(tel: String, verifyCode: String) {
        viewModelScope.launch {
            val loginRequestBody = LoginRequestBody()
            loginRequestBody.captcha = verifyCode
            loginRequestBody.telOrMail = tel
            // Same device description as login builds, sent alongside the captcha and phone
            // number.
            loginRequestBody.deviceExtendReq = DeviceExtendReq().apply {
                brand = DeviceUtils.getManufacturer()
                deviceId = DeviceUtils.getUniqueDeviceId()
                model = DeviceUtils.getModel()
                deviceType = "android"
                osName = "android"
            }

            when (val result = loginRepository.register(loginRequestBody)) {
                is Result.Success -> {
                    // The cast assumes the repository returns a LoginBean for this call.
                    val userInfo = result.data as LoginBean
                    Logger.w("userInfo:${Gson().toJson(userInfo)}")
                    UserUtil.cacheUser(userInfo)
                    // Register and login both write 1 here, so the flag does not tell which path
                    // the user took.
                    Hawk.put(Constant.REG_STATUS, 1)
                    // Set last so the user is already cached by UserUtil when an observer reacts
                    // to this value.
                    loginSuccess.value = true
                }
                is Result.Error -> {
                    netError.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    fun login(loginAccount: String, pwd: String) {
        viewModelScope.launch {
            val loginRequestBody = LoginRequestBody()
            loginRequestBody.loginAccount = loginAccount
            loginRequestBody.pwd = pwd
            loginRequestBody.deviceExtendReq = DeviceExtendReq().apply {
                brand = DeviceUtils.getManufacturer()
                deviceId = DeviceUtils.getUniqueDeviceId()
                model = DeviceUtils.getModel()
                deviceType = "android"
                osName = "android"
            }

            when (val result = loginRepository.login(loginRequestBody)) {
                is Result.Success -> {
                    // Same success handling as register, without logging the user JSON.
                    val userInfo = result.data as LoginBean
                    UserUtil.cacheUser(userInfo)
                    Hawk.put(Constant.REG_STATUS, 1)
                    loginSuccess.value = true
                }
                is Result.Error -> {
                    netError.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

}
