/*
 * Saves and fetches the current user's profile through MineRepository, each in a coroutine on the
 * view model's scope. Each operation publishes its outcome as a BaseUiModel on its own LiveData,
 * exposed read-only through saveUiState and getUiState. On success, successData holds the result
 * and errorMsg is null. On failure, errorMsg holds the exception message and successData is null.
 * showLoading is false in every model emitted here.
 */
package com.bratetra.smartearth.viewmodel.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.login.AccountBean
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.MineRepository
import com.bratetra.smartearth.util.UserUtil

import kotlinx.coroutines.launch

class UserInfoViewModel : ViewModel() {

    var repository: MineRepository = MineRepository()

    private val _saveData = MutableLiveData<BaseUiModel<Boolean>>()
    val saveUiState: LiveData<BaseUiModel<Boolean>>
        get() = _saveData

    private val _getData = MutableLiveData<BaseUiModel<AccountBean>>()
    val getUiState: LiveData<BaseUiModel<AccountBean>>
        get() = _getData

    fun saveUserInfo(req: CommonRequestBody) {
        viewModelScope.launch {
            // This writes the stored id and token into the caller's body and skips either one that
            // is null, so a value the caller set stays.
            UserUtil.getUserId()?.let { req.userId = it }
            UserUtil.getUserToken()?.let { req.userToken = it }
            val result = repository.saveUserInfo(req)
            when (result) {
                is Result.Success -> {
                    emitUiState(false,null,result.data)
                }
                is Result.Error -> {
                    emitUiState(false,result.exception.message)
                }
            }
        }
    }

    /**
     * 构建UiModel，发送
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        errorMsg: String? = null,
        successData: Boolean? = null
    ) {
        val uiModel =
            BaseUiModel(
                showLoading,
                errorMsg,
                successData
            )
        // Assigning value must happen on the main thread, and viewModelScope resumes on the main
        // dispatcher, so the callers above meet this.
        _saveData.value = uiModel
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val req = CommonRequestBody()
            // Here the stored values are assigned even when null, unlike saveUserInfo, which fills
            // only non-null ones.
            req.userToken = UserUtil.getUserToken()
            req.userId = UserUtil.getUserId()
            val result = repository.getUserInfo(req)
            when (result) {
                is Result.Success -> {
                    emitUserInfoUiState(false,null,result.data)
                }
                is Result.Error -> {
                    emitUserInfoUiState(false,result.exception.message)
                }
            }
        }
    }

    /**
     * 构建UiModel，发送
     */
    private fun emitUserInfoUiState(
        showLoading: Boolean = false,
        errorMsg: String? = null,
        successData: AccountBean? = null
    ) {
        val uiModel =
            BaseUiModel(
                showLoading,
                errorMsg,
                successData
            )
        _getData.value = uiModel
    }
}
