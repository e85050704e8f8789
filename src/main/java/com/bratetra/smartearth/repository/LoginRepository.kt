/*
 * Three login-related requests (verify code, register, login) follow the same path. A public
 * suspend method hands a lambda to the inherited safeApiCall. The matching private helper switches
 * to Dispatchers.IO, calls the ApiService endpoint obtained through RetrofitClient.getInstance(),
 * and passes the response to executeResponse. No state is kept between calls.
 */
package com.bratetra.smartearth.repository

import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.login.LoginRequestBody
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository : BaseRepository() {

    /**
     * Returns whatever Result<LoginBean> safeApiCall produces from the IO helper, passing the
     * request body through unchanged.
     */
    suspend fun getVerifyCode(requestBody: LoginRequestBody): Result<LoginBean> {
        val result = safeApiCall(
            call = { requestGetVerifyCode(requestBody) },
            errorMessage = ""
        )
        return result
    }

    private suspend fun requestGetVerifyCode(requestBody: LoginRequestBody): Result<LoginBean> {
        // withContext runs the network call and response handling on Dispatchers.IO, then resumes
        // the caller with the Result.
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getVerifyCode(requestBody)
            // The block's last expression, so its Result is what withContext returns.
            executeResponse(response)
        }
    }

    /**
     * Same wrapping as getVerifyCode, targeting the register endpoint.
     */
    suspend fun register(requestBody: LoginRequestBody): Result<LoginBean> {
        val result = safeApiCall(
            call = { requestRegister(requestBody) },
            errorMessage = ""
        )
        return result
    }

    private suspend fun requestRegister(requestBody: LoginRequestBody): Result<LoginBean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .register(requestBody)
            executeResponse(response)
        }
    }

    /**
     * Same wrapping as getVerifyCode, targeting the login endpoint.
     */
    suspend fun login(requestBody: LoginRequestBody): Result<LoginBean>{
        val result = safeApiCall(
            call = { requestLogin(requestBody) },
            errorMessage = ""
        )
        return result
    }

    private suspend fun requestLogin(requestBody: LoginRequestBody): Result<LoginBean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .login(requestBody)
            executeResponse(response)
        }
    }
}
