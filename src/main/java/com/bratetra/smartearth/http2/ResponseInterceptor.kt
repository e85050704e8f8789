/*
 * Checks every response on its way back. It reads the whole body and swaps any body that is not
 * JSON for "{}". It parses valid JSON into BaseResponse and acts on its code. It then rebuilds the
 * response with the same text, because the original body can be read only once.
 */
package com.bratetra.smartearth.http2

import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.orhanobut.logger.Logger
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.activity.login.OneKeyLoginUtil
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.util.MyToastUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 *全局处理response
 */
class ResponseInterceptor : Interceptor {

    @Throws(java.io.IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The content type is taken before string() consumes the body, so the rebuilt body keeps
        // it; a response with no body throws here.
        val type = response.body!!.contentType()
        /**1、判断返回json是否合法 */
        var json = response.body!!.string()
        try {
            //replace the body with "{}" when the string "json" is not valid json
            JsonParser().parse(json)
        } catch (e: JsonParseException) {
            json = "{}"
            // Invalid JSON returns early, so the code checks below never run for it.
            return response.newBuilder()
                .body(ResponseBody.create(type, json))
                .build()
        }

        /**2、获取json内容  */
        var ares: BaseResponse<Any>? = null
        try {
            // The raw BaseResponse class is used, so only code and message matter here; if parsing
            // fails, ares stays null and all handling is skipped.
            ares = Gson().fromJson<BaseResponse<Any>>(json, BaseResponse::class.java)
        } catch (e: Exception) {
            //JSON Error
            Log.e("JsonError", e.message!!)
        }


        /**3、判断是否全局处理  */
        ares?.let {
            // 提取code值
            //根据code判断，用户信息过期时特殊处理
            if (it.code == 1010001) {
                Logger.e("用户信息已过期，请重新登录")
                MyToastUtil.showShort("用户信息已过期，请重新登录")

                val activity = ActivityUtils.getTopActivity()
                // When no activity is in front, only the toast is shown.
                if (activity != null) {
                    OneKeyLoginUtil.getPhoneNo(activity)
                    if (activity !is MainActivity) {
                        activity.finish()
                    }
                }
            }
            // Code 1010001 is also non-zero, so it shows the server message as a second toast.
            if (it.code == 0) {
                //正常
            } else {
                MyToastUtil.showShort(it.message)
            }
        }

        /**2.1、替换新json内容（与原来内容一致）  */
        val requestBody = ResponseBody.create(type, json)
        return response.newBuilder()
            .body(requestBody)
            .build()
    }
}
