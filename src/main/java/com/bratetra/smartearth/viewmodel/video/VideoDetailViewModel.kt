/*
 * Loads a video list, a video detail and a content detail on viewModelScope, and sends comment,
 * like and view requests. The three fetch methods stamp the signed-in user's id and token onto the
 * caller's request body, then wrap each Result in a BaseUiModel with loading false and publish it
 * to a LiveData the UI observes. The action methods build a fresh CommonRequestBody, signal
 * success through commentSuccess or liked, and show failures as a short toast. Calls are not
 * serialized, so each LiveData holds whichever response arrived last.
 */
package com.bratetra.smartearth.viewmodel.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.TopicRepository
import com.bratetra.smartearth.repository.VideoRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil

import java.util.ArrayList

import kotlinx.coroutines.launch

class VideoDetailViewModel : ViewModel() {

    /**
     * Shared by the list, detail, comment, like and view calls; the content detail call uses its
     * own TopicRepository instead.
     */
    var repository: VideoRepository = VideoRepository()

    /**
     * 评论是否成功
     */

    var commentSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 点赞成功
     */
    var liked: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only this class writes the mutable holder; observers get the read-only detailUiState view.
     */
    private val _detailData = MutableLiveData<BaseUiModel<IndustryItem>>()
    val detailUiState: LiveData<BaseUiModel<IndustryItem>> = _detailData

    private val _listData = MutableLiveData<BaseUiModel<PageVO<IndustryItem>>>()
    val listUiState: LiveData<BaseUiModel<PageVO<IndustryItem>>> = _listData

    fun getVideoList(req: CommonRequestBody) {
        viewModelScope.launch {
            // Only non-null values overwrite, so when no user is stored the body keeps whatever id
            // and token the caller set; the caller's object is mutated.
            UserUtil.userId?.let {
                req.userId = it
            }
            UserUtil.userToken?.let {
                req.userToken = it
            }
            // On error successData stays null, so observers see errorMsg set and no data.
            when (val result = repository.getVideoList(req)) {
                is Result.Success -> emitListUiState(false, null, result.data)
                is Result.Error -> emitListUiState(false, result.exception.message)
            }
        }
    }

    /**
     * Assigning value needs the main thread, which viewModelScope's main dispatcher provides.
     */
    private fun emitListUiState(
        showLoading: Boolean = false,
        errorMsg: String? = null,
        successData: PageVO<IndustryItem>? = null
    ) {
        val uiModel = BaseUiModel(
            showLoading, errorMsg, successData
        )
        _listData.value = uiModel
    }

    fun getVideoDetail(req: CommonRequestBody) {
        viewModelScope.launch {
            UserUtil.userId?.let {
                req.userId = it
            }
            UserUtil.userToken?.let {
                req.userToken = it
            }
            when (val result = repository.getVideoDetail(req)) {
                is Result.Success -> emitUiState(false, null, result.data)
                is Result.Error -> emitUiState(false, result.exception.message)
            }
        }
    }


    private fun emitUiState(
        showLoading: Boolean = false,
        errorMsg: String? = null,
        successData: IndustryItem? = null
    ) {
        val uiModel = BaseUiModel(
            showLoading, errorMsg, successData
        )
        _detailData.value = uiModel
    }

    /**
     * Data is held as Any, so observers of getDetailResult must cast it themselves.
     */
    private val _contentDetail = MutableLiveData<BaseUiModel<Any>>()

    /** The detail of a content as ContentDetailVO, delivered to getDetailResult(). */
    fun getContentDetail(req: CommonRequestBody) {
        viewModelScope.launch {
            UserUtil.userId?.let { req.userId = it }
            UserUtil.userToken?.let { req.userToken = it }
            // A new TopicRepository is created on every call rather than reusing the shared
            // repository.
            when (val result = TopicRepository().contentDetail(req)) {
                is Result.Success -> _contentDetail.value = BaseUiModel(false, null, result.data)
                is Result.Error -> _contentDetail.value = BaseUiModel(false, result.exception.message)
            }
        }
    }

    fun getDetailResult(): LiveData<BaseUiModel<Any>> = _contentDetail

    fun sendComment(content: String, contentId: Long, categoryType: Int) {
        viewModelScope.launch {
            // Unlike the fetch methods, this body gets no user id or token here.
            val body = CommonRequestBody()
            body.content = content
            body.contentId = contentId
            body.categoryType = categoryType
            val result = repository.comment(body)
            when (result) {
                is Result.Success -> {
                    // Only success is signalled; false is never posted, and errors reach the user
                    // only through the toast.
                    commentSuccess.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    /**
     * liked becomes true on any success, whatever positive was, so it does not tell the caller
     * which way the like went.
     */
    fun like(contentId: Long, contentPlaformType: Int, positive: Boolean) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.contentId = contentId
            body.contentPlatformType = contentPlaformType
            body.positive = positive
            val result = repository.commentLike(body)
            when (result) {
                is Result.Success -> {
                    liked.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    /**
     * The body takes a list of ids, so the single id is wrapped in a one-element list; platform
     * type is fixed at 0.
     */
    fun contentView(contentId: Long) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            val list = ArrayList<Long>()
            list.add(contentId)
            body.contentIds = list
            body.contentPlatformType = 0
            val result = repository.contentView(body)
            // Success needs no UI update; only a failure is shown, as a toast.
            when (result) {
                is Result.Success -> {
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
}
