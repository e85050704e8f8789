/*
 * Signs each request for the janus gateway. It reads the route from the x-api header and joins it
 * with the version, app credentials, timestamp, a fresh nonce, client type and user token, using
 * "&" between them. It hashes the joined text with MD5 and sends the parts as headers, so the
 * server can rebuild the same text. The class is deprecated, and ApiSource adds HeaderInterceptor
 * instead.
 */
package com.bratetra.smartearth.http2

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.orhanobut.logger.Logger
import com.bratetra.smartearth.util.UserUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Locale
import java.util.UUID

/**
 * /janus/gateway/api/的接口
 */
@Deprecated("")
class HeaderInterceptor2 : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // A missing x-api header becomes the text "null", which composeParams keeps like any other
        // value.
        val interfaceName = chain.request().header("x-api").toString()

        val time = System.currentTimeMillis().toString()
        val x_nonce = UUID.randomUUID().toString()
        val x_token = UserUtil.userToken

        val compose = composeParams(
            "2",
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            interfaceName,
            time,
            x_nonce,
            "ANDROID",
            x_token
        )
        val md5 = getMD5(compose)
        Logger.w("md5:$md5")
        // header() replaces any value already set, so these override annotation headers such as
        // x-stage.
        requestBuilder
            .header("Content-Type", "application/json")
            .header("x-gw-version", "2")
            .header("x-app", "YOUR_APP_ID")

            .header("x-nonce", x_nonce)
            .header("x-client", "ANDROID")
            .header("x-ts", time)
            .header("x-app-version", AppUtils.getAppVersionName())
            .header("x-stage", "TEST")
            .header("x-sign", md5)

        // A null token is also left out of the signed text, so x-sign matches the headers actually
        // sent.
        if (x_token != null) {
            requestBuilder
                .header("x-token", x_token)
                .header("x-sign-headers", "x-token")
        }

        return chain.proceed(requestBuilder.build()) //请求
    }

    companion object {
        private fun composeParams(vararg params: String?): String {
            // Null and empty values are dropped before joining, so they leave no empty slot
            // between the "&" signs.
            val list = params.filter { !it.isNullOrEmpty() }
            return TextUtils.join("&", list)
        }

        private fun getMD5(text: String): String {
            // Returns the digest as lowercase hex.
            return EncryptUtils.encryptMD5ToString(text).lowercase(Locale.getDefault())
        }
    }
}
