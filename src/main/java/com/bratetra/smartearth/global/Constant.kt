package com.bratetra.smartearth.global

/**
 * Keys of the values kept in Hawk.
 */
object Constant {
    //登录信息 LoginBean
    const val LOGIN_INFO = "LOGIN_INFO"
    //登录状态：0 未登录，1 已登录
    const val REG_STATUS = "REG_STATUS"
    /**
     * Keys of the sign-in tokens and the user id, read and written through Hawk.
     */
    const val KEY_TOKEN = "KEY_TOKEN"
    const val REFRESH_TOKEN = "REFRESH_TOKEN"
    const val USER_ID = "USER_ID"
}
