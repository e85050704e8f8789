/*
 * Loads the current user's interest points page by page and deletes them in batches, running each
 * repository call in viewModelScope. refresh passes each successful page to refreshOrLoad and
 * flags failures through error. delete reports success through the delete LiveData. On failure,
 * both toast the error message.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.mine.MineInterestDetailBean
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.MineRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil

import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel<MineInterestDetailBean>() {
    var mineRepository: MineRepository = MineRepository()
    /**
     * Set to true after a successful batch delete; a failure leaves it untouched.
     */
    var delete = MutableLiveData<Boolean>()

    /**
     * 查询兴趣点列表（分页）
    "userId": "String",
    "pn": "int", 当前页   可选
    "ps": "int",  每页的条数 可选
     */
    fun refresh(refresh: Boolean) {
        viewModelScope.launch {
            // The page is advanced before the request. A failed load-more moves curPage back, so
            // the next load-more asks for the same page.
            if (refresh) {
                // Example: after pages 1 and 2 are loaded, a load-more requests pn 3, while a
                // refresh starts again at pn 1 whatever was loaded before.
                curPage = 1
            } else {
                curPage++
            }
            // Page size is fixed at 10, and userId is set only when one is known.
            val params = CommonRequestBody()
            params.pn = curPage
            params.ps = 10
            UserUtil.getUserId()?.let {
                params.userId = it
            }
            when (val result = mineRepository.getInterestList(params)) {
                is Result.Success -> {
                    val list = result.data.items
                    refreshOrLoad(refresh, list)
                }
                is Result.Error -> {
                    if (!refresh) curPage--
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    /**
     * 删除兴趣点(批量)
     * "userId": "String",
    "ids": "Int[]"  id的数组  可选
     */
    fun delete(ids: List<Long>) {
        viewModelScope.launch {
            val params = CommonRequestBody()
            // All ids go out in a single request rather than one call per id.
            params.ids = ids
            UserUtil.getUserId()?.let {
                params.userId = it
            }
            when (val result = mineRepository.deleteInterestPoint(params)) {
                is Result.Success -> {
                    delete.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)

                }
            }
        }
    }
}
