/*
 * Exposes four suspend calls for the user's interest points and account info, each split into a
 * public wrapper and a private worker. The public function hands the private one to the inherited
 * safeApiCall, with an empty string as its second argument. The private one runs on
 * Dispatchers.IO, gets ApiService from RetrofitClient's shared instance, sends the request body
 * unchanged and passes the response to executeResponse to build a Result. The class holds no
 * fields, so calls share no state here.
 */
package com.bratetra.smartearth.repository

import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.login.AccountBean
import com.bratetra.smartearth.bean.mine.MineInterestDetailBean
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 我的（信息收集）
 */
class MineRepository : BaseRepository() {

    suspend fun getInterestList(requestBody: CommonRequestBody):Result<PageVO<MineInterestDetailBean>>{
        return safeApiCall({ requestInterestList(requestBody) },"")
    }

    private suspend fun requestInterestList(requestBody: CommonRequestBody):Result<PageVO<MineInterestDetailBean>>{
        // withContext moves the network call off the caller's dispatcher and hands its Result back
        // to the suspended caller.
        return withContext(Dispatchers.IO){
            // The service is looked up again on every call rather than kept in a field.
            val response = RetrofitClient.getInstance().getService(ApiService::class.java).getInterestList(requestBody)
            executeResponse(response)
        }
    }


    /**
     * This uses the same wrapper and worker pair as the list call, but the Result is typed as
     * Boolean.
     */
    suspend fun deleteInterestPoint(requestBody: CommonRequestBody):Result<Boolean>{
        return safeApiCall({ requestDeleteInterestPoint(requestBody) },"")
    }

    private suspend fun requestDeleteInterestPoint(requestBody: CommonRequestBody):Result<Boolean>{
        return withContext(Dispatchers.IO){
            val response = RetrofitClient.getInstance().getService(ApiService::class.java).deleteInterestPoint(requestBody)
            executeResponse(response)
        }
    }


    suspend fun saveUserInfo(requestBody: CommonRequestBody):Result<Boolean>{
        return safeApiCall({ requestSaveUserInfo(requestBody) },"")
    }

    private suspend fun requestSaveUserInfo(requestBody: CommonRequestBody):Result<Boolean>{
        return withContext(Dispatchers.IO){
            val response = RetrofitClient.getInstance().getService(ApiService::class.java).saveUserInfo(requestBody)
            executeResponse(response)
        }
    }



    /**
     * The caller builds the body for this call as well, and the repository adds nothing to it.
     */
    suspend fun getUserInfo(requestBody: CommonRequestBody):Result<AccountBean>{
        return safeApiCall({ requestGetUserInfo(requestBody) },"")
    }

    private suspend fun requestGetUserInfo(requestBody: CommonRequestBody):Result<AccountBean>{
        return withContext(Dispatchers.IO){
            val response = RetrofitClient.getInstance().getService(ApiService::class.java).getUserInfo(requestBody)
            executeResponse(response)
        }
    }

}
