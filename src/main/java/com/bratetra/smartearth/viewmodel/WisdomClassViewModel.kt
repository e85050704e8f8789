/*
 * Loads a paged wisdom-class list, builds a banner list from it on refresh, and then fetches like
 * and statistics data for the page's playback items before passing that page on through
 * refreshOrLoad. getWisdomClassDetail runs the two requests one after the other in viewModelScope,
 * and the second request is built from the ids returned by the first. like and getActionDetail
 * each send a CommonRequestBody that carries the current user id when one is available. Results go
 * out through LiveData fields, and failures show a toast.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.Action
import com.bratetra.smartearth.bean.industryinfo.Statistics
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassList
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.bean.wisdomclass.WisdomResponseBody
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class WisdomClassViewModel() : BaseViewModel<WisdomClassListDetail>() {

    /**
     * This is set on every successful list load, so a load-more publishes an empty list because
     * banner items are gathered only on refresh.
     */
    var bannerList = MutableLiveData<List<WisdomClassListDetail>>()
    var homeRepository = HomeRepository()
    /**
     * This only ever receives true, after a successful like request; a failed request leaves it
     * unchanged.
     */
    var like = MutableLiveData<Boolean>()
    /**
     * This holds the first entry of the action response for a single content id.
     */
    var actionDetail = MutableLiveData<WisdomResponseBody>()

    fun getWisdomClassDetail(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                // For example, after pages 1 to 3 have loaded, a load-more asks for page 4, and a
                // refresh goes back to page 1.
                curPage = 1
            } else {
                curPage++
            }
            // Page size is fixed at "10"; curPage moves before the request and is moved back if a
            // load-more fails, so a later load-more asks for that page again.
            when (val result =
                homeRepository.getWisdomClassDetail(curPage.toString(), "10")) {
                is Result.Success -> {
                    // The success payload is cast to WisdomClassList; any of its three sub-lists
                    // may be null, and each is added only when present.
                    val data = result.data as WisdomClassList
                    val playBacks = data.playBack
                    val endCollects = data.endCollect
                    val openCollects = data.openCollect
                    val bannList = arrayListOf<WisdomClassListDetail>()
                    val endCollectList = arrayListOf<WisdomClassListDetail>()
                    // On refresh, the banner lists open collections first and ended collections
                    // after them.
                    if (refresh) {
                        openCollects?.let {
                            bannList.addAll(it)
                        }
                        endCollects?.let {
                            bannList.addAll(it)
                        }
                    }
                    // The paged list holds only playBack items, and they keep their response
                    // order.
                    playBacks?.let {
                        endCollectList.addAll(it)
                    }
                    bannerList.value = bannList

                    // The ids follow the page order; an empty page still sends a request with an
                    // empty contentIds list.
                    val ids = arrayListOf<Long>()
                    endCollectList.forEach {
                        ids.add(it.id)
                    }
                    val requestBody = CommonRequestBody()
                    requestBody.contentIds = ids
                    // This is the same platform type value that getActionDetail sends.
                    requestBody.contentPlatformType = 1
                    // Without a user id, userId keeps the default value from CommonRequestBody.
                    UserUtil.getUserId()?.let {
                        requestBody.userId = it
                    }

                    when (val actionResult = homeRepository.getWisdomClassAction(requestBody)) {
                        is Result.Success -> {
                            val actionBeans = actionResult.data
                            // Each action entry is matched by id against every item on the page. A
                            // match gets the liked flag copied and its statistics replaced by the
                            // entry's.
                            actionBeans.forEach { actionBean ->
                                endCollectList.forEach {
                                    if (it.id == actionBean.contentId!!) {
                                        // Action is created on demand so that liked has an object
                                        // to be written into.
                                        if (it.action == null) {
                                            it.action = Action()
                                        }
                                        it.action?.liked = actionBean.action!!.liked
                                        if (it.statistics == null) {
                                            it.statistics = Statistics()
                                        }
                                        it.statistics = actionBean.statistics
                                    }
                                }
                            }
                            refreshOrLoad(refresh, endCollectList)
                        }
                        is Result.Error -> {
                            // If the action request fails, the page is still delivered without
                            // merged data and error is raised; curPage stays where it is in this
                            // case.
                            refreshOrLoad(refresh, endCollectList)
                            error.value = true
                            MyToastUtil.showShort(actionResult.exception.message)
                        }
                    }
                }
                is Result.Error -> {
                    // Only a failed load-more moves the page back; a refresh stays at page 1.
                    if (!refresh) {
                        curPage--
                    }
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    /**
     * 点赞
     */
    fun like(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            // This writes the user id into the caller's own request object.
            UserUtil.getUserId()?.let {
                requestBody.userId = it
            }
            val result = homeRepository.commentLike(requestBody)
            when (result) {
                is Result.Success -> {
                    like.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    /**
     * 获取动作详情
     */
    fun getActionDetail(contentId: Long) {
        viewModelScope.launch {
            val contextIds = mutableListOf<Long>()
            contextIds.add(contentId)
            val requestBody = CommonRequestBody()
            requestBody.contentIds = contextIds
            requestBody.contentPlatformType = 1
            UserUtil.getUserId()?.let {
                requestBody.userId = it
            }
            when (val result = homeRepository.getWisdomClassAction(requestBody)) {
                is Result.Success -> {
                    // Only one id is sent, so only the first entry of the response is used.
                    actionDetail.value = result.data[0]
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
}
