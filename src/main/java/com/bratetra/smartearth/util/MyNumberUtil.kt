/*
 * Masks the middle digits of a mobile number for display.
 */
package com.bratetra.smartearth.util

import com.blankj.utilcode.util.RegexUtils

object MyNumberUtil {

    //  13812345678
    //  138****5678
    fun encryptMobile(mobile: String?): String? {
        var newMobile = mobile
        // Only strings that pass RegexUtils.isMobileSimple are masked; null and any other value
        // are returned unchanged.
        if (RegexUtils.isMobileSimple(mobile)) {
            newMobile = mobile!!.replace(Regex(pattern = "(\\w{3})\\w*(\\w{4})"), "$1****$2")
        }
        return newMobile
    }
}
