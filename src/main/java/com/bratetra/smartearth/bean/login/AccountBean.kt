/*
 * account starts as an empty Account object, while each field inside it stays nullable.
 */
package com.bratetra.smartearth.bean.login

/**
 * A user's profile.
 */
class AccountBean {
    var account: Account = Account()
    var areaName: String? = null

    class Account {
        var nickname: String? = null
        var avatar: String? = null
        var accountPwdIsExist: Boolean? = null
    }
}
