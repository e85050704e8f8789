/*
 * Loads comments one page at a time through HomeRepository and sends new comments, deletions,
 * favourites and likes, each in its own coroutine on viewModelScope. Paging keeps its position in
 * curPage, inherited from BaseViewModel, and passes each page to refreshOrLoad. Each write action
 * reports success by setting its own Boolean LiveData to true. A failed write only shows a toast,
 * and in this class only list loading sets error.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil

import kotlinx.coroutines.launch

class CommentViewModel : BaseViewModel<CommentDetail>() {

    var homeRepository = HomeRepository()

    /**
     * These flags are only ever set to true, never reset here, so an observer sees true after each
     * success and never false after a failure.
     */
    var commentSuccess = MutableLiveData<Boolean>()
    var fave = MutableLiveData<Boolean>()
    var like = MutableLiveData<Boolean>()
    var delCom = MutableLiveData<Boolean>()

    var commentCount = MutableLiveData<Int>()//评论数量

    fun getAllCommentList(requestBody: CommonRequestBody, refresh: Boolean) {
        viewModelScope.launch {
            // The page number changes before the request is sent; a failed load-more steps it
            // back so the next load-more asks for the same page. Refresh always restarts
            // at page 1.
            if (refresh) curPage = 1 else curPage++
            requestBody.ps = 10
            // The caller's body is changed in place: the page size is forced to 10 and pn follows
            // curPage, so a refresh then two load-mores asks for page 3, items 21 to 30.
            requestBody.pn = curPage
            when (val result = homeRepository.getAllCommentList(requestBody)) {
                is Result.Success -> {
                    val items = result.data.items
                    // Updated on every successful page, including load-more, so it tracks the
                    // server's latest total.
                    commentCount.value=result.data.totalItemsCount//评论总数
                    refreshOrLoad(refresh, items)
                }
                is Result.Error -> {
                    if (!refresh) curPage--
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    /**
     * parentCommentId is ignored unless isOther is true, so a top-level comment may pass any value
     * there.
     */
    fun sendComment(
        content: String,
        contentId: Long,
        categoryType: Int,
        parentCommentId: Long,
        isOther: Boolean
    ) {
        viewModelScope.launch {
            // A new body on each call means fields from an earlier request never carry over into
            // this one.
            val requestBody = CommonRequestBody()
            requestBody.content = content
            requestBody.contentId = contentId
            requestBody.categoryType = categoryType
            //回复别人需传入parentId
            if (isOther) {
                requestBody.parentCommentId = parentCommentId
            }
            when (val result = homeRepository.comment(requestBody)) {
                is Result.Success -> {
                    commentSuccess.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }

    }

    /**
     * Only commentId is sent; delCom turns true on success and the list is not reloaded here.
     */
    fun del(commentId: Long) {
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.commentId = commentId
            when (val result = homeRepository.deleteComment(commonRequestBody)) {
                is Result.Success -> {
                    delCom.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    /**
     * positive is passed through unchanged, and fave turns true whether it was true or false, so
     * the flag means the call succeeded, not that the item is now a favourite.
     */
    fun fave(contentId: Long, contentPlaformType: Int, positive: Boolean) {
        viewModelScope.launch {
            val requestBody = CommonRequestBody()
            requestBody.contentId = contentId
            requestBody.contentPlatformType = contentPlaformType
            requestBody.positive = positive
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

    /**
     * As with fave, like turns true on success for both positive values, so observers must track
     * the liked state themselves.
     */
    fun like(contentId: Long, contentPlaformType: Int, positive: Boolean) {
        viewModelScope.launch {
            val requestBody = CommonRequestBody()
            requestBody.contentId = contentId
            requestBody.contentPlatformType = contentPlaformType
            requestBody.positive = positive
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
