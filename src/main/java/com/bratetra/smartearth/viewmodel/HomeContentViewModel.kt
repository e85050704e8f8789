/*
 * Loads paged lists of content units for the home feed and for topics, and sends fave and like
 * actions for comments. Each list loader resets or advances the inherited curPage, builds a
 * CommonRequestBody from the session user and the page, and awaits a HomeRepository call in
 * viewModelScope. On success it publishes lastPageNumber and passes the items to refreshOrLoad; on
 * failure it sets error. The fave and like calls only post true to their LiveData when the
 * repository succeeds, so observers get no signal when one fails.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil as UserSession
import kotlinx.coroutines.launch

/**
 * Paging state (curPage, lastPageNumber, error, refreshOrLoad) comes from BaseViewModel and is
 * shared by every list loader here, so one instance should drive only one list at a time.
 */
class HomeContentViewModel : BaseViewModel<ContentUnitDetailVO>() {
    var homeRepository = HomeRepository()
    /**
     * Only ever set to true, and by any successful fave call, so an observer can't tell which item
     * was faved from this value alone.
     */
    var fave = MutableLiveData<Boolean>()
    /**
     * Like fave, this only receives true after a successful like call, whichever item it was for.
     */
    var like = MutableLiveData<Boolean>()
    fun getTopicContentList(refresh: Boolean, topicId: Long) {
        viewModelScope.launch {
            if (refresh) {
                // A refresh restarts at page 1; otherwise curPage advances before the request is
                // sent, so page 1 becomes 2 on the first load-more.
                curPage = 1
            } else {
                curPage++
            }
            val requestBody = CommonRequestBody().apply {
                // Session values are copied only when non-null, so without a logged-in user the
                // body keeps its own default userId and userToken.
                UserSession.getUserId()?.let { userId = it }
                UserSession.getUserToken()?.let { userToken = it }
                this.topicId = topicId
                pn = curPage
                // Page size is fixed at 10, so with lastPageNumber 3 the list holds at most 30
                // items after two load-mores.
                ps = 10
            }
            when (val result = homeRepository.topicContent(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    // lastPageNumber is set before refreshOrLoad so the list already knows whether
                    // more pages exist when the new items arrive.
                    lastPageNumber.value = result.data.lastPageNumber
                    refreshOrLoad(refresh, items)
                }
                is Result.Error -> {
                    // curPage was advanced before the request, so a failed load-more steps it back
                    // and the next call asks for the same page again.
                    if (!refresh) curPage--
                    error.value = true
                    // The toast text comes straight from the exception's message.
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
                curPage = 1
            } else {
                curPage++
            }
            // Unlike getTopicContentList, this body carries only userId, with no userToken.
            val requestBody = CommonRequestBody().apply {
                UserSession.getUserId()?.let { userId = it }
                pn = curPage
                ps = 10
                this.topicId = topicId
            }
            when (val result = homeRepository.topicRecommend(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    lastPageNumber.value = result.data.lastPageNumber
                    refreshOrLoad(refresh, items)
                }
                is Result.Error -> {
                    // Unlike getTopicContentList, a failure here only sets error and shows no
                    // toast.
                    error.value = true
                }
                Result.Loading -> {
                }
            }
        }
    }

    fun fave(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            // This writes userId into the caller's own body object, replacing any userId the
            // caller had already set when a session user exists.
            UserSession.getUserId()?.let { requestBody.userId = it }

            // Only Success is matched, so an error result leaves fave unchanged and neither sets
            // error nor shows a toast.
            when (homeRepository.commentFave(requestBody)) {
                is Result.Success -> {
                    fave.value = true
                }
            }
        }
    }

    fun like(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            UserSession.getUserId()?.let { requestBody.userId = it }

            // Error results fall through silently here too, so like stays as it was.
            when (homeRepository.commentLike(requestBody)) {
                is Result.Success -> {
                    like.value = true
                }
            }
        }
    }

    /**
     * Loads the home hot list with the same shared paging state, with no topic filter, so a
     * refresh and load-more here must not overlap with another loader's paging.
     */
    fun getHomeHot(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                curPage = 1
            } else {
                curPage++
            }
            val requestBody = CommonRequestBody().apply {
                UserSession.getUserId()?.let { userId = it }
                pn = curPage
                ps = 10
            }
            when (val result = homeRepository.homeHot(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    lastPageNumber.value = result.data.lastPageNumber
                    refreshOrLoad(refresh, items)
                }
                is Result.Error -> {
                    // A failure only sets error, with no toast and no change to curPage.
                    error.value = true
                }
                Result.Loading -> {
                }
            }
        }
    }

    /**
     * Loads the home recommend list with the same paging steps and page size as getHomeHot, using
     * the shared curPage.
     */
    fun getHomeRecommend(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                curPage = 1
            } else {
                curPage++
            }
            val requestBody = CommonRequestBody().apply {
                UserSession.getUserId()?.let { userId = it }
                pn = curPage
                ps = 10
            }
            when (val result = homeRepository.homeRecommend(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    lastPageNumber.value = result.data.lastPageNumber
                    refreshOrLoad(refresh, items)
                }
                is Result.Error -> {
                    // As in getHomeHot, a failure only sets error and shows no toast.
                    error.value = true
                }
                Result.Loading -> {
                }
            }
        }
    }
}
