/*
 * Stores the signed-in user in Hawk and reads it back. cacheUser writes the login record, both
 * tokens and the user id in one call, and clearUser deletes the same four keys. The getters only
 * read, so they return null when nothing is stored.
 */
package com.bratetra.smartearth.util

import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.global.Constant
import com.orhanobut.hawk.Hawk

/**
 * The signed-in user, kept in Hawk under the global.Constant keys.
 */
object UserUtil {

    /**
     * Null before cacheUser has run or after clearUser.
     */
    fun getUserId(): String? = Hawk.get<String>(Constant.USER_ID)

    fun getUserToken(): String? = Hawk.get<String>(Constant.KEY_TOKEN)

    /** Property forms of getUserId() and getUserToken(). */
    val userId: String?
        @JvmName("userId") get() = getUserId()

    val userToken: String?
        @JvmName("userToken") get() = getUserToken()

    //登录账号即手机号
    fun getUserMobile(): String? = getLoginInfo()?.account

    fun getLoginInfo(): LoginBean? = Hawk.get<LoginBean>(Constant.LOGIN_INFO)

    /**
     * The tokens are taken from tokenInfo; when it is null, null is what gets put under both token
     * keys.
     */
    fun cacheUser(loginBean: LoginBean) {
        Hawk.put(Constant.LOGIN_INFO, loginBean)
        Hawk.put(Constant.KEY_TOKEN, loginBean.tokenInfo?.accessToken)
        Hawk.put(Constant.REFRESH_TOKEN, loginBean.tokenInfo?.refreshToken)
        Hawk.put(Constant.USER_ID, loginBean.userId)
    }

    /**
     * Removes all four keys that cacheUser writes.
     */
    fun clearUser() {
        Hawk.delete(Constant.LOGIN_INFO)
        Hawk.delete(Constant.KEY_TOKEN)
        Hawk.delete(Constant.REFRESH_TOKEN)
        Hawk.delete(Constant.USER_ID)
    }
}
