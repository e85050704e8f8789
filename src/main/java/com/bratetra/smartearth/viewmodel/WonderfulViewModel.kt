/*
 * Specializes the shared BaseViewModel for BannerBean items and exposes a refresh method taking a
 * flag.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.find.BannerBean

class WonderfulViewModel : BaseViewModel<BannerBean>() {
    fun refresh(isRefresh: Boolean) {
        viewModelScope.apply {

        }
    }
}
