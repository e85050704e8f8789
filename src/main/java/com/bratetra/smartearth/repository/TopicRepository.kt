/*
 * Each public method passes one ApiService call to the private request helper. The helper runs it
 * on the IO dispatcher and unwraps the envelope into a Result; thrown exceptions become
 * Result.Error.
 */
package com.bratetra.smartearth.repository

import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.body.TopicPageBody
import com.bratetra.smartearth.bean.find.TopicDetailVO
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 话题：列表、详情、关注，话题下发布内容，内容详情。
 */
class TopicRepository : BaseRepository() {

    suspend fun topicPage(body: TopicPageBody): Result<PageVO<TopicVTO>> = request { it.topicPage(body) }

    suspend fun topicDetail(body: CommonRequestBody): Result<TopicDetailVO> = request { it.topicDetail(body) }

    /** positive: follow (true) or unfollow (false). */
    suspend fun followTopic(body: CommonRequestBody): Result<Boolean> = request { it.topicFollow(body) }

    suspend fun publishContent(body: CommonRequestBody): Result<ContentDetailVO> = request { it.publishContent(body) }

    /**
     * Uses topicContentDetail, so the answer is typed ContentDetailVO rather than IndustryItem.
     */
    suspend fun contentDetail(body: CommonRequestBody): Result<ContentDetailVO> = request { it.topicContentDetail(body) }

    /**
     * errorMessage is empty, so an exception's own message becomes the error text.
     */
    private suspend fun <T> request(call: suspend (ApiService) -> BaseResponse<T>): Result<T> = safeApiCall(call = {
        withContext(Dispatchers.IO) {
            // The service is fetched from RetrofitClient on every call; code 0 gives Success, any
            // other code an Error with the server's message.
            executeResponse(call(RetrofitClient.getInstance().getService(ApiService::class.java)))
        }
    }, errorMessage = "")
}
