/*
 * Base view model that publishes task start and completion through LiveData and turns request
 * failures into a long toast.
 */
package com.bratetra.smartearth.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonSyntaxException
import com.bratetra.smartearth.bean.common.TaskState
import com.bratetra.smartearth.util.MyToastUtil
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * des: ViewModel基类
 */
open class BaseStateVM : ViewModel() {

    val taskState = MutableLiveData<TaskState>()

    fun postStart() {
        // Uses setValue, so LiveData requires this call on the main thread, and the same applies
        // to postComplete.
        taskState.value = TaskState.START
    }

    fun postComplete() {
        taskState.value = TaskState.COMPLETE
    }

    /**
     * Branch order matters: UnknownHostException, SocketTimeoutException and ConnectException are
     * all IOExceptions, so they are matched before the generic IOException branch. A
     * SocketTimeoutException therefore shows the timeout text, not e.message. The IOException and
     * fallback branches may pass a null message to the toast.
     */
    fun handleError(e:Throwable){
        val errorMsg:String?
        errorMsg=when(e){
            is UnknownHostException->{
                if (!NetworkUtils.isConnected())"当前无网络，请检查你的网络设置" else "网络连接不可用，请稍后重试！"
            }
            is TimeoutException,is SocketTimeoutException->{
                "连接超时,请稍后再试" }
            is ConnectException->"网络不给力，请稍候重试！"
            is IOException->e.message
            is JsonSyntaxException->"数据解析失败,请稍后再试"
            else->e.message
        }
        MyToastUtil.showLong(errorMsg)
    }
}
