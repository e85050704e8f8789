/*
 * Fetches a page of uploader content into the content LiveData. Each request is built from one
 * shared UploaderBody whose fields are overwritten on every call.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.body.UploaderBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http2.Repository2
import kotlinx.coroutines.launch

class UpLoaderVM : BaseViewModel<Any>() {
    val content = MutableLiveData<BaseResponse<PageVO<IndustryItem>>>()
    /**
     * This object is reused across calls, so after fetchContent2 it holds the type, cpaId and page
     * number of the latest request.
     */
    val body = UploaderBody()

    fun fetchContent2(
        type: String?,
        cpaId: String,
        pageNum: Int
    ) {
        body.type = type
        body.cpaId = cpaId
        body.pn = pageNum
        // Earlier requests are not cancelled, so when calls overlap, the response that finishes
        // last is the one left in content.
        viewModelScope.launch {
            try {
                val result = Repository2.Content.getUploaderContent2(body)
                content.value = result
            } catch (e: Throwable) {
                Logger.e("fetchContent:$e")
                // A null value tells observers that this request failed.
                content.value = null
            }
        }
    }
}
