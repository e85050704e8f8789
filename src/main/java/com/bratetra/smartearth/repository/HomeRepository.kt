/*
 * Fetches and posts home, content, comment, feedback, history and collection data to the backend,
 * returning each outcome as a Result. Every public method hands a lambda to the inherited
 * safeApiCall. Inside that lambda the work moves to Dispatchers.IO, an ApiService is taken from
 * RetrofitClient, one endpoint is called, and its BaseResponse is passed to the inherited
 * executeResponse. Most endpoints use a public and private method pair, while the last five build
 * the same chain inline or through unitPage. The class holds no fields of its own, so its methods
 * can be called in any order and from any coroutine.
 */
package com.bratetra.smartearth.repository

import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.industryinfo.IndustryInfo
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.mine.FeedbackReq
import com.bratetra.smartearth.bean.mine.FeedbackResponse
import com.bratetra.smartearth.bean.mine.TravelAndCollectListBean
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassList
import com.bratetra.smartearth.bean.wisdomclass.WisdomResponseBody
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extends BaseRepository to get safeApiCall and executeResponse, which every request here depends
 * on.
 */
class HomeRepository : BaseRepository() {

    //查询智科大讲台列表
    suspend fun getWisdomClassDetail(
        curPage: String, pageSize: String
    ): Result<WisdomClassList> {
        // The private requester runs only inside safeApiCall's call lambda, so whatever it returns
        // or throws is handled there, the same way as for every other method in this class.
        return safeApiCall(call = {
            requestWisdomClassDetail(curPage, pageSize)
        }, errorMessage = "")
    }

    private suspend fun requestWisdomClassDetail(
        curPage: String, pageSize: String
    ): Result<WisdomClassList> {
        return withContext(Dispatchers.IO) {
            // This is the only call that builds its own URL. baseUrl is read on every call, so the
            // request follows whatever environment is set at that moment. The path is appended
            // with no separator, so baseUrl must end in a slash. curPage and pageSize are passed
            // through as strings, such as "1" and "10", with no checks.
            val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                .getHomeArticles(
                    ChangeUrlSetByEnvironment.baseUrl + "api/v1/zhibo/get_script",
                    curPage,
                    pageSize
                )
            // The Result built by executeResponse is the value of the withContext block. The
            // return to the caller's dispatcher therefore happens only after the response has been
            // converted.
            executeResponse(response)
        }
    }

    //视频操作：点赞/分享/收藏
    suspend fun getWisdomClassAction(requestBody: CommonRequestBody): Result<MutableList<WisdomResponseBody>> {
        // One endpoint handles all of these actions, so the kind of action must travel inside
        // requestBody; this method adds nothing to it. The result is a list rather than a single
        // item.
        return safeApiCall(call = {
            requestWisdomClassAction(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestWisdomClassAction(requestBody: CommonRequestBody): Result<MutableList<WisdomResponseBody>> {
        // Dispatchers.IO moves the blocking network call off the caller's thread, so callers may
        // invoke this from the main dispatcher.
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .contentAction(
                        requestBody
                    )
            executeResponse(response)
        }
    }

    //首页查询行业资讯列表
    suspend fun getIndustryInfo(body: CommonRequestBody): Result<PageVO<IndustryItem>> {
        // getIndustryInfo, getNasaList and getRecommendList all reach the same requester and
        // endpoint. Only the contents of body decide which list comes back, so changing
        // requestIndustryInfoAndNasa changes all three.
        return safeApiCall(call = {
            requestIndustryInfoAndNasa(body)
        }, errorMessage = "")
    }

    //首页查询资料中心列表
    suspend fun getNasaList(body: CommonRequestBody): Result<PageVO<IndustryItem>> {
        // Identical in code to getIndustryInfo; the caller's body must select the data-centre
        // list.
        return safeApiCall(call = {
            requestIndustryInfoAndNasa(body)
        }, errorMessage = "")
    }

    //首页查询推荐资讯列表
    suspend fun getRecommendList(body: CommonRequestBody): Result<PageVO<IndustryItem>> {
        // Identical in code to getIndustryInfo; the caller's body must select the recommended
        // list.
        return safeApiCall(call = {
            requestIndustryInfoAndNasa(body)
        }, errorMessage = "")
    }

    /**
     * Three public methods share this requester, although its name mentions only two of them.
     */
    private suspend fun requestIndustryInfoAndNasa(
        body: CommonRequestBody
    ): Result<PageVO<IndustryItem>> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getIndustryAndNasa(body)
            executeResponse(response)
        }
    }

    //置顶资讯/资料中心接口
    suspend fun getTop(body: CommonRequestBody): Result<IndustryInfo> {
        // Unlike the list calls, this returns a single IndustryInfo rather than a PageVO page.
        return safeApiCall(call = {
            requestTop(body)
        }, errorMessage = "")
    }

    private suspend fun requestTop(
        body: CommonRequestBody
    ): Result<IndustryInfo> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getTop(body)
            executeResponse(response)
        }
    }

    //根据内容ID查询评论列表 获取资讯评论信息
    suspend fun getAllCommentList(requestBody: CommonRequestBody): Result<PageVO<CommentDetail>> {
        // Returns a PageVO of CommentDetail, so paging values are expected in requestBody.
        return safeApiCall(call = {
            requestAllCommentList(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestAllCommentList(requestBody: CommonRequestBody): Result<PageVO<CommentDetail>> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getAllCommentList(requestBody)
            executeResponse(response)
        }
    }

    //资讯发表评论接口
    suspend fun comment(requestBody: CommonRequestBody): Result<Boolean> {
        // The Boolean in the Result comes straight from the server's response to commentContent.
        return safeApiCall(call = {
            requestComment(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestComment(requestBody: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .commentContent(requestBody)
            executeResponse(response)
        }
    }

    //资讯，收藏功能接口
    suspend fun commentFave(requestBody: CommonRequestBody): Result<Boolean> {
        // Despite its name, this posts to the contentFave endpoint.
        return safeApiCall(call = {
            requestCommentFave(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestCommentFave(requestBody: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .contentFave(requestBody)
            executeResponse(response)
        }
    }

    //资讯，点赞功能接口
    suspend fun commentLike(requestBody: CommonRequestBody): Result<Boolean> {
        // Despite its name, this posts to the contentLike endpoint, which sits beside contentFave.
        return safeApiCall(call = {
            requestCommentLike(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestCommentLike(requestBody: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .contentLike(requestBody)
            executeResponse(response)
        }
    }

    //首页列表/详情意见反馈
    suspend fun feedbackSave(requestBody: FeedbackReq): Result<FeedbackResponse> {
        // feedbackSave and reportSave share the FeedbackReq and FeedbackResponse types but call
        // separate endpoints.
        return safeApiCall(call = {
            requestFeedbackSave(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestFeedbackSave(requestBody: FeedbackReq): Result<FeedbackResponse> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .feedbackSave(requestBody)
            executeResponse(response)
        }
    }

    //首页列表/详情内容举报
    suspend fun reportSave(requestBody: FeedbackReq): Result<FeedbackResponse> {
        // Same request and response types as feedbackSave; only the endpoint differs.
        return safeApiCall(call = {
            requestReportSave(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestReportSave(requestBody: FeedbackReq): Result<FeedbackResponse> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .reportSave(requestBody)
            executeResponse(response)
        }
    }

    //查询浏览历史列表
    suspend fun getTravelHistory(body: CommonRequestBody): Result<PageVO<TravelAndCollectListBean>> {
        // History and collection lists share TravelAndCollectListBean as their item type, so one
        // adapter type can show both.
        return safeApiCall(call = {
            requestTravelList(body)
        }, errorMessage = "")
    }

    private suspend fun requestTravelList(body: CommonRequestBody): Result<PageVO<TravelAndCollectListBean>> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getTravelHistory(body)
            executeResponse(response)
        }
    }

    //查询收藏列表
    suspend fun getCollectList(body: CommonRequestBody): Result<PageVO<TravelAndCollectListBean>> {
        // Same page shape as getTravelHistory, taken from the getCollectList endpoint.
        return safeApiCall(call = {
            requestCollectList(body)
        }, errorMessage = "")
    }

    private suspend fun requestCollectList(body: CommonRequestBody): Result<PageVO<TravelAndCollectListBean>> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getCollectList(body)
            executeResponse(response)
        }
    }

    //删除收藏列表
    suspend fun deleteCollectList(body: CommonRequestBody): Result<Boolean> {
        // The items to remove must be named inside body; the Result carries only a Boolean.
        return safeApiCall(call = {
            requestDeleteCollectList(body)
        }, errorMessage = "")
    }

    private suspend fun requestDeleteCollectList(body: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .delCollectList(body)
            executeResponse(response)
        }
    }

    //删除评论
    suspend fun deleteComment(body: CommonRequestBody): Result<Boolean> {
        // Calls delComment; the comment to delete must be named inside body.
        return safeApiCall(call = {
            requestDeleteComment(body)
        }, errorMessage = "")
    }

    private suspend fun requestDeleteComment(body: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .delComment(body)
            executeResponse(response)
        }
    }

    //统计内容列表or详情 点击量
    suspend fun contentView(requestBody: CommonRequestBody): Result<Boolean> {
        // Each call records one view, so calling it twice for the same content counts it twice.
        return safeApiCall(call = {
            requestContentView(requestBody)
        }, errorMessage = "")
    }

    private suspend fun requestContentView(requestBody: CommonRequestBody): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitClient.getInstance().getService(ApiService::class.java)
                    .contentView(requestBody)
            executeResponse(response)
        }
    }

    //话题下的讨论
    suspend fun topicContent(body: CommonRequestBody): Result<PageVO<ContentUnitDetailVO>> =
        unitPage { it.topicContent(body) }

    //话题下的推荐
    suspend fun topicRecommend(body: CommonRequestBody): Result<PageVO<ContentUnitDetailVO>> =
        unitPage { it.topicRecommend(body) }

    //首页热门
    suspend fun homeHot(body: CommonRequestBody): Result<PageVO<ContentUnitDetailVO>> =
        unitPage { it.homeHot(body) }

    //首页推荐
    suspend fun homeRecommend(body: CommonRequestBody): Result<PageVO<ContentUnitDetailVO>> =
        unitPage { it.homeRecommend(body) }

    //按标签分类的内容列表
    suspend fun getCommonData(body: CommonRequestBody): Result<PageVO<ContentDetailVO>> =
        safeApiCall(call = {
            withContext(Dispatchers.IO) {
                // This call returns ContentDetailVO pages, not ContentUnitDetailVO pages, so it
                // cannot go through unitPage and repeats the same chain inline.
                executeResponse(RetrofitClient.getInstance().getService(ApiService::class.java).getCommonData(body))
            }
        }, errorMessage = "")

    /**
     * Shared body for the four ContentUnitDetailVO list calls. The call lambda only chooses which
     * ApiService endpoint to invoke; for example, homeHot passes { it.homeHot(body) }. Because
     * call is a suspend function type, the endpoint it invokes may itself be suspending.
     */
    private suspend fun unitPage(
        call: suspend (ApiService) -> BaseResponse<PageVO<ContentUnitDetailVO>>
    ): Result<PageVO<ContentUnitDetailVO>> = safeApiCall(call = {
        withContext(Dispatchers.IO) {
            // The service is built inside the IO block and passed to call, so the endpoint chosen
            // by the caller also runs on Dispatchers.IO.
            executeResponse(call(RetrofitClient.getInstance().getService(ApiService::class.java)))
        }
    }, errorMessage = "")
}
