/*
 * Sends like, action-state and view-count requests for a single video through HomeRepository,
 * always with contentPlatformType 1. Results reach the UI through two LiveData fields: like
 * reports that a like request succeeded, and contentItem carries the fetched action state. Each
 * call runs in viewModelScope and turns a repository error into a short toast.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.bean.wisdomclass.WisdomResponseBody
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class VideoReviewViewModel : ViewModel() {
    var homeRepository: HomeRepository = HomeRepository()

    var like: MutableLiveData<Boolean> = MutableLiveData()
    var contentItem: MutableLiveData<WisdomResponseBody> = MutableLiveData()

    fun like(videoItem: WisdomClassListDetail) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.contentId = videoItem.id
            body.contentPlatformType = 1
            // Toggles the current state: if action says liked is true, positive is false (an
            // unlike); with no action recorded, the request is sent as a like.
            body.positive = if (videoItem.action != null) {
                !videoItem.action!!.liked
            } else {
                true
            }
            UserUtil.getUserId()?.let { body.userId = it }
            when (val response = homeRepository.commentLike(body)) {
                is Result.Success -> {
                    // Set to true after any successful like or unlike, so observers learn only
                    // that the request succeeded, not the new liked state.
                    like.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(response.exception.message)
                }
            }
        }
    }

    fun actionResult(videoItem: WisdomClassListDetail) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            val list = mutableListOf<Long>()
            list.add(videoItem.id)
            body.contentPlatformType = 1
            // The id list holds only this video, so the response's first entry is read as its
            // state.
            body.contentIds = list
            UserUtil.getUserId()?.let { body.userId = it }
            when (val response = homeRepository.getWisdomClassAction(body)) {
                is Result.Success -> {
                    contentItem.value = response.data[0]

                }
                is Result.Error -> {
                    MyToastUtil.showShort(response.exception.message)

                }
            }
        }
    }

    /**
     * Unlike the other two requests, this body carries no userId.
     */
    fun contentView(contentId: Long) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            val list = mutableListOf<Long>()
            list.add(contentId)
            body.contentIds = list
            body.contentPlatformType = 1
            // Only failures are acted on; a successful response is ignored.
            when (val response = homeRepository.contentView(body)) {

                is Result.Error -> {
                    MyToastUtil.showShort(response.exception.message)
                }
            }
        }
    }
}
