/*
 * Wraps seven backend endpoints for topics, their comments and content blocks as suspend functions
 * returning Result. Each public method passes a lambda that calls its private twin to safeApiCall.
 * That twin switches to the IO dispatcher, gets ApiService from the RetrofitClient instance, calls
 * one endpoint and hands the raw response to executeResponse. The repository holds no fields, so
 * its methods may be called in any order and concurrently.
 */
package com.bratetra.smartearth.repository

import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.body.TopicPageBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.topic.Block
import com.bratetra.smartearth.bean.topic.SeriesSubjectDetailVTO
import com.bratetra.smartearth.bean.topic.SubjectBean
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * safeApiCall and executeResponse are inherited from BaseRepository; every method here depends on
 * both.
 */
class SpecialTopicRepository : BaseRepository() {

    /**
     * The request is passed as a lambda rather than called directly, so it runs inside safeApiCall
     * and any exception it throws reaches that wrapper.
     */
    suspend fun getSubjectList(requestBody: CommonRequestBody): Result<SeriesSubjectDetailVTO?> {
        return safeApiCall(call = { requestSubjectList(requestBody) }, errorMessage = "")
    }

    private suspend fun requestSubjectList(requestBody: CommonRequestBody): Result<SeriesSubjectDetailVTO?> {
        // withContext moves the request and the response handling onto the IO dispatcher, then
        // returns the result on the caller's context, so callers need not switch threads
        // themselves.
        return withContext(Dispatchers.IO) {
            // The service is looked up on every call instead of being cached in a field, which
            // keeps the repository stateless.
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .getSubjectList(requestBody)
            executeResponse(response)
        }
    }

    suspend fun getSubjectDetail(requestBody: CommonRequestBody): Result<SubjectBean?> {
        return safeApiCall(call = { requestSubjectDetail(requestBody) }, errorMessage = "")
    }

    private suspend fun requestSubjectDetail(requestBody: CommonRequestBody): Result<SubjectBean?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .getSubjectDetail(requestBody)
            executeResponse(response)
        }
    }

    /**
     * Comments come back paged as PageVO of CommentDetail rather than as a plain list.
     */
    suspend fun getSubjectCommentList(requestBody: CommonRequestBody): Result<PageVO<CommentDetail>?> {
        return safeApiCall(call = { requestSubjectCommentList(requestBody) }, errorMessage = "")
    }

    private suspend fun requestSubjectCommentList(requestBody: CommonRequestBody): Result<PageVO<CommentDetail>?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .getSubjectCommentList(requestBody)
            executeResponse(response)
        }
    }

    /**
     * Posts a comment through the subjectComment endpoint, and the outcome is reported as a
     * nullable Boolean.
     */
    suspend fun onComment(requestBody: CommonRequestBody): Result<Boolean?> {
        return safeApiCall(call = { requestOnComment(requestBody) }, errorMessage = "")
    }

    private suspend fun requestOnComment(requestBody: CommonRequestBody): Result<Boolean?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .subjectComment(requestBody)
            executeResponse(response)
        }
    }

    /**
     * Deletes a comment through subjectDelComment, and it returns the same nullable Boolean shape
     * as onComment.
     */
    suspend fun delComment(requestBody: CommonRequestBody): Result<Boolean?> {
        return safeApiCall(call = { requestDelComment(requestBody) }, errorMessage = "")
    }

    private suspend fun requestDelComment(requestBody: CommonRequestBody): Result<Boolean?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .subjectDelComment(requestBody)
            executeResponse(response)
        }
    }

    suspend fun getBlockCellPage(requestBody: CommonRequestBody): Result<Block?> {
        return safeApiCall(call = { requestBlockCellPage(requestBody) }, errorMessage = "")
    }

    private suspend fun requestBlockCellPage(requestBody: CommonRequestBody): Result<Block?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .getBlockCellPage(requestBody)
            executeResponse(response)
        }
    }

    /**
     * This is the only method taking a TopicPageBody; every other method takes a
     * CommonRequestBody.
     */
    suspend fun getSubjectPage(body: TopicPageBody): Result<PageVO<SubjectDetailBean>?> {
        return safeApiCall(call = { requestSubjectPage(body) }, errorMessage = "")
    }

    private suspend fun requestSubjectPage(body: TopicPageBody): Result<PageVO<SubjectDetailBean>?> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .subjectPage(body)
            executeResponse(response)
        }
    }


}
