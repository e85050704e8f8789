/*
 * Loads a paged list of IndustryItem entries for category type 2 through HomeRepository and passes
 * each page to the inherited refreshOrLoad. curPage and error are inherited from BaseViewModel and
 * are shared by every call, so the page counter persists between refreshes and load-more requests.
 * A failed request sets error to true and shows the exception message as a toast.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

class NASAListViewModel : BaseViewModel<IndustryItem>() {
    var homeRepository: HomeRepository = HomeRepository()


    fun getNasaList(refresh: Boolean) {
        viewModelScope.launch {
            // A refresh restarts at page 1; otherwise the page number advances before the request
            // is sent, and a failed load-more moves it back.
            if (refresh) {
                curPage = 1
            } else {
                curPage++
            }
            val body = CommonRequestBody()
            body.categoryType = 2
            // getUserId may return null; the body's userId is then left at its default value.
            UserUtil.getUserId()?.let { body.userId = it }
            body.pn = curPage
            // Page size is fixed at 10 items per request.
            body.ps = 10
            when (val response = homeRepository.getNasaList(body)) {
                is Result.Success -> {
                    val items = response.data.items
                    refreshOrLoad(refresh, items)
                }
                is Result.Error -> {
                    // Example: a load-more from page 3 requests page 4, and if that fails the
                    // counter returns to 3, so the next attempt asks for page 4 again.
                    if (!refresh) curPage--
                    error.value = true
                    MyToastUtil.showShort(response.exception.message)
                }
            }
        }
    }
}
