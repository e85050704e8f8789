/*
 * Loads studio data for the screens: an intro that loads on its own, and script cases, the user's
 * tasks and task cancellation, which load when called. Each result goes into its own LiveData.
 * Loading state is reported through postStart and postComplete from BaseStateVM, but getCase and
 * getMyTask only call postComplete.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.bratetra.smartearth.base.BaseStateVM
import com.bratetra.smartearth.bean.find.IntroBean
import com.bratetra.smartearth.bean.find.MyTaskBean
import com.bratetra.smartearth.bean.find.ScriptCaseBean
import com.bratetra.smartearth.http.BaseResponse
import com.bratetra.smartearth.http2.Repository2
import kotlinx.coroutines.launch

class StudioVM : BaseStateVM() {

    /**
     * The liveData builder runs this block when the LiveData first gets an active observer.
     * Because runCatching catches the error, postComplete is reached whether the request succeeds
     * or fails. A failed request emits nothing, so observers get no new value.
     */
    val intro = liveData<IntroBean?> {
        postStart()
        val result = runCatching {
            Repository2.Studio.getIntro()
        }
        if (result.isSuccess) {
            emit(result.getOrNull()?.data)
        }
        result.exceptionOrNull()?.let {
            handleError(it)
        }
        postComplete()
    }

    val case = MutableLiveData<List<ScriptCaseBean>>()
    fun getCase() {
        viewModelScope.launch {
            try {
                val result = Repository2.Studio.getScriptCase()
                // viewModelScope runs on the main dispatcher, so value can be set directly. On
                // failure, case keeps its previous value and the error is only logged.
                case.value = result?.data
            } catch (e: Throwable) {
                Logger.e("fetchContent:$e")
            }
            // This is reached after success or after a caught error, and no matching postStart is
            // issued in this method.
            postComplete()
        }
    }

    val task = MutableLiveData<List<MyTaskBean>>()
    fun getMyTask() {
        viewModelScope.launch {
            try {
                val result = Repository2.Studio.getMyTask()
                task.value = result?.data
            } catch (e: Throwable) {
                Logger.e("getMyTask:$e")
            }
            postComplete()
        }
    }

    val cancel = MutableLiveData<BaseResponse<Any>>()
    fun cancelTask(taskId: String) {
        viewModelScope.launch {
            postStart()
            try {
                val result = Repository2.Studio.cancelTask(taskId)
                cancel.value = result
            } catch (e: Throwable) {
                // Observers learn of a failure through a null response, whereas getCase and
                // getMyTask leave their values untouched on failure.
                cancel.value = null
                Logger.e("cancelTask:$e")
            }
            postComplete()
        }
    }
}
