/*
 * Loads a subject's comments page by page, posts comments and replies, and deletes comments, all
 * through SpecialTopicRepository on viewModelScope. Paging uses curPage, refreshOrLoad and error,
 * which come from BaseViewModel. Comment and delete outcomes both go through emitUiState into the
 * single uiState LiveData. Every request copies the current user id and token from UserUtil when
 * they are present.
 */
package com.bratetra.smartearth.viewmodel.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.SpecialTopicRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class DiscussViewModel : BaseViewModel<CommentDetail>() {

    val repository = SpecialTopicRepository()

    /**
     * Posting and deleting both write here, so an observer cannot tell from an update which of the
     * two actions produced it.
     */
    private val _commentData = MutableLiveData<BaseUiModel<Boolean>>()
    val uiState: LiveData<BaseUiModel<Boolean>> = _commentData

    fun getCommentList(
        requestBody: CommonRequestBody,
        isRefresh: Boolean
    ) {
        viewModelScope.launch {
            // A refresh resets to page 1, while load-more advances the page before the request is
            // made. For example, at page 2 a load-more asks for page 3, and if that fails curPage
            // steps back to 2 so the next try asks for page 3 again.
            if (isRefresh) {
                curPage = 1
            } else {
                curPage++
            }
            // Each page holds 10 items, and pn counts from 1 because a refresh starts there.
            requestBody.ps = 10
            requestBody.pn = curPage
            // If the user id or token is null, whatever value the caller already set on
            // requestBody is kept.
            UserUtil.userId?.let {
                requestBody.userId = it
            }
            UserUtil.userToken?.let {
                requestBody.userToken = it
            }
            val ret = repository.getSubjectCommentList(requestBody)
            if (ret is Result.Success) {
                refreshOrLoad(isRefresh, ret.data?.items)
            } else if (ret is Result.Error) {
                // Only load-more rolls the page back; a failed refresh leaves curPage at 1.
                if (!isRefresh) {
                    curPage--
                }
                error.value = true
                MyToastUtil.showShort(ret.exception.message)
            }

        }
    }

    /**
     * When commentDetail is given, the post becomes a reply because its id is sent as
     * parentCommentId; when it is null, a top-level comment is posted on subject sjId.
     */
    fun comment(
        content: String,
        commentDetail: CommentDetail? = null,
        sjId: String
    ) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.content = content
                this.subjectId = sjId
                commentDetail?.let {
                    this.parentCommentId = it.id
                }
                UserUtil.userId?.let {
                    userId = it
                }
                UserUtil.userToken?.let {
                    userToken = it
                }
            }
            val ret = repository.onComment(body)
            if (ret is Result.Success) {
                // On success ret.data becomes successData and errorMsg stays null; on error only
                // errorMsg is filled in.
                emitUiState(showLoading = false, successData = ret.data)
            } else if (ret is Result.Error) {
                emitUiState(showLoading = false, error = ret.exception.message)
            }
        }

    }

    fun delComment(commentDetail: CommentDetail) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.commentId = commentDetail.id
                UserUtil.userId?.let {
                    userId = it
                }
                UserUtil.userToken?.let {
                    userToken = it
                }
            }
            val ret = repository.delComment(body)
            if (ret is Result.Success) {
                emitUiState(showLoading = false, successData = ret.data)
            } else if (ret is Result.Error) {
                emitUiState(showLoading = false, error = ret.exception.message)
            }
        }
    }

    /**
     * Each call builds a new BaseUiModel and replaces the previous value, so any field the caller
     * leaves out falls back to its default of false or null.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        error: String? = null,
        successData: Boolean? = null
    ) {
        val uiModel = BaseUiModel(
            showLoading = showLoading,
            errorMsg = error,
            successData = successData
        )
        _commentData.value = uiModel
    }

}
