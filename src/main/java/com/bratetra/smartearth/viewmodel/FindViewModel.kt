/*
 * Fetches banner data for the find page from FindRepository in a coroutine and puts the whole
 * result into the inherited data LiveData. On failure it sets error to true and shows the
 * exception message as a toast.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.FindRepository
import com.bratetra.smartearth.util.MyToastUtil

import kotlinx.coroutines.launch

class FindViewModel : BaseViewModel<BannerBean>() {

    private val findRepository = FindRepository()

    fun getFindData() {
        viewModelScope.launch {
            when (val result = findRepository.getFindData()) {
                is Result.Success -> {
                    // Each successful call replaces the previous value, since this data has no
                    // paging.
                    data.value = result.data
                }
                is Result.Error -> {
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
}
