/*
 * Adds gateway headers and an MD5 signature to every outgoing request. It reads x-api, x-stage and
 * Content-Type from the incoming request, fills defaults, then signs the version, app, key, api,
 * timestamp, nonce, client and user token. The timestamp and nonce are made once per call, so the
 * header values and the signature always agree.
 */
package com.bratetra.smartearth.http

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.util.UserUtil
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.and

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val timestamp = System.currentTimeMillis().toString()

        val uuid = UUID.randomUUID()
        // A missing or empty x-api header becomes "", which is then sent and signed as empty.
        val api: String = chain.request().header("x-api").takeIf { !it.isNullOrEmpty() } ?: ""
        var stage: String? = chain.request().header("x-stage")
        if (api != null) {
            Log.e("piplus_x-api",api)
            // For APIs starting with "engine.pieplus", the request's own x-stage is replaced by
            // the environment stage.
            if (api != null && api.startsWith("engine.pieplus")) {
                stage = ChangeUrlSetByEnvironment.xStage
            }
        }
        // Any request without a stage falls back to the environment stage.
        if (stage.isNullOrEmpty()) {
            stage = ChangeUrlSetByEnvironment.xStage
        }
        if (stage != null) {
            Log.e("piplus_x-stage",stage)
        }

        val contentType: String = chain.request().header("Content-Type")
            .takeIf { !it.isNullOrEmpty() } ?: "application/json"
        if (contentType != null) {
            Log.e("piplus_contentType",contentType)
        }

        // The token is read once and used both in the signature and in the x-token header, so the
        // two match.
        val token = UserUtil.getUserToken()
        val builder = chain.request().newBuilder()
            .header("Content-Type", contentType).header("x-gw-version", "2")
            .header("x-client", "ANDROID").header("x-ts", timestamp)
            .header("x-app", "YOUR_APP_ID")
            .header("x-api", api)
            .header("x-app-version", AppUtils.getAppVersionName())
            .header("x-nonce", uuid.toString())
            .header(
                "x-sign",
                getTempStringMD5(
                    "2",
                    "YOUR_APP_ID",
                    "YOUR_SECRET_KEY",
                    api.toString(),
                    timestamp,
                    uuid.toString(),
                    "ANDROID",
                    token
                )
            ).header("x-stage", stage!!).header("x-team-id", "0")

        // x-sign-headers names x-token as signed, in line with the token being part of the sign
        // string whenever it is non-null.
        if (token!=null){
            builder.header("x-token",token)
            builder.header("x-sign-headers","x-token")
        }
        return chain.proceed(builder.build())
    }

    // 签名: 非空参数以 & 拼接后取 MD5
    private fun getTempStringMD5(
        gwVersion: String,
        app: String,
        secrectKey: String,
        api: String,
        ts: String, nonce: String,
        client: String,
        token: String?
    ): String {
        // Empty fields are skipped with their separator, so there is never an "&&". For example,
        // "2", app A, key K, api "a.b", ts "123", nonce N, client ANDROID and a null token give
        // "2&A&K&a.b&123&N&ANDROID&".
        val tempString =
            (if (gwVersion.isNotEmpty()) "$gwVersion&" else "") + (if (app.isNotEmpty()) "$app&" else "") + (if (secrectKey.isNotEmpty()) "$secrectKey&" else "") + (if (api.isNotEmpty() == true) "$api&" else "") + (if (ts.isNotEmpty() == true) "$ts&" else "") + (if (nonce.isNotEmpty() == true) "$nonce&" else "") + client+'&' + (if (token != null) "$token&" else "")
        // Strips the trailing "&" from that string, giving "…&N&ANDROID". The string always ends
        // with "&" because client is always followed by one.
        val temp = if (tempString.endsWith("&")) tempString.substring(
            0,
            tempString.length - 1
        ) else ""
        val sign = stringToMD5(temp)
        if (sign != null) {
            Log.e("pieplus_x-sign ==", sign)
            return sign
        }
        // Reached when stringToMD5 returns null, so x-sign is then sent as an empty string.
        return ""
    }
    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes, or null if the digest or charset is
     * unavailable.
     */
    fun stringToMD5(string: String): String? {
        val hash: ByteArray
        try {
            hash = MessageDigest.getInstance("MD5").digest(
                string.toByteArray(charset("UTF-8"))
            )
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }
        val sign = StringBuilder(hash.size * 2)
        for (b: Byte in hash) {
            // Pads values below 0x10 with a leading zero, so each byte yields two characters (0x0A
            // becomes "0a") and the result is always 32 characters.
            if (b and 0xFF < 0x10) sign.append("0")
            sign.append(Integer.toHexString(b and 0xFF))
        }
        return sign.toString()
    }
}
