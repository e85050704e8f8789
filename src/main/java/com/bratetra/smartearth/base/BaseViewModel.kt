/*
 * Holds paged list state as LiveData. A refresh replaces the whole list, and a load-more appends
 * the new page to the list already held.
 */
package com.bratetra.smartearth.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel<T> : ViewModel() {
    val pageSize = 10
    var curPage = 1
    var isRefresh = false
    var loadFinish = false
    var data = MutableLiveData<List<T>>()
    var error= MutableLiveData<Boolean>()
    var lastPageNumber= MutableLiveData<Int>()

    fun refreshOrLoad(refresh: Boolean, mDatas: List<T>?) {
        if (refresh) {
            isRefresh = true
            if (mDatas != null && mDatas!!.size > 0) {
                data.value = mDatas
            } else {
                data.value = mutableListOf()
            }
            data.value = data.value
        } else {
            loadFinish = true
            if (mDatas != null && mDatas!!.size > 0) {
                (data.value as MutableList<T>?)?.addAll(mDatas!!)
            }
            // Reassigning the same list makes observers see the in-place append. For example, with
            // 10 items held, loading 3 more makes this emit the 13-item list.
            data.value = data.value
        }
    }

}
