/*
 * Builds one detail request from the content types, the device location and the signed-in user id.
 * It runs the request through the repository on the view model's scope, then posts either the data
 * or the failure's message as a BaseUiModel that the screen observes through earthDetailState.
 */
package com.bratetra.smartearth.viewmodel.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.body.EarthDetailBody
import com.bratetra.smartearth.bean.earth.EarthDetailVO
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.FindRepository
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

/**
 * 地球页数据：所选类型的内容、全景与小视频和话题，位置已知时按距离由近及远。
 */
class EarthViewModel : ViewModel() {
    private val repository = FindRepository()

    private val _earthDetail = MutableLiveData<BaseUiModel<EarthDetailVO>>()
    val earthDetailState: LiveData<BaseUiModel<EarthDetailVO>> get() = _earthDetail

    /**
     * types: the content types to show, null for the server's default ones; location: where the
     * user is, null when unknown.
     */
    fun getEarthDetail(types: List<Int>? = null, location: Location?) {
        viewModelScope.launch {
            val body = EarthDetailBody().apply {
                this.types = types
                // Longitude goes first: a fix at longitude 116.4, latitude 39.9 is sent as
                // "116.4,39.9". With no location the field keeps the value EarthDetailBody gives
                // it.
                location?.let { this.location = "${it.longitude},${it.latitude}" }
                userId = UserUtil.getUserId()
            }
            when (val result = repository.earthDetail(body)) {
                is Result.Success -> _earthDetail.value = BaseUiModel(false, null, result.data)
                is Result.Error -> _earthDetail.value = BaseUiModel(false, result.exception.message)
                else -> {}
            }
        }
    }
}
