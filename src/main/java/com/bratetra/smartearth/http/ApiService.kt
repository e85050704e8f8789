/*
 * Declares the app server's calls as Retrofit suspend functions. Most are POSTs to paths under GW,
 * each tagged with an x-api header that names the operation. The two GETs take their full address
 * through @Url plus query paging. Every call answers with the BaseResponse envelope, which
 * repositories unwrap through BaseRepository.executeResponse, so a code other than 0 surfaces as
 * Result.Error. Bodies are mostly CommonRequestBody; login, topic and subject paging, earth
 * detail, feedback and report have their own types.
 */
package com.bratetra.smartearth.http

import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.DeviceExtendReq
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.bean.body.EarthDetailBody
import com.bratetra.smartearth.bean.body.TopicPageBody
import com.bratetra.smartearth.bean.earth.EarthDetailVO
import com.bratetra.smartearth.bean.find.HotDataBean
import com.bratetra.smartearth.bean.find.TopicDetailVO
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.IndustryInfo
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.login.AccountBean
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.login.LoginRequestBody
import com.bratetra.smartearth.bean.login.OneKeyLoginRequestBody
import com.bratetra.smartearth.bean.mine.FeedbackReq
import com.bratetra.smartearth.bean.mine.FeedbackResponse
import com.bratetra.smartearth.bean.mine.MineInterestDetailBean
import com.bratetra.smartearth.bean.mine.PersonalDetail
import com.bratetra.smartearth.bean.mine.TravelAndCollectListBean
import com.bratetra.smartearth.bean.topic.Block
import com.bratetra.smartearth.bean.topic.SeriesSubjectDetailVTO
import com.bratetra.smartearth.bean.topic.SubjectBean
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassList
import com.bratetra.smartearth.bean.wisdomclass.WisdomResponseBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/** The gateway root under the base URL, as http2.ApiSource uses it. */
private const val GW = "janus/gateway/api/"

/**
 * Services of the app's own server, served by RetrofitClient.
 */
interface ApiService {

    //智科大讲台列表
    @GET
    @Headers("x-api: engine.pieplus.zhiboScript")
    suspend fun getHomeArticles(
        @Url url: String,
        @Query("curPage") curPage: String,
        @Query("pageSize") pageSize: String
    ): BaseResponse<WisdomClassList>

    //发现页轮播
    @GET
    @Headers("x-api: engine.pieplus.bannerList")
    suspend fun getFindData(@Url url: String): BaseResponse<List<BannerBean>>

    //内容点赞状态与统计
    @POST(GW + "content/action")
    @Headers("x-api: engine.pieplus.contentAction")
    suspend fun contentAction(@Body body: CommonRequestBody): BaseResponse<MutableList<WisdomResponseBody>>

    //按分类分页查询内容
    @POST(GW + "content/page")
    @Headers("x-api: engine.pieplus.contentPage")
    suspend fun getIndustryAndNasa(@Body body: CommonRequestBody): BaseResponse<PageVO<IndustryItem>>

    //置顶内容
    @POST(GW + "content/top")
    @Headers("x-api: engine.pieplus.contentTop")
    suspend fun getTop(@Body body: CommonRequestBody): BaseResponse<IndustryInfo>

    /**
     * Same path and x-api as topicContentDetail below, but decoded into IndustryItem instead of
     * ContentDetailVO.
     */
    @POST(GW + "content/detail")
    @Headers("x-api: engine.pieplus.contentDetail")
    suspend fun contentDetail(@Body body: CommonRequestBody): BaseResponse<IndustryItem>

    /**
     * Takes the same body type as like and view and answers with a Boolean in data.
     */
    @POST(GW + "content/fave")
    @Headers("x-api: engine.pieplus.contentFave")
    suspend fun contentFave(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Answers with a Boolean in data, like fave and view.
     */
    @POST(GW + "content/like")
    @Headers("x-api: engine.pieplus.contentLike")
    suspend fun contentLike(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Same body and Boolean answer as fave and like, under content/view.
     */
    @POST(GW + "content/view")
    @Headers("x-api: engine.pieplus.contentView")
    suspend fun contentView(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Pages comments of a content; the reply route below returns the same PageVO<CommentDetail>
     * type, so one item type serves both lists.
     */
    @POST(GW + "comment/page")
    @Headers("x-api: engine.pieplus.commentPage")
    suspend fun getAllCommentList(@Body body: CommonRequestBody): BaseResponse<PageVO<CommentDetail>>

    /**
     * Replies under one comment, paged through the same CommentDetail type as the full list.
     */
    @POST(GW + "comment/reply_page")
    @Headers("x-api: engine.pieplus.commentReplyPage")
    suspend fun getOneCommentList(@Body body: CommonRequestBody): BaseResponse<PageVO<CommentDetail>>

    /**
     * Creating a comment answers only with a Boolean; the new comment itself is not returned.
     */
    @POST(GW + "comment/create")
    @Headers("x-api: engine.pieplus.commentCreate")
    suspend fun commentContent(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Deleting answers with a Boolean, like creating.
     */
    @POST(GW + "comment/delete")
    @Headers("x-api: engine.pieplus.commentDelete")
    suspend fun delComment(@Body body: CommonRequestBody): BaseResponse<Boolean>

    //浏览历史
    @POST(GW + "user/travel/page")
    @Headers("x-api: engine.pieplus.travelPage")
    suspend fun getTravelHistory(@Body body: CommonRequestBody): BaseResponse<PageVO<TravelAndCollectListBean>>

    //清除浏览历史
    @POST(GW + "user/travel/clear")
    @Headers("x-api: engine.pieplus.travelClear")
    suspend fun delCollectList(@Body body: CommonRequestBody): BaseResponse<Boolean>

    //收藏列表
    @POST(GW + "user/fave/page")
    @Headers("x-api: engine.pieplus.favePage")
    suspend fun getCollectList(@Body body: CommonRequestBody): BaseResponse<PageVO<TravelAndCollectListBean>>

    //收藏数与浏览数
    @POST(GW + "user/personal_detail")
    @Headers("x-api: engine.pieplus.personalDetail")
    suspend fun personalDetail(@Body body: CommonRequestBody): BaseResponse<PersonalDetail>

    /**
     * The only user call that returns the AccountBean.
     */
    @POST(GW + "user/info")
    @Headers("x-api: engine.pieplus.userInfo")
    suspend fun getUserInfo(@Body body: CommonRequestBody): BaseResponse<AccountBean>

    /**
     * Saving the user answers with a Boolean only, so the caller must fetch user/info again for
     * fresh values.
     */
    @POST(GW + "user/save")
    @Headers("x-api: engine.pieplus.userSave")
    suspend fun saveUserInfo(@Body body: CommonRequestBody): BaseResponse<Boolean>

    //兴趣点
    @POST(GW + "interest/page")
    @Headers("x-api: engine.pieplus.interestPage")
    suspend fun getInterestList(@Body body: CommonRequestBody): BaseResponse<PageVO<MineInterestDetailBean>>

    /**
     * Deletes interest points listed by interest/page; the answer is a Boolean.
     */
    @POST(GW + "interest/delete")
    @Headers("x-api: engine.pieplus.interestDelete")
    suspend fun deleteInterestPoint(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Feedback and report share FeedbackReq and FeedbackResponse; only the path and x-api differ.
     */
    @POST(GW + "feedback/save")
    @Headers("x-api: engine.pieplus.feedbackSave")
    suspend fun feedbackSave(@Body body: FeedbackReq): BaseResponse<FeedbackResponse>

    /**
     * Same body and answer types as feedbackSave.
     */
    @POST(GW + "report/save")
    @Headers("x-api: engine.pieplus.reportSave")
    suspend fun reportSave(@Body body: FeedbackReq): BaseResponse<FeedbackResponse>

    //专题
    @POST(GW + "subject/series/subjects")
    @Headers("x-api: engine.pieplus.seriesSubjects")
    suspend fun getSubjectList(@Body body: CommonRequestBody): BaseResponse<SeriesSubjectDetailVTO>

    /**
     * One subject as SubjectBean, while the series call above returns SeriesSubjectDetailVTO.
     */
    @POST(GW + "subject/detail")
    @Headers("x-api: engine.pieplus.subjectDetail")
    suspend fun getSubjectDetail(@Body body: CommonRequestBody): BaseResponse<SubjectBean>

    /**
     * Answers with a single Block, not a PageVO like the other paged routes.
     */
    @POST(GW + "subject/block/cell_page")
    @Headers("x-api: engine.pieplus.subjectBlockCellPage")
    suspend fun getBlockCellPage(@Body body: CommonRequestBody): BaseResponse<Block>

    /**
     * Subject comments reuse CommentDetail pages, mirroring comment/page under the subject/
     * prefix.
     */
    @POST(GW + "subject/comment/page")
    @Headers("x-api: engine.pieplus.subjectCommentPage")
    suspend fun getSubjectCommentList(@Body body: CommonRequestBody): BaseResponse<PageVO<CommentDetail>>

    /**
     * Mirrors comment/create for subjects; Boolean answer.
     */
    @POST(GW + "subject/comment/create")
    @Headers("x-api: engine.pieplus.subjectCommentCreate")
    suspend fun subjectComment(@Body body: CommonRequestBody): BaseResponse<Boolean>

    /**
     * Mirrors comment/delete for subjects; Boolean answer.
     */
    @POST(GW + "subject/comment/delete")
    @Headers("x-api: engine.pieplus.subjectCommentDelete")
    suspend fun subjectDelComment(@Body body: CommonRequestBody): BaseResponse<Boolean>

    //登录
    @POST(GW + "login/captcha")
    @Headers("x-api: app.login.sendCaptcha")
    suspend fun getVerifyCode(@Body body: LoginRequestBody): BaseResponse<LoginBean>

    /**
     * Posts the same LoginRequestBody as the captcha and password routes; all three answer with a
     * LoginBean.
     */
    @POST(GW + "login/captcha_login")
    @Headers("x-api: app.login.captchaLogin")
    suspend fun register(@Body body: LoginRequestBody): BaseResponse<LoginBean>

    /**
     * The login routes carry app.login x-api values, not the engine.pieplus prefix used elsewhere.
     */
    @POST(GW + "login/password")
    @Headers("x-api: app.login.pwdLogin")
    suspend fun login(@Body body: LoginRequestBody): BaseResponse<LoginBean>

    /**
     * The only login route with its own body type, OneKeyLoginRequestBody.
     */
    @POST(GW + "login/one_key")
    @Headers("x-api: app.login.oneKeyLogin")
    suspend fun oneKeyLogin(@Body body: OneKeyLoginRequestBody): BaseResponse<LoginBean>

    /**
     * Its data is typed Any, so only the envelope's code and message carry meaning.
     */
    @POST(GW + "login/logout")
    @Headers("x-api: app.login.logout")
    suspend fun loginOut(@Body body: DeviceExtendReq): BaseResponse<Any>

    //极光推送设备绑定
    @POST(GW + "device/jpush_bind")
    @Headers("x-api: engine.pieplus.jpushBindDevice")
    suspend fun jpushBindDevice(@Body body: CommonRequestBody): BaseResponse<Any>

    //图片上传，返回图片地址
    @Multipart
    @POST(GW + "file/upload")
    @Headers("x-api: engine.pieplus.fileUpload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("avatar") avatar: RequestBody
    ): BaseResponse<String>

    //发现页：轮播、全景视频、小视频、专题与话题
    @POST(GW + "find/hot")
    @Headers("x-api: engine.pieplus.findHot")
    suspend fun findData(@Body body: CommonRequestBody): BaseResponse<HotDataBean>

    //发现页搜索：内容、专题与话题
    @POST(GW + "find/search")
    @Headers("x-api: engine.pieplus.findSearch")
    suspend fun findSearch(@Body body: CommonRequestBody): BaseResponse<PageVO<ContentUnitDetailVO>>

    //地球页：某地附近的内容、全景与小视频和话题
    @POST(GW + "earth/detail")
    @Headers("x-api: engine.pieplus.earthDetail")
    suspend fun earthDetail(@Body body: EarthDetailBody): BaseResponse<EarthDetailVO>

    //首页热门、推荐
    @POST(GW + "home/hot")
    @Headers("x-api: engine.pieplus.homeHot")
    suspend fun homeHot(@Body body: CommonRequestBody): BaseResponse<PageVO<ContentUnitDetailVO>>

    /**
     * Same body and page type as homeHot; only the path and x-api differ.
     */
    @POST(GW + "home/recommend")
    @Headers("x-api: engine.pieplus.homeRecommend")
    suspend fun homeRecommend(@Body body: CommonRequestBody): BaseResponse<PageVO<ContentUnitDetailVO>>

    //话题
    @POST(GW + "topic/page")
    @Headers("x-api: engine.pieplus.topicPage")
    suspend fun topicPage(@Body body: TopicPageBody): BaseResponse<PageVO<TopicVTO>>

    /**
     * Topic detail decodes into TopicDetailVO, separate from the TopicVTO items of topic/page.
     */
    @POST(GW + "topic/detail")
    @Headers("x-api: engine.pieplus.topicDetail")
    suspend fun topicDetail(@Body body: CommonRequestBody): BaseResponse<TopicDetailVO>

    /**
     * Following answers with a Boolean only.
     */
    @POST(GW + "topic/follow")
    @Headers("x-api: engine.pieplus.topicFollow")
    suspend fun topicFollow(@Body body: CommonRequestBody): BaseResponse<Boolean>

    //话题下的讨论、推荐
    @POST(GW + "topic/content/page")
    @Headers("x-api: engine.pieplus.topicContentPage")
    suspend fun topicContent(@Body body: CommonRequestBody): BaseResponse<PageVO<ContentUnitDetailVO>>

    /**
     * Same body and page type as topicContent.
     */
    @POST(GW + "topic/recommend/page")
    @Headers("x-api: engine.pieplus.topicRecommendPage")
    suspend fun topicRecommend(@Body body: CommonRequestBody): BaseResponse<PageVO<ContentUnitDetailVO>>

    //参与话题：发布内容
    @POST(GW + "topic/content/create")
    @Headers("x-api: engine.pieplus.topicContentCreate")
    suspend fun publishContent(@Body body: CommonRequestBody): BaseResponse<ContentDetailVO>

    //话题内容详情
    @POST(GW + "content/detail")
    @Headers("x-api: engine.pieplus.contentDetail")
    suspend fun topicContentDetail(@Body body: CommonRequestBody): BaseResponse<ContentDetailVO>

    //按标签分类的内容列表
    @POST(GW + "content/tag/page")
    @Headers("x-api: engine.pieplus.contentTagPage")
    suspend fun getCommonData(@Body body: CommonRequestBody): BaseResponse<PageVO<ContentDetailVO>>
    //专题列表（分页），isFollow 时只有关注的
    @POST(GW + "subject/page")
    @Headers("x-api: engine.pieplus.subjectPage")
    suspend fun subjectPage(@Body body: TopicPageBody): BaseResponse<PageVO<SubjectDetailBean>>
}
