/*
 * Exposes five content requests of ApiService as suspend functions returning Result. Each public
 * method passes a private request method to safeApiCall from BaseRepository. That private method
 * switches to Dispatchers.IO, gets the service through RetrofitClient.getInstance(), and hands the
 * call's response to executeResponse. The class keeps no fields, so its methods need no particular
 * call order.
 */
package com.bratetra.smartearth.repository

import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRepository : BaseRepository() {
    /**
     * Loads a page of items from getIndustryAndNasa; any paging or filtering comes only from what
     * the body carries.
     */
    suspend fun getVideoList(body: CommonRequestBody): Result<PageVO<IndustryItem>> {
        return safeApiCall(call = {requestVideoList(body)}, errorMessage = "")
    }
    private suspend fun requestVideoList(body: CommonRequestBody): Result<PageVO<IndustryItem>> {
        // Running on Dispatchers.IO moves the blocking network work off the caller's thread, so a
        // main-thread coroutine can call this directly.
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getIndustryAndNasa(body)
            )
        }
    }

    /**
     * Fetches a single item through the contentDetail endpoint.
     */
    suspend fun getVideoDetail(body: CommonRequestBody): Result<IndustryItem> {
        return safeApiCall(call = {requestVideoDetail(body)}, errorMessage = "")
    }
    private suspend fun requestVideoDetail(body: CommonRequestBody): Result<IndustryItem> {
        return withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .contentDetail(body)
            )
        }
    }

    /**
     * Posts a comment through commentContent; the Boolean result is whatever executeResponse
     * extracts from the reply.
     */
    suspend fun comment(requestBody: CommonRequestBody): Result<Boolean>{
        return safeApiCall(call = {requestComment(requestBody)}, errorMessage = "")
    }
    private suspend fun requestComment(requestBody: CommonRequestBody): Result<Boolean>{
        return withContext(Dispatchers.IO){
            executeResponse(
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .commentContent(requestBody)
            )
        }
    }

    /**
     * Despite its name, this sends the body to the contentLike endpoint.
     */
    suspend fun commentLike(requestBody: CommonRequestBody): Result<Boolean>{
        return safeApiCall(call = {requestCommentLike(requestBody)}, errorMessage = "")
    }
    private suspend fun requestCommentLike(requestBody: CommonRequestBody): Result<Boolean>{
        return withContext(Dispatchers.IO){
            executeResponse(
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .contentLike(requestBody)
            )
        }
    }

    /**
     * Sends the body to the contentView endpoint, following the same wrap-and-dispatch path as the
     * other calls.
     */
    suspend fun contentView(requestBody: CommonRequestBody): Result<Boolean>{
        return safeApiCall(call = {requestContentView(requestBody)}, errorMessage = "")
    }
    private suspend fun requestContentView(requestBody: CommonRequestBody): Result<Boolean>{
        return withContext(Dispatchers.IO){
            executeResponse(
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .contentView(requestBody)
            )
        }
    }
}
