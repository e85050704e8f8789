/*
 * Loads paged industry items and sends fave and like requests through HomeRepository, each in
 * viewModelScope so the work is cancelled when the ViewModel is cleared. getList builds its
 * request from the shared curPage counter and passes the results to refreshOrLoad. fave and like
 * only report success through their LiveData and show a toast on failure. Each request gets the
 * current user id only when one is available.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class IndustryApplyViewModel : BaseViewModel<IndustryItem>() {
    var homeRepository = HomeRepository()
    var topList = MutableLiveData<List<IndustryItem>>()
    /**
     * Set to true after each successful request and never set back to false here, so observers
     * react to each emission rather than to a change in value.
     */
    var fave: MutableLiveData<Boolean> = MutableLiveData()
    var like: MutableLiveData<Boolean> = MutableLiveData()

    fun getList(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                // A refresh restarts at page 1; otherwise the page advances before the request is
                // sent, and a failed load-more moves it back.
                curPage = 1
            } else {
                curPage += 1
            }
            val requestBody = CommonRequestBody()
            requestBody.categoryType = 5
            // With no user id, requestBody keeps its default userId.
            UserUtil.getUserId()?.let {
                requestBody.userId = it
            }
            // pn carries the page counter and ps fixes ten items per page.
            requestBody.pn = curPage
            requestBody.ps = 10
            when (val result = homeRepository.getIndustryInfo(requestBody)) {
                is Result.Success -> {
                    refreshOrLoad(refresh, result.data.items)
                }
                is Result.Error -> {
                    if (!refresh) curPage--
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    fun fave(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            // This mutates the caller's body, so a userId it already holds is kept when no id is
            // available.
            UserUtil.getUserId()?.let {
                requestBody.userId = it
            }
            when (val result = homeRepository.commentFave(requestBody)) {
                is Result.Success -> {
                    fave.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    fun like(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            UserUtil.getUserId()?.let {
                requestBody.userId = it
            }
            when (val result = homeRepository.commentLike(requestBody)) {
                is Result.Success -> {
                    like.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
}
