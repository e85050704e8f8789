package com.bratetra.smartearth.viewmodel.video

import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.VideoRepository
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.launch

/**
 * Pages of short videos (category 18), 20 a page as the swipe player pages them; lastPageNumber
 * tells how far the player may page on.
 */
class MiniVideoViewModel : BaseViewModel<IndustryItem>() {
    private val repository = VideoRepository()

    /**
     * refresh starts again at page 1, otherwise the next page is appended; showError shows a
     * failure's message as a toast.
     */
    fun getVideoList(refresh: Boolean, showError: Boolean) {
        viewModelScope.launch {
            // curPage moves before the request. A failed next-page load steps it back, so a retry
            // asks for the same page.
            if (refresh) curPage = 1 else curPage += 1
            val body = CommonRequestBody()
            // Category 18 is the short videos, 20 a page.
            body.categoryType = 18
            body.pn = curPage
            body.ps = 20
            UserUtil.getUserId()?.let { body.userId = it }
            UserUtil.getUserToken()?.let { body.userToken = it }
            when (val result = repository.getVideoList(body)) {
                is Result.Success -> {
                    // The previous lastPageNumber is kept when the server sends none.
                    result.data.lastPageNumber?.let { lastPageNumber.value = it }
                    refreshOrLoad(refresh, result.data.items)
                }
                is Result.Error -> {
                    error.value = true
                    // A failed refresh leaves curPage at 1.
                    if (!refresh) curPage -= 1
                    if (showError) MyToastUtil.showShort(result.exception.message)
                }
            }
        }
    }
}
