/*
 * Loads one series subject detail and publishes it as a single LiveData state for the screen.
 * getSerySubjects builds a request from the subject id saved in Hawk under "SUBJECT_ID" plus the
 * current user's id and token. It calls the repository inside viewModelScope and hands the
 * returned data or the error message to emitUiState, which wraps it in a BaseUiModel with loading
 * set to false.
 */
package com.bratetra.smartearth.viewmodel.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.topic.SeriesSubjectDetailVTO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.SpecialTopicRepository
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class BeautifulChinaViewModel : ViewModel() {

    /**
     * Declared var, so another repository instance can be assigned before getSerySubjects runs.
     */
    var repository: SpecialTopicRepository = SpecialTopicRepository()

    private val _subjectData = MutableLiveData<BaseUiModel<SeriesSubjectDetailVTO>>()
    val uiState: LiveData<BaseUiModel<SeriesSubjectDetailVTO>>
        get() = _subjectData

    fun getSerySubjects() {
        viewModelScope.launch {
            val params: CommonRequestBody = CommonRequestBody().apply {
                //保存的主题id作为系列id
                val subjectId = Hawk.get<String>("SUBJECT_ID")
                // If no subject id was saved, the series id stays unset and the request is still
                // sent.
                subjectId?.let {
                    setSeriesId(it)
                }
                UserUtil.getUserId()?.let {
                    setUserId(it)
                }
                UserUtil.getUserToken()?.let {
                    setUserToken(it)
                }
            }
            // A result that is neither Success nor Error emits nothing, so observers keep the
            // previous state.
            repository.getSubjectList(params).let {
                if (it is Result.Success) {
                    emitUiState(data = it.data)
                } else if (it is Result.Error) {
                    emitUiState(error = it.exception.message)
                }
            }
        }
    }

    private fun emitUiState(
        loading: Boolean = false,
        error: String? = null,
        data: SeriesSubjectDetailVTO? = null
    ) {
        val uiModel = BaseUiModel(loading, error, data)
        // Setting value directly requires the main thread, which holds because viewModelScope
        // dispatches on Dispatchers.Main.
        _subjectData.value = uiModel
    }

}
