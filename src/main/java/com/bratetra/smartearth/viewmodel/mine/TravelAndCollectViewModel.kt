/*
 * Loads one user's travel history or collection list page by page and runs delete, fave and like
 * requests, each in a coroutine tied to the view model's scope. getList tracks the page number in
 * curPage and hands each successful page to refreshOrLoad. The other actions report success by
 * setting their own LiveData to true. Failures are shown as a short toast, and getList and delete
 * also set error.
 */
package com.bratetra.smartearth.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.mine.TravelAndCollectListBean
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil

import kotlinx.coroutines.launch

class TravelAndCollectViewModel : BaseViewModel<TravelAndCollectListBean>(){

    var homeRepository: HomeRepository = HomeRepository()
    var del = MutableLiveData<Boolean>()
    var fave = MutableLiveData<Boolean>()
    var like = MutableLiveData<Boolean>()

    fun getList(refresh: Boolean,isTravel:Boolean){

        viewModelScope.launch {
            // A refresh restarts at page 1, while loading more asks for the next page: curPage 3
            // becomes 4 before the request is sent.
            curPage = if (refresh) {
                1
            } else {
                curPage+1
            }
            val req = CommonRequestBody()
            UserUtil.getUserId()?.let { req.userId = it }
            req.pn = curPage
            req.ps = 10
            val result: Result<PageVO<TravelAndCollectListBean>>
            // isTravel picks the endpoint, and both return the same page type, so the handling
            // below is shared.
            if (isTravel) {
                result = homeRepository.getTravelHistory(req)
            } else {
                result = homeRepository.getCollectList(req)
            }
            when (result) {
                is Result.Success -> {
                    refreshOrLoad(refresh,result.data.items)
                }
                is Result.Error -> {
                    // This undoes the increment after a failed load-more, so the next attempt asks
                    // for the same page again: a failure on page 4 sets curPage back to 3.
                    if (!refresh) {
                        curPage--
                    }
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
    fun delete(){
        viewModelScope.launch {
            val req = CommonRequestBody()
            UserUtil.getUserId()?.let { req.userId = it }
            // The body carries only userId and clear = true, with no item ids.
            req.clear = true
            val result = homeRepository.deleteCollectList(req)
            when (result) {
                is Result.Success -> {
                    del.value = true
                }
                is Result.Error -> {
                    error.value = true
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    fun fave(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            // The caller builds the whole body, and no user id is added here.
            val result = homeRepository.commentFave(requestBody)
            when (result) {
                is Result.Success -> {
                    fave.value = true
                }
                is Result.Error -> {
                    // Unlike getList and delete, a failed fave or like only shows a toast and
                    // leaves error unchanged.
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }

    fun like(requestBody: CommonRequestBody) {
        viewModelScope.launch {
            val result = homeRepository.commentLike(requestBody)
            when (result) {
                is Result.Success -> {
                    like.value = true
                }
                is Result.Error -> {
                    MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
}
