/*
 * Sends a feedback or report request through HomeRepository on the view model's coroutine scope
 * and reports the outcome through two LiveData flags. A Success result sets save to true. An Error
 * result sets error to true and shows the exception message as a short toast.
 */
package com.bratetra.smartearth.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.smartearth.bean.mine.FeedbackReq
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.MyToastUtil
import kotlinx.coroutines.launch

class FeedbackAndReportViewModel : ViewModel() {

    var save = MutableLiveData<Boolean>()
    var homeRepository = HomeRepository()
     var error = MutableLiveData<Boolean>()
     fun save(
         requestBody: FeedbackReq,
        isFeedback: Boolean
    ) {
        viewModelScope.launch {
            // When isFeedback is false the request goes to reportSave, and when it is true it goes
            // to feedbackSave; both take the same FeedbackReq body.
            val ret = if (!isFeedback) {
                homeRepository.reportSave(requestBody)
            } else {
                homeRepository.feedbackSave(requestBody)
            }
            if (ret is Result.Success) {
                // Setting value directly is allowed here because viewModelScope launches on the
                // main thread by default.
                save.value = true
            } else if (ret is Result.Error) {
                error.value = true
                MyToastUtil.showShort(ret.exception.message)
            }
        }
     }
}
