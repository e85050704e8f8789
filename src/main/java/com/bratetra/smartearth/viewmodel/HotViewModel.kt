/*
 * Holds two separate flows. findSearch sends a query and fills the list through BaseViewModel's
 * paging helpers, and errors raise the error flag and show a toast. getFindData loads a
 * HotDataBean and publishes it through uiState as a BaseUiModel, with either the data or the error
 * message.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.find.HotDataBean
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.FindRepository
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil as UserSession
import kotlinx.coroutines.launch

class HotViewModel : BaseViewModel<ContentUnitDetailVO>() {

    private val findRepository = FindRepository()

    fun findSearch(query: String) {
        viewModelScope.launch {
            val siteResponse = CommonRequestBody()
            UserSession.getUserId()?.let { siteResponse.userId = it }
            // curPage is never advanced here, so every search sends the current page.
            siteResponse.pn = curPage
            // A page size of 100 lets a single request return up to 100 matches.
            siteResponse.ps = 100
            siteResponse.q = query
            when (val result = findRepository.search(siteResponse)) {
                is Result.Success -> {
                    result.data.run {
                        val items = items
                        this@HotViewModel.lastPageNumber.value = lastPageNumber
                        // Passing true makes every search replace the list, so results from an
                        // earlier query never stay next to new ones.
                        refreshOrLoad(true, items)
                    }
                }
                is Result.Error -> {
                    error.value = true
                    ToastUtils2.showToast(result.exception.message)
                }
            }
        }
    }

    private val _hotData = MutableLiveData<BaseUiModel<HotDataBean>>()
    /**
     * Views see only this read-only LiveData. emitUiState is the one place that writes _hotData.
     */
    val uiState: LiveData<BaseUiModel<HotDataBean>> get() = _hotData
    private fun emitUiState(
        showLoading: Boolean = false,
        errorMsg: String? = null,
        successData: HotDataBean? = null
    ) {
        // Arguments left out fall back to the defaults, so an error call sends null data and a
        // success call sends a null message.
        val uiModel = BaseUiModel(showLoading, errorMsg, successData)
        _hotData.value = uiModel
    }

    fun getFindData() {
        viewModelScope.launch {
            val siteResponse = CommonRequestBody()
            UserSession.getUserId()?.let { siteResponse.userId = it }
            // Only this request sends the token. findSearch sends just the user id.
            UserSession.getUserToken()?.let { siteResponse.userToken = it }
            when (val result = findRepository.findData(siteResponse)) {
                is Result.Success -> {
                    emitUiState(false, null, result.data)
                }
                is Result.Error -> {
                   // showLoading is false here too, so observers see loading end along with the
                   // error message, and successData is null.
                   emitUiState(false, result.exception.message)
                }
            }
        }
    }
}
