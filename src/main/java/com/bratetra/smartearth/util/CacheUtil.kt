/*
 * Keeps two boolean flags in Hawk. Privacy acceptance reads false until cachePrivacyAccepted runs,
 * and first install reads true until cacheFirstInStall stores false.
 */
package com.bratetra.smartearth.util

import com.orhanobut.hawk.Hawk

object CacheUtil {
    private const val PRIVACY_ACCEPT_KEY = "PRIVACY_ACCEPT_KEY"
    private const val IS_INSTALL_KEY="IS_INSTALL_KEY"
    //缓存同意隐私政策
    fun cachePrivacyAccepted() {
        Hawk.put(PRIVACY_ACCEPT_KEY, true)
    }

    //是否同意隐私政策
    fun isPrivacyAccepted(): Boolean {
        return Hawk.get(PRIVACY_ACCEPT_KEY, false)
    }

    //记录已不是第一次安装
    fun cacheFirstInStall(){
        Hawk.put(IS_INSTALL_KEY,false)
    }

    //是否是第一次安装App
    fun isFirstInstall():Boolean{
        return Hawk.get(IS_INSTALL_KEY,true)
    }
}
