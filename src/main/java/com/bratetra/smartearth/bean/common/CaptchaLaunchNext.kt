package com.bratetra.smartearth.bean.common

/**
 * What follows the captcha check.
 */
enum class CaptchaLaunchNext {
    /**
     * Picks which password screen opens once the captcha is checked.
     */
    SETTING_PASSWORD, CHANGE_PASSWORD
}
