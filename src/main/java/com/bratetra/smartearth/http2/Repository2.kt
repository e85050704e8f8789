/*
 * Groups suspend wrappers around the network services reached through ApiSource.instance, nested
 * by area: system, content, account, studio and subject. Each wrapper runs its one service call on
 * Dispatchers.IO through withContext, so a caller can start it from a main-thread coroutine. The
 * caller suspends until the call finishes and gets back the BaseResponse exactly as the service
 * returned it. Nothing here keeps state or enforces an order of calls, and an exception thrown by
 * a service call reaches the caller.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Body

/**
 * The nested objects are field-free singletons, so callers write for example
 * Repository2.Account.getUserInfo(body) without creating anything.
 */
object Repository2 {

    /**
     * 系统接口
     */
    object System {
        //获取系统配置
        suspend fun getSystemConfig(): BaseResponse<List<IdValuePair>> =
            withContext(Dispatchers.IO) {
                // ApiSource.instance is read inside the IO block, so the service is looked up
                // again each time a request runs.
                ApiSource.instance.systemService.getSystemConfig()
            }

        //获取手机版本信息
        suspend fun getVersionInfo(): BaseResponse<VersionBean> =
            withContext(Dispatchers.IO) {
                ApiSource.instance.systemService.getVersionInfo()
            }
    }

    /**
     * 内容接口
     */
    object Content {
        //获取上云端内容
        suspend fun getUploaderContent2(@Body body: UploaderBody): BaseResponse<PageVO<IndustryItem>> =
            withContext(Dispatchers.IO) {
                // The result type is the same as getSearchResult, so both can feed the same
                // PageVO<IndustryItem> handling.
                ApiSource.instance.contentService.getUploaderContent2(body)
            }

        //搜索查询
        suspend fun getSearchResult(
            body: SearchBody
        ): BaseResponse<PageVO<IndustryItem>> =
            withContext(Dispatchers.IO) {
                ApiSource.instance.contentService.getSearchResult(body)
            }
    }

    /**
     * 账户接口
     */
    object Account {
        //修改或设置密码
        suspend fun setAndChangePassword(body: SetChangePasswordBody): BaseResponse<Any> =
            withContext(Dispatchers.IO) {
                // The data type is Any, so a caller that needs the payload must cast or parse it.
                ApiSource.instance.accountService.setAndChangePassword(body)
            }

        //个人信息
        suspend fun getUserInfo(
            body: UserInfoBody
        ): BaseResponse<AccountBean> =
            withContext(Dispatchers.IO) {
                ApiSource.instance.accountService.getUserInfo(body)
            }

        //刷新token
        suspend fun refreshToken(
            body: TokenBody
        ): BaseResponse<TokenInfo> =
            withContext(Dispatchers.IO) {
                // The TokenBody is passed through unchanged, and this wrapper neither stores nor
                // applies the returned TokenInfo.
                ApiSource.instance.accountService.refreshToken(body)
            }
    }

    /**
     * 工作室
     */
    object Studio {
        //工作室简介
        suspend fun getIntro(): BaseResponse<IntroBean> = withContext(Dispatchers.IO) {
            ApiSource.instance.studioService.getIntro()
        }

        //脚本案例
        suspend fun getScriptCase(): BaseResponse<List<ScriptCaseBean>> =
            withContext(Dispatchers.IO) {
                ApiSource.instance.studioService.getScriptCase()
            }

        //我的任务
        suspend fun getMyTask(): BaseResponse<List<MyTaskBean>> = withContext(Dispatchers.IO) {
            ApiSource.instance.studioService.getMyTask()
        }

        //取消任务
        suspend fun cancelTask(taskId: String): BaseResponse<Any> =
            withContext(Dispatchers.IO) {
                // The taskId is forwarded as given with no blank check here, so an empty id still
                // reaches the service.
                ApiSource.instance.studioService.cancelTask(taskId)
            }
    }

    /**
     * 专题
     */
    object Subject {
        //主题详情
        suspend fun getDetail(body: BlockDetailBody): BaseResponse<SubjectBean> =
            withContext(Dispatchers.IO) {
                // This delegates to getBlockDetail, so the wrapper's name differs from the service
                // method it calls.
                ApiSource.instance.subjectService.getBlockDetail(body)
            }

        //栏目详情分页
        suspend fun geBlockPage(body: BlockPageBody): BaseResponse<Any> =
            withContext(Dispatchers.IO) {
                // The data is typed Any, so a caller must cast or parse the page content itself.
                ApiSource.instance.subjectService.getBlockPage(body)
            }
    }
}
