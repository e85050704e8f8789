/*
 * Builds the shared Retrofit services once per process. A lazily created singleton holds two
 * Retrofit instances on the environment base URL, one for gateway routes and one for studio
 * routes. It exposes each ApiService2 interface as a lazy property, and both instances send
 * requests through the same interceptor chain.
 */
package com.bratetra.smartearth.http2

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.http.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiSource private constructor() {

    companion object {
        val instance: ApiSource by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiSource()
        }
    }

    /**
     * The base URL is read once, at construction, so later changes to
     * ChangeUrlSetByEnvironment.baseUrl never reach these instances.
     */
    private val retrofitOfGateWay: Retrofit = Retrofit.Builder()
        .baseUrl(ChangeUrlSetByEnvironment.baseUrl + "janus/gateway/api/")
        .client(initOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    /**
     * This calls initOkHttpClient again, so the studio instance gets its own client and connection
     * pool instead of sharing the gateway one.
     */
    private val retrofitOfStudio: Retrofit = Retrofit.Builder()
        .baseUrl(ChangeUrlSetByEnvironment.baseUrl + "janus/")
        .client(initOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each service proxy is created on first access and then reused.
     */
    val systemService by lazy { retrofitOfGateWay.create(ApiService2.System::class.java) }
    val contentService by lazy { retrofitOfGateWay.create(ApiService2.Content::class.java) }
    val accountService by lazy { retrofitOfGateWay.create(ApiService2.Account::class.java) }
    val subjectService by lazy { retrofitOfGateWay.create(ApiService2.Subject::class.java) }
    val studioService by lazy { retrofitOfStudio.create(ApiService2.Studio::class.java) }


    private fun initOkHttpClient(): OkHttpClient {
        // Interceptors run in the order they are added. Headers are set before the logger sees the
        // request, and ResponseInterceptor sits innermost, so the logger prints the body that
        // ResponseInterceptor has rebuilt.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(initLogInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
    }

    private fun initLogInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.e("retrofit", message)
            }
        })
        // Redacted headers appear in the log with their values masked.
        interceptor.redactHeader("x-token")
        interceptor.redactHeader("x-sign")
        // Bodies are logged only in debug builds; release builds log nothing.
        interceptor.level =
            if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

}
