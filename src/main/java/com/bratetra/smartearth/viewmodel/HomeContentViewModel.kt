package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserSession
import kotlinx.coroutines.launch

/**
 * Paging state (page, lastPageFlag, loadFailed, updateItems) comes from BaseViewModel and is
 * shared by every list loader here, so one instance should drive only one list at a time.
 */
class HomeContentViewModel : BaseViewModel<ContentUnitDetailVO>() {
    var homeRepository = HomeRepository()
    var fave = MutableLiveData<Boolean>()
    var like = MutableLiveData<Boolean>()
    fun getTopicContentList(refresh: Boolean, topicId: Long) {
        viewModelScope.launch {
            if (refresh) {
                // A refresh restarts at page 1; otherwise page advances before the request is
                // sent, so page 1 becomes 2 on the first load-more.
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody().apply {
                UserSession.getUserId()?.let { userId = it }
                UserSession.getUserToken()?.let { userToken = it }
                this.topicId = topicId
                pn = page
                ps = 10
            }
            // Loading has an empty branch here, so only Success and Error change state.
            when (val result = homeRepository.topicContent(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    // lastPageFlag is set before updateItems so the list already knows whether
                    // more pages exist when the new items arrive.
                    lastPageFlag.value = result.data.lastPage
                    // With refresh true the items replace the list; otherwise they extend it.
                    updateItems(refresh, items)
                }
                is Result.Error -> {
                    // page has already been advanced, so after a failed load-more the next call
                    // asks for the page after the one that failed.
                    loadFailed.value = true
                    ToastUtils2.show(result.exception.message)
                }
                Result.Loading -> {
                }
            }
        }
    }


    fun getTopicRecommend(refresh: Boolean, topicId: Long) {
        viewModelScope.launch {
            if (refresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody().apply {
                UserSession.getUserId()?.let { userId = it }
                pn = page
                ps = 10
                this.topicId = topicId
            }
            when (val result = homeRepository.topicRecommend(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    lastPageFlag.value = result.data.lastPage
                    updateItems(refresh, items)
                }
                is Result.Error -> {
                    // Unlike getTopicContentList, a failure here only sets loadFailed and shows no
                    // toast.
                    loadFailed.value = true
                }
                Result.Loading -> {
                }
            }
        }
    }

    /**
     * The caller's requestBody is changed in place: userId is set on it when a user is signed in.
     */
    fun fave(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            UserSession.getUserId()?.let { requestBody.userId = it }

            when (homeRepository.saveFave(requestBody)) {
                is Result.Success -> {
                    // fave and like only ever become true; a failed request leaves them unchanged,
                    // and another success posts true again.
                    fave.value = true
                }
            }
        }
    }

    fun like(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            UserSession.getUserId()?.let { requestBody.userId = it }

            when (homeRepository.saveLike(requestBody)) {
                is Result.Success -> {
                    like.value = true
                }
            }
        }
    }

    fun getHomeHot(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                page = 1
            } else {
                page++
            }
            // Both home feeds send only the user id and paging, with 10 items per page.
            val requestBody = CommonRequestBody().apply {
                UserSession.getUserId()?.let { userId = it }
                pn = page
                ps = 10
            }
            when (val result = homeRepository.homeHot(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    lastPageFlag.value = result.data.lastPage
                    updateItems(refresh, items)
                }
                is Result.Error -> {
                    loadFailed.value = true
                }
                Result.Loading -> {
                }
            }
        }
    }

    fun getHomeRecommend(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody().apply {
                UserSession.getUserId()?.let { userId = it }
                pn = page
                ps = 10
            }
            when (val result = homeRepository.homeRecommend(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    lastPageFlag.value = result.data.lastPage
                    updateItems(refresh, items)
                }
                is Result.Error -> {
                    loadFailed.value = true
                }
                Result.Loading -> {
                }
            }
        }
    }
}
