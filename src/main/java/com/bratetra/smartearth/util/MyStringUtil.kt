/*
 * Joins the non-empty arguments with "&" and logs the filtered list; e.g. ("a=1", "", "b=2") gives
 * "a=1&b=2".
 */
package com.bratetra.smartearth.util

import android.text.TextUtils
import com.orhanobut.logger.Logger

object MyStringUtil {

    fun joinHeader(vararg args: String): String {
        val filtered = args.toList().requireNoNulls().filter { it.isNotEmpty() }
        Logger.w("joinHeader:$filtered")
        return TextUtils.join("&", filtered)

    }


}
