/*
 * Backs a topic detail screen with three independent LiveData streams: subject detail, the first
 * page of comments, and block cells. Each public loader copies the current user id and token into
 * the caller's CommonRequestBody, launches in viewModelScope and calls the matching repository
 * method. It then maps Success to data and Error to the exception message through its own emit
 * helper, which always sets loading to false. The loaders share only the repository, so they can
 * run in any order. Each one mutates the request body it is given in place.
 */
package com.bratetra.smartearth.viewmodel.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.topic.Block
import com.bratetra.smartearth.bean.topic.SubjectBean
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.SpecialTopicRepository
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class SpecialTopicViewModel : ViewModel() {

    val repository = SpecialTopicRepository()

    private val _subjectData = MutableLiveData<BaseUiModel<SubjectBean>>()
    val uiState: LiveData<BaseUiModel<SubjectBean>>
        get() = _subjectData

    private val _commentData = MutableLiveData<BaseUiModel<PageVO<CommentDetail>>>()
    val commentUiState: LiveData<BaseUiModel<PageVO<CommentDetail>>>
        get() = _commentData

    private val _blockData = MutableLiveData<BaseUiModel<Block>>()
    val blockUiState: LiveData<BaseUiModel<Block>>
        get() = _blockData

    /**
     * User id and token are set only when UserUtil returns non-null, so without a login any values
     * the caller already put in requestBody are kept.
     */
    fun getSubjectDetail(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            UserUtil.getUserId()?.let {
                requestBody.setUserId(it)
            }
            UserUtil.getUserToken()?.let {
                requestBody.setUserToken(it)
            }
            repository.getSubjectDetail(requestBody).let {
                // The when has no else branch, so any other Result subtype emits nothing.
                when(it){
                    is Result.Success->{
                        emitUiState(data = it.data)
                    }
                    is Result.Error->{
                        emitUiState(error = it.exception.message)
                    }
                }
            }
        }
    }

    private fun emitUiState(
        loading: Boolean = false,
        error: String? = null,
        data: SubjectBean? = null
    ) {
        val uiModel = BaseUiModel(loading, error, data)
        // Writes only the subject stream; comments and blocks have their own helpers and LiveData.
        _subjectData.value = uiModel
    }

    fun getCommentList(requestBody: CommonRequestBody){
        viewModelScope.launch {
            // Page size 10 and page 1 overwrite any paging the caller set, so this always loads
            // the first ten comments.
            requestBody.setPs(10)
            requestBody.setPn(1)
            UserUtil.getUserId()?.let {
                requestBody.setUserId(it)
            }
            UserUtil.getUserToken()?.let {
                requestBody.setUserToken(it)
            }
            repository.getSubjectCommentList(requestBody).let {
                if (it is Result.Success) {
                    emitCommentUiState(data = it.data)
                } else if (it is Result.Error) {
                    emitCommentUiState(error = it.exception.message)
                }
            }
        }
    }

    private fun emitCommentUiState(
        loading: Boolean = false,
        error: String? = null,
        data: PageVO<CommentDetail>? = null
    ) {
        val uiModel = BaseUiModel(loading, error, data)
        // Each emit replaces the previous value, so a new load replaces the shown page rather than
        // appending to it.
        _commentData.value = uiModel
    }

    fun getBlockCellPage(requestBody: CommonRequestBody){
        viewModelScope.launch {
            UserUtil.getUserId()?.let {
                requestBody.setUserId(it)
            }
            UserUtil.getUserToken()?.let {
                requestBody.setUserToken(it)
            }
            repository.getBlockCellPage(requestBody).let {
                if (it is Result.Success){
                    emitBlockUiState(data = it.data)
                }else if (it is Result.Error){
                    // On error the model carries a null Block, so observers must check error
                    // before reading data.
                    emitBlockUiState(error = it.exception.message)
                }
            }
        }
    }

    private fun emitBlockUiState(
        loading: Boolean = false,
        error: String? = null,
        data: Block?=null
    ){
        val blockUiModel = BaseUiModel(loading,error,data)
        // Assigned on the main thread through viewModelScope, so observers receive it
        // synchronously.
        _blockData.value = blockUiModel
    }
}
