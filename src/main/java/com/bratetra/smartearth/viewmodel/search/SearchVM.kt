/*
 * Runs a keyword search: the query goes into one shared request body, a coroutine in the view
 * model scope sends it through the search repository, and the response is published on data.
 */
package com.bratetra.smartearth.viewmodel.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.log.LogUtils
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.body.SearchBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.network.search.SearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchVM  : ViewModel(){


    private var job: Job? = null

    val data = MutableLiveData<BaseResponse<PageVO<ContentDetailVO>>>()

    val body=SearchBody()

    /**
     * Cancels only the job from the latest getSearchResult call, because each call replaces the
     * stored job.
     */
    fun cancel() {
        job?.cancel()
    }


    fun getSearchResult(q:String) {
        body.q=q
        job = viewModelScope.launch {
            try {
                val response = SearchRepository.search(body)
                data.value=response
            } catch (e: Throwable) {
                LogUtils.e("fetchContent:$e")
            }
        }
    }

}
