/*
 * Three outcome callbacks, success, cancel and error, each carrying a non-null message string.
 */
package com.bratetra.smartearth.listener

/**
 * 回调接口
 */
interface ShareResultCallBack {
    fun onSuccess(successMsg: String)

    fun onCancel(cancelMsg: String)

    fun onError(errorMsg: String)
}
