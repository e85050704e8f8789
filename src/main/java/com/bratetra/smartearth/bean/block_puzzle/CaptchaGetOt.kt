/*
 * Request body that pairs a captcha type with a project code.
 */
package com.bratetra.smartearth.bean.block_puzzle

class CaptchaGetOt (
    val captchaType:String,
    val projectCode:String
)
