/*
 * Sends industry-info list, favourite and like requests through HomeRepository in coroutines on
 * viewModelScope and publishes the results as LiveData. Each request fills CommonRequestBody with
 * the user id from UserSession when one exists, and the list request also adds the token.
 * getCommonData handles paging with curPage: a refresh restarts at page 1, a load-more asks for
 * the next page, and a failed load-more steps curPage back.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.UserUtil as UserSession
import kotlinx.coroutines.launch

class CommonInfoViewModel : BaseViewModel<ContentDetailVO>() {

    var homeRepository = HomeRepository()

    /**
     * This class only ever sets fave and like to true, on a successful request, so observers get
     * success signals and failures stay silent.
     */
    var fave = MutableLiveData<Boolean>()
    var like = MutableLiveData<Boolean>()

    fun fave(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            // The caller's userId is kept when UserSession returns null.
            UserSession.getUserId()?.let { requestBody.userId = it }
            when (val result = homeRepository.commentFave(requestBody)) {
                is Result.Success -> {
                    fave.value = true
                }
                is Result.Error -> {
                }
            }
        }
    }

    //获取产业信息
    fun getCommonData(refresh: Boolean, tagCategory: String) {
        viewModelScope.launch {
            // For example, a load-more with curPage 2 asks for page 3, and a refresh always asks
            // for page 1.
            curPage = if (refresh) 1 else {
                curPage + 1
            }
            val siteResponse = CommonRequestBody()
            UserSession.getUserId()?.let { siteResponse.userId = it }
            UserSession.getUserToken()?.let { siteResponse.userToken = it }
            siteResponse.pn = curPage
            // Each page holds at most 10 items.
            siteResponse.ps = 10
            siteResponse.tagCategory = tagCategory
            when (val result = homeRepository.getCommonData(siteResponse)) {
                is Result.Success -> {
                    result.data.run {
                        val items = items
                        // The outer qualifier is needed because lastPageNumber inside run refers to the
                        // response's field.
                        this@CommonInfoViewModel.lastPageNumber.value = lastPageNumber
                        // The refresh flag decides in refreshOrLoad whether items replace or extend the
                        // list.
                        refreshOrLoad(refresh, items)
                    }
                }
                is Result.Error -> {
                    // A failed load-more at page 3 puts curPage back to 2, so the next load-more
                    // asks for page 3 again. A refresh leaves curPage at 1.
                    if (!refresh) curPage--
                    error.value = true
                }
            }
        }
    }

    /**
     * Works like fave, but sends only the user id, with no token.
     */
    fun like(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            UserSession.getUserId()?.let { requestBody.userId = it }
            when (val result = homeRepository.commentLike(requestBody)) {
                is Result.Success -> {
                    like.value = true
                }
                is Result.Error -> {
                }
            }
        }
    }
}
