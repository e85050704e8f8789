package com.bratetra.smartearth.bean.login

import com.bratetra.smartearth.bean.DeviceExtendReq

/**
 * Captcha request (action, telOrMail, sendType), captcha login (captcha, telOrMail) or password
 * login (loginAccount, pwd), each from a device.
 */
class LoginRequestBody {
    /**
     * Each call fills only its own fields; the others stay null and are left out of the body.
     */
    var action: String? = null
    var sendType: String? = null
    var telOrMail: String? = null
    var captcha: String? = null
    var loginAccount: String? = null
    var pwd: String? = null
    var deviceExtendReq: DeviceExtendReq? = null
}
