/*
 * Runs a content search: getSearchResult writes the query into one shared SearchBody, sends it
 * through Repository2.Content, and posts the response to data. Only the latest Job is kept, so
 * cancel() stops just the most recent request, and earlier ones run on.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.body.SearchBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http2.Repository2

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchVM : ViewModel() {
    val data: MutableLiveData<BaseResponse<PageVO<IndustryItem>>> = MutableLiveData()
    private var job: Job? = null
    val body = SearchBody()

    fun getSearchResult(q: String) {
        body.apply {
            this.q = q
        }
        job = viewModelScope.launch {
            try {
                data.value = Repository2.Content.getSearchResult(body)
            } catch (e: Throwable) {
                Logger.e("fetchContent:" + e)
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
