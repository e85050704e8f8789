/*
 * Extension helpers for a BaseResponse: doSuccess and doError run an optional block based on
 * isSuccess and return the same response, so calls chain as resp.doSuccess{}.doError{}.
 * dataConvert instead maps the response to a Result.
 */
package com.bratetra.smartearth.http

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the block inside coroutineScope, so any coroutines it launches finish before the response
 * is returned.
 */
suspend inline fun <T> BaseResponse<T>.doSuccess(noinline successBlock: (suspend CoroutineScope.(T?) -> Unit)? = null): BaseResponse<T> =
    coroutineScope {
        if (isSuccess()) {
            successBlock?.invoke(this, data)
        }
        this@doSuccess
    }


suspend inline fun <T> BaseResponse<T>.doError(noinline errorBlock: (suspend CoroutineScope.(String) -> Unit)? = null): BaseResponse<T> =
    coroutineScope {
        if (!isSuccess()) {
            errorBlock?.invoke(this, message)
        }
        this@doError
    }

/**
 * Code 401 also becomes Success here, although isSuccess treats only 0 as success; any other code
 * becomes an Error wrapping the message.
 */
fun <T> BaseResponse<T>.dataConvert(): Result<T?> {
    return if (code == 0 || code == 401) {
        Result.Success(data)
    } else {
        Result.Error(IOException(message))
    }
}
fun<T> BaseResponse<T>.isSuccess():Boolean{
    return code == 0
}
