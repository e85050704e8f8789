/*
 * Fetches discovery-page data over Retrofit: a banner list, hot data, search results and earth
 * detail. Each public suspend function wraps its request in safeApiCall with an empty error
 * message. Each runs the network call on Dispatchers.IO and turns the raw response into a Result
 * through executeResponse. Callers can therefore invoke these functions from the main dispatcher
 * and receive a Result instead of a thrown network error.
 */
package com.bratetra.smartearth.repository

import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.body.EarthDetailBody
import com.bratetra.smartearth.bean.earth.EarthDetailVO
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.bean.find.HotDataBean
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindRepository : BaseRepository() {

    /**
     * The return type is inferred from requestFindData, so callers get Result<List<BannerBean>>.
     */
    suspend fun getFindData() = safeApiCall(
        call = { requestFindData() },
        errorMessage = ""
    )


    private suspend fun requestFindData(): Result<List<BannerBean>> {
        return withContext(Dispatchers.IO) {
            // Unlike the body-based calls, this one builds a full URL from the
            // environment-specific base URL plus a fixed path and banner code, so switching
            // environment changes the host.
            val response = RetrofitClient
                .getInstance()
                .getService(ApiService::class.java).getFindData(ChangeUrlSetByEnvironment.baseUrl + "api/v1/csops/banner/clientBannerList?code=studio-dataset-banner")
            // Converted to a Result inside the IO context, so withContext returns it directly to
            // safeApiCall.
            executeResponse(response)
        }
    }

    //发现页热门数据
    suspend fun findData(body: CommonRequestBody): Result<HotDataBean> = safeApiCall(
        call = { withContext(Dispatchers.IO) { executeResponse(service().findData(body)) } },
        errorMessage = ""
    )

    //发现页搜索
    suspend fun search(body: CommonRequestBody): Result<PageVO<ContentUnitDetailVO>> = safeApiCall(
        call = { withContext(Dispatchers.IO) { executeResponse(service().findSearch(body)) } },
        errorMessage = ""
    )

    //地球页数据
    suspend fun earthDetail(body: EarthDetailBody): Result<EarthDetailVO> = safeApiCall(
        call = { withContext(Dispatchers.IO) { executeResponse(service().earthDetail(body)) } },
        errorMessage = ""
    )

    /**
     * Looks up ApiService through RetrofitClient's singleton on every call instead of caching it
     * in a field.
     */
    private fun service() = RetrofitClient.getInstance().getService(ApiService::class.java)
}
