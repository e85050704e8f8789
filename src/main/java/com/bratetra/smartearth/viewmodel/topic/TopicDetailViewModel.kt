package com.bratetra.smartearth.viewmodel.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.find.TopicDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.TopicRepository
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

/**
 * 话题详情与关注。
 */
class TopicDetailViewModel : ViewModel() {
    private val repository = TopicRepository()

    private val _topicDetail = MutableLiveData<BaseUiModel<TopicDetailVO>>()
    val topicDetailState: LiveData<BaseUiModel<TopicDetailVO>> get() = _topicDetail

    /** true each time a follow or unfollow succeeds. */
    val followState = MutableLiveData<Boolean>()

    fun loadTopicDetail(topicId: Long) {
        viewModelScope.launch {
            when (val result = repository.topicDetail(body(topicId))) {
                is Result.Success -> _topicDetail.value = BaseUiModel(false, null, result.data)
                is Result.Error -> _topicDetail.value = BaseUiModel(false, result.exception.message)
                else -> {}
            }
        }
    }

    /** follow: true to follow, false to unfollow. */
    fun followTopic(topicId: Long, follow: Boolean) {
        viewModelScope.launch {
            when (val result = repository.followTopic(body(topicId).apply { positive = follow })) {
                is Result.Success -> followState.value = true
                is Result.Error -> ToastUtils2.show(result.exception.message)
                else -> {}
            }
        }
    }

    private fun body(topicId: Long) = CommonRequestBody().apply {
        this.topicId = topicId
        UserUtil.getUserId()?.let { userId = it }
        UserUtil.getUserToken()?.let { userToken = it }
    }
}
