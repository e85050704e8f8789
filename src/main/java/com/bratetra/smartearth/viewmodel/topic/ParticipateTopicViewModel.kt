/*
 * Publishes user content for a topic and reports the outcome as UI state: publishContent runs the
 * repository call in the view model scope and turns its Result into a BaseUiModel pushed to
 * saveState, which observers read.
 */
package com.bratetra.smartearth.viewmodel.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.TopicRepository
import kotlinx.coroutines.launch

class ParticipateTopicViewModel : ViewModel() {
    var repository: TopicRepository = TopicRepository()

    private val _saveData = MutableLiveData<BaseUiModel<ContentDetailVO>>()
    val saveState: LiveData<BaseUiModel<ContentDetailVO>>
        get() = _saveData

    /**
     * Builds a fresh BaseUiModel each time, so omitted arguments reset to their defaults; setting
     * value needs the main thread, which viewModelScope provides.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        errorMsg: String? = null,
        successData: ContentDetailVO? = null
    ) {
        val uiModel = BaseUiModel(showLoading, errorMsg, successData)
        _saveData.value = uiModel
    }


    fun publishContent(req: CommonRequestBody) {
        viewModelScope.launch {
            repository.publishContent(req).apply {
                when (this) {
                    is Result.Error<ContentDetailVO> -> {
                        // errorMsg is null when the exception has no message, so observers then
                        // get neither error text nor data.
                        emitUiState(showLoading = false, errorMsg = this.exception.message)
                    }
                    is Result.Success<ContentDetailVO> -> {
                        emitUiState(showLoading = false, successData = this.data)
                    }
                }
            }
        }
    }
}
