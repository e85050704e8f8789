package com.bratetra.smartearth.global

/**
 * Ids and keys of the third-party services. Placeholders: the sign-in service here is a stand-in.
 */
object ThirdIdAndKey {
    //一键登录
    const val ONE_LOGIN_APP_ID = "YOUR_ONE_LOGIN_APP_ID"
    /**
     * Paired with ONE_LOGIN_APP_ID for one-key sign-in.
     */
    const val ONE_LOGIN_APP_KEY = "YOUR_ONE_LOGIN_APP_KEY"
}
