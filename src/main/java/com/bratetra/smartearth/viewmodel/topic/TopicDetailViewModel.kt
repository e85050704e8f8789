/*
 * Loads a topic's detail into topicDetailState, follows or unfollows the topic, pages the contents
 * posted under it into listData and likes those contents. The topic requests start from
 * body(topicId), which carries the topic id with the user's id and token. likeContent is the
 * exception: it builds its own body with only the user id. Successful follow and like calls post
 * true rather than the new state, and their failures show the server's message as a toast, while a
 * failed content page sets errorData.
 */
package com.bratetra.smartearth.viewmodel.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.find.TopicDetailVO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.repository.TopicRepository
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

/**
 * 话题详情与关注；话题下的内容（分页）与点赞。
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

    /** The contents posted under the topic, all loaded pages. */
    val listData = MutableLiveData<List<ContentDetailVO>>()
    val errorData = MutableLiveData<Boolean>()
    /** true once the last page has been loaded. */
    val noMoreData = MutableLiveData<Boolean>()
    /** true each time a like or unlike succeeds. */
    val likeResult = MutableLiveData<Boolean>()
    /** Which kind of load the last getTopicContents was. */
    var isRefresh = false
        private set
    val isLoadMore get() = !isRefresh
    /**
     * The last content page that loaded. Only success moves it, so a failed load-more retries the
     * same page.
     */
    private var page = 1

    /** refresh: the first page again, else the next one. */
    fun getTopicContents(refresh: Boolean, topicId: Long) {
        val pn = if (refresh) 1 else page + 1
        // isRefresh is set when the call starts, not when it answers, so a second call made before
        // the first returns overwrites it.
        isRefresh = refresh
        viewModelScope.launch {
            // Ten contents a page. Refresh asks for page 1, otherwise for page + 1, so after page
            // 2 the next call asks for page 3.
            when (val result = HomeRepository().topicContent(body(topicId).apply { this.pn = pn; ps = 10 })) {
                is Result.Success -> {
                    page = pn
                    // Each page item wraps its content, and items with a null content are dropped:
                    // a page of 10 with one empty wrapper adds 9.
                    val items = result.data.items?.mapNotNull { it.content } ?: emptyList()
                    listData.value = if (refresh) items else (listData.value ?: emptyList()) + items
                    // A null lastPage counts as more pages to load.
                    noMoreData.value = result.data.lastPage == true
                }
                is Result.Error -> errorData.value = true
                else -> {}
            }
        }
    }

    /** like: true to like the content, false to take the like back. */
    fun likeContent(contentId: Long?, platformType: Int?, like: Boolean) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.contentId = contentId
                contentPlatformType = platformType
                positive = like
                UserUtil.getUserId()?.let { userId = it }
            }
            when (val result = HomeRepository().commentLike(body)) {
                is Result.Success -> likeResult.value = true
                is Result.Error -> ToastUtils2.show(result.exception.message)
                else -> {}
            }
        }
    }

    /**
     * Each call builds a new body, and a user field stays unset when UserUtil returns null for it.
     */
    private fun body(topicId: Long) = CommonRequestBody().apply {
        this.topicId = topicId
        UserUtil.getUserId()?.let { userId = it }
        UserUtil.getUserToken()?.let { userToken = it }
    }
}
