/*
 * Backs a topic content's detail screen: requestDetail loads the content into contentLiveData, and
 * getComments pages its comments into commentList. The comment, delete, like and favourite calls
 * each post true to their own LiveData on success, or show the server's message as a toast on
 * failure. Every request gets the signed-in user's id and token through user(). A new top-level
 * comment triggers a refresh of the comment list, while a reply or a delete only posts its signal.
 */
package com.bratetra.smartearth.viewmodel.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.repository.TopicRepository
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

/**
 * 话题内容详情：内容、评论（分页）、发表与删除评论、点赞与收藏。
 */
class TopicContentDetailViewModel : ViewModel() {
    private val topicRepository = TopicRepository()
    private val homeRepository = HomeRepository()
    /**
     * The number of the last comment page that loaded. Only a successful getComments moves it, so
     * a failed load-more asks for the same next page again.
     */
    private var page = 1
    /**
     * refreshing and loadingMore are set when getComments starts, and both are cleared once its
     * request ends, whatever the result.
     */
    private var refreshing = false
    private var loadingMore = false

    private val _content = MutableLiveData<BaseUiModel<ContentDetailVO>>()
    val contentLiveData: LiveData<BaseUiModel<ContentDetailVO>> get() = _content

    /** The comments loaded so far. */
    val commentList = MutableLiveData<List<CommentDetail>>()
    val totalCount = MutableLiveData<Int>()
    val noMoreData = MutableLiveData<Boolean>()
    val createComment = MutableLiveData<Boolean>()
    val replyCommentResult = MutableLiveData<Boolean>()
    val delCommentResult = MutableLiveData<Boolean>()
    val likeResult = MutableLiveData<Boolean>()
    val faveResult = MutableLiveData<Boolean>()

    fun isRefreshing() = refreshing

    fun isLoadingMore() = loadingMore

    fun requestDetail(contentId: Long) {
        viewModelScope.launch {
            when (val result = topicRepository.contentDetail(user(CommonRequestBody()).apply { this.contentId = contentId })) {
                is Result.Success -> _content.value = BaseUiModel(false, null, result.data)
                is Result.Error -> _content.value = BaseUiModel(false, result.exception.message)
                else -> {}
            }
        }
    }

    /** requestBody: contentId and contentType of the content; refresh: the first page again, else the next. */
    fun getComments(requestBody: CommonRequestBody, refresh: Boolean) {
        // Refresh asks for page 1, otherwise for the page after page: with page 3 loaded, pn is 4.
        val pn = if (refresh) 1 else page + 1
        refreshing = refresh
        loadingMore = !refresh
        viewModelScope.launch {
            // The caller's body is changed in place: pn, ps and the user fields are written into
            // it, so a reused body keeps them.
            requestBody.pn = pn
            requestBody.ps = 10
            val result = homeRepository.getAllCommentList(user(requestBody))
            if (result is Result.Success) {
                page = pn
                val items = result.data.items ?: emptyList()
                totalCount.value = result.data.totalItemsCount ?: 0
                // A refresh replaces the list and a next page is appended: with 10 comments shown
                // and 10 more loaded, the list holds 20.
                commentList.value = if (refresh) items else (commentList.value ?: emptyList()) + items
                noMoreData.value = result.data.lastPage == true
            } else if (result is Result.Error) {
                ToastUtils2.show(result.exception.message)
                // On failure the current list, or an empty one, is posted again, so observers
                // still get a value after an error while the comments stay as they were.
                commentList.value = commentList.value ?: emptyList()
            }
            refreshing = false
            loadingMore = false
        }
    }

    /** A comment on the content, or with isReply a reply to the comment parentId. */
    fun requestCreateComment(content: String, contentId: Long, type: Int?, parentId: Long, isReply: Boolean) {
        viewModelScope.launch {
            val body = user(CommonRequestBody()).apply {
                this.content = content
                this.contentId = contentId
                categoryType = type
                if (isReply) parentCommentId = parentId
            }
            when (val result = homeRepository.comment(body)) {
                is Result.Success -> {
                    if (isReply) {
                        replyCommentResult.value = true
                    } else {
                        createComment.value = true
                        // After a top-level comment, the list is reloaded from page 1 with a fresh
                        // body that carries the content id, and the type as contentType.
                        getComments(CommonRequestBody().apply { this.contentId = contentId; contentType = type }, true)
                    }
                }
                is Result.Error -> ToastUtils2.show(result.exception.message)
                else -> {}
            }
        }
    }

    fun delComment(commentId: Long) {
        viewModelScope.launch {
            when (val result = homeRepository.deleteComment(user(CommonRequestBody()).apply { this.commentId = commentId })) {
                is Result.Success -> delCommentResult.value = true
                is Result.Error -> ToastUtils2.show(result.exception.message)
                else -> {}
            }
        }
    }

    /** positive: like (true) or take the like back (false). */
    fun onLike(contentId: Long, plaformType: Int?, positive: Boolean) {
        mark(likeResult, contentId, plaformType, positive) { homeRepository.commentLike(it) }
    }

    /** positive: add to (true) or remove from (false) the favourites. */
    fun deleteFave(contentId: Long, plaformType: Int?, positive: Boolean) {
        mark(faveResult, contentId, plaformType, positive) { homeRepository.commentFave(it) }
    }

    /**
     * Shared by like and favourite: it sends contentId, the platform type and positive, and posts
     * true to out on success. out only ever gets true, so observers learn that the call went
     * through, not what the new state is.
     */
    private fun mark(
        out: MutableLiveData<Boolean>, contentId: Long, plaformType: Int?, positive: Boolean,
        call: suspend (CommonRequestBody) -> Result<Boolean>
    ) {
        viewModelScope.launch {
            val body = user(CommonRequestBody()).apply {
                this.contentId = contentId
                contentPlatformType = plaformType
                this.positive = positive
            }
            when (val result = call(body)) {
                is Result.Success -> out.value = true
                is Result.Error -> ToastUtils2.show(result.exception.message)
                else -> {}
            }
        }
    }

    /**
     * Adds the signed-in user's id and token to body and returns the same body; a field stays as
     * it was when UserUtil returns null for it.
     */
    private fun user(body: CommonRequestBody) = body.apply {
        UserUtil.getUserId()?.let { userId = it }
        UserUtil.getUserToken()?.let { userToken = it }
    }
}
