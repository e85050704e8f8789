package com.bratetra.smartearth.bean.body

/**
 * Sets or changes the password of the account of a mobile number, checked by a captcha.
 */
class SetChangePasswordBody(val mobile: String, val captcha: String, val pwd: String)
