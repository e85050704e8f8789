/*
 * Runs account requests through Repository2 in the view model's coroutine scope and hands the
 * results to observers through LiveData. Password changes and user-info fetches call postStart and
 * postComplete around the request and publish the response. On any error they log it and pass it
 * to MyToastUtil.showError. Token refresh skips both of those: it writes a returned token into the
 * cached login info, and failures are only logged.
 */
package com.bratetra.smartearth.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.bratetra.smartearth.base.BaseStateVM
import com.bratetra.smartearth.bean.body.SetChangePasswordBody
import com.bratetra.smartearth.bean.body.TokenBody
import com.bratetra.smartearth.bean.body.UserInfoBody
import com.bratetra.smartearth.bean.login.AccountBean
import com.bratetra.smartearth.bean.login.TokenInfo
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http2.Repository2
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil

import kotlinx.coroutines.launch

class AccountVM : BaseStateVM() {

    /**
     * Assigned with value rather than postValue, which works because viewModelScope runs on the
     * main dispatcher.
     */
    var data = MutableLiveData<BaseResponse<Any?>>()
    var userInfo = MutableLiveData<BaseResponse<AccountBean?>>()


    fun setAndChangePassword(body: SetChangePasswordBody) {
        viewModelScope.launch {
            postStart()
            try {
                val dto = Repository2.Account.setAndChangePassword(body)
                data.value = dto
            } catch (e: Throwable) {
                Logger.e("setAndChangePassword:$e")
                MyToastUtil.showError(e)
            }
            // Reached after both success and a caught failure, so the start state is always closed
            // even when the request throws.
            postComplete()
        }
    }

    fun getUserInfo(body: UserInfoBody) {
        viewModelScope.launch {
            postStart()
            try {
                val dto = Repository2.Account.getUserInfo(body)
                userInfo.value = dto
            } catch (e: Throwable) {
                Logger.e("getUserInfo:$e")
                MyToastUtil.showError(e)
            }
            postComplete()
        }
    }

    fun refreshToken(body: TokenBody) {
        viewModelScope.launch {
            try {
                val dto = Repository2.Account.refreshToken(body)
                // A null response or null data leaves the stored tokens unchanged.
                if (dto != null) {
                    val token = dto.data
                    if (token != null) {
                        updateToken(token)
                    }
                }
            } catch (e: Throwable) {
                Logger.e("refreshToken:$e")
            }
        }
    }

    /**
     * Copies only the access and refresh tokens into the existing cached tokenInfo, then re-caches
     * the whole login info. If there is no login info or no tokenInfo, nothing is saved and the
     * new token is dropped.
     */
    private fun updateToken(token: TokenInfo) {
        val loginInfo = UserUtil.getLoginInfo()
        if (loginInfo != null) {
            val tokenInfo = loginInfo.tokenInfo
            if (tokenInfo != null) {
                tokenInfo.accessToken = token.accessToken
                tokenInfo.refreshToken = token.refreshToken
                UserUtil.cacheUser(loginInfo)
            }
        }
    }


}
