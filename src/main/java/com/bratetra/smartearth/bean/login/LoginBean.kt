package com.bratetra.smartearth.bean.login

/**
 * The signed-in user and the tokens.
 */
class LoginBean {
    var userId: String? = null
    var account: String? = null
    var nickname: String? = null
    var avatar: String? = null
    //登录状态：0 未登录，1 已登录
    var regStatus: Int = 0
    /**
     * Holds both tokens. It may be null, so check it before reading them.
     */
    var tokenInfo: TokenInfo? = null
}
