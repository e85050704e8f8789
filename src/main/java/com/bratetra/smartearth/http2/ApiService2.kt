/*
 * Declares the Retrofit suspend interfaces the app calls, grouped by backend area. ApiSource
 * builds System, Content, Account and Subject on the gateway base URL and builds Studio on the
 * shorter janus base URL. Each method names its route twice: in the relative path and in a fixed
 * x-api header. Responses go through Gson, and all but one come back wrapped in a BaseResponse
 * envelope.
 */
package com.bratetra.smartearth.http2

import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.body.BlockDetailBody
import com.bratetra.smartearth.bean.body.BlockPageBody
import com.bratetra.smartearth.bean.body.SearchBody
import com.bratetra.smartearth.bean.body.SetChangePasswordBody
import com.bratetra.smartearth.bean.body.TokenBody
import com.bratetra.smartearth.bean.body.UploaderBody
import com.bratetra.smartearth.bean.body.UserInfoBody
import com.bratetra.smartearth.bean.common.IdValuePair
import com.bratetra.smartearth.bean.find.IntroBean
import com.bratetra.smartearth.bean.find.MyTaskBean
import com.bratetra.smartearth.bean.find.ScriptCaseBean
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.login.AccountBean
import com.bratetra.smartearth.bean.login.TokenInfo
import com.bratetra.smartearth.bean.topic.SubjectBean
import com.bratetra.smartearth.bean.update.VersionBean
import com.bratetra.smartearth.http.BaseResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Only a namespace for the interfaces; it holds no state and makes no calls itself.
 */
object ApiService2 {
    interface System {

        /**
         * The appType query is fixed inside the path, so every call asks for the Android entry.
         */
        @POST("wdl/version_info?appType=ANDROID")
        @Headers("x-api: engine.pieplus.wdlVersionInfo")
        suspend fun getVersionInfo(): BaseResponse<VersionBean>

        @POST("wdl/system_configs")
        @Headers("x-api: engine.pieplus.wdlSystemConfigs")
        suspend fun getSystemConfig(): BaseResponse<MutableList<IdValuePair>>
    }

    interface Content {
        @POST("content/page")
        @Headers("x-api: engine.pieplus.contentPage")
        suspend fun getSearchResult(@Body body: SearchBody): BaseResponse<PageVO<IndustryItem>>

        @POST("content/account/page")
        @Headers("x-api: engine.pieplus.contentAccountPage")
        suspend fun getUploaderContent2(@Body body: UploaderBody): BaseResponse<PageVO<IndustryItem>>

    }

    interface Account {
        /**
         * The path "." resolves to the gateway base URL itself, so only the x-api header tells
         * these calls apart.
         */
        @POST(".")
        @Headers("x-api: app.login.setAppPwd")
        suspend fun setAndChangePassword(@Body body: SetChangePasswordBody): BaseResponse<Any>

        @POST("user/info")
        @Headers("x-api: engine.pieplus.userInfo")
        suspend fun getUserInfo(@Body body: UserInfoBody): BaseResponse<AccountBean>

        //走网关，不需要加域名
        @POST(".")
        @Headers("x-api: app.refreshToken", "x-stage: TEST")
        suspend fun refreshToken(@Body body: TokenBody): BaseResponse<TokenInfo>
    }

    interface Subject {
        /**
         * The data type is Any, so Gson returns its generic maps and lists for the payload, and
         * the caller must pick them apart.
         */
        @POST("subject/block/cell_page")
        @Headers("x-api: engine.pieplus.subjectBlockCellPage")
        suspend fun getBlockPage(@Body body: BlockPageBody): BaseResponse<Any>

        @POST("subject/detail")
        @Headers("x-api: engine.pieplus.subjectDetail")
        suspend fun getBlockDetail(@Body body: BlockDetailBody): BaseResponse<SubjectBean>
    }

    /**
     * Studio calls go through retrofitOfStudio, and each carries a fixed x-stage of TEST and an
     * x-host-app-id alongside its x-api.
     */
    interface Studio {
        /**
         * {taskId} is filled from the argument and ":cancel" stays literal; for example, taskId
         * "42" gives v1task/operation/42:cancel under the janus base.
         */
        @POST("v1task/operation/{taskId}:cancel")
        @Headers(
            "x-api: engine.studio.task-mgr.canceltask",
            "x-stage: TEST",
            "x-host-app-id: engine"
        )
        suspend fun cancelTask(@Path("taskId") taskId: String): BaseResponse<Any>

        /**
         * Unlike the other calls, this returns the raw ResponseBody with no BaseResponse envelope,
         * and uri travels as a query parameter.
         */
        @GET("v1basic/script/case/image")
        @Headers(
            "x-api: engine.studio.script-mgr.caseImage",
            "x-stage: TEST",
            "x-host-app-id: engine"
        )
        /**
         * Streaming leaves the image bytes unbuffered in the ResponseBody, which the caller must
         * read and close.
         */
        @Streaming
        suspend fun getImage(@Query("uri") uri: String): ResponseBody

        @GET("v1basic/studio/introduce")
        @Headers(
            "x-api: engine.studio.script-mgr.studio-introduce",
            "x-stage: TEST",
            "x-host-app-id: engine"
        )
        suspend fun getIntro(): BaseResponse<IntroBean>

        @GET("v1task/operation")
        @Headers(
            "x-api: engine.studio.task-mgr.tasklist",
            "x-stage: TEST",
            "x-host-app-id: engine"
        )
        suspend fun getMyTask(): BaseResponse<MutableList<MyTaskBean>>

        @GET("v1basic/script/case")
        @Headers(
            "x-api: engine.studio.script-mgr.caseList",
            "x-stage: TEST",
            "x-host-app-id: engine"
        )
        suspend fun getScriptCase(): BaseResponse<MutableList<ScriptCaseBean>>
    }

}
