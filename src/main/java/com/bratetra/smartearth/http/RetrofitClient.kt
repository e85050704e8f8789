/*
 * Holds one shared Retrofit instance for the app. It is built on first access with the environment
 * base URL, Gson conversion, coroutine call adapting and an OkHttp client whose interceptors add
 * signed headers and then log traffic. getService creates API implementations from it.
 */
package com.bratetra.smartearth.http

import android.util.Log
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor() {
    /**
     * The base URL is read only once, when the singleton is constructed, so later changes to the
     * environment setting do not affect this client.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ChangeUrlSetByEnvironment.baseUrl)
        .client(initOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * 初始化 okHttpClient
     */
    private fun initOkHttpClient(): OkHttpClient {
        // HeaderInterceptor is added before the logger, so the logged requests already carry the
        // signed headers.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(initLogInterceptor())
            .build()
    }

    /***
     * 初始化日志拦截器
     ***/
    private fun initLogInterceptor(): HttpLoggingInterceptor {
        val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.e("retrofit", message)
            }
        })
        //日志显示级别
        logInterceptor.level = if (Log.isLoggable("retrofit", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
        // Masks the x-token value in log output.
        logInterceptor.redactHeader("x-token")
        return logInterceptor
    }

    /**
     * @param service api service
     * @param <T>     类型
     * @return 返回servie 的实现类
     */
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }
    companion object{
        /**
         * Synchronized lazy init ensures concurrent first calls build exactly one client.
         */
        val instance: RetrofitClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitClient() }
        /**
         * Renamed to client on the JVM so it does not clash with the getInstance getter generated
         * for instance.
         */
        @JvmName("client") fun getInstance(): RetrofitClient = instance
    }
}
