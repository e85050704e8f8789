package com.bratetra.smartearth.repository

import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.BaseRepository
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http.RetrofitClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindRepository : BaseRepository() {

    /**
     * Wraps the request so failures come back as a Result; the error message passed is empty.
     */
    suspend fun getFindData() = safeApiCall(
        call = { requestFindData() },
        errorMessage = ""
    )


    /**
     * Runs the request on the IO dispatcher and converts the response via executeResponse.
     */
    private suspend fun requestFindData(): Result<List<BannerBean>> {
        return withContext(Dispatchers.IO) {
            val response = RetrofitClient
                .getInstance()
                .getService(ApiService::class.java).getFindData(ChangeUrlSetByEnvironment.baseUrl + "api/v1/csops/banner/clientBannerList?code=studio-dataset-banner")
            executeResponse(response)
        }
    }
}
