package com.bratetra.smartearth.http

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Base of the repositories: turns service answers and failures into Result values.
 */
open class BaseRepository {

    /**
     * Runs the call; an exception becomes Result.Error with errorMessage, or with the exception's
     * own message when errorMessage is empty.
     */
    suspend fun <T> safeApiCall(call: suspend () -> Result<T>, errorMessage: String): Result<T> {
        return try {
            call()
        } catch (e: Exception) {
            // An empty errorMessage falls back to the exception's message, which may be null; the
            // exception stays as the cause.
            Result.Error(IOException(errorMessage.ifEmpty { e.message }, e))
        }
    }

    /**
     * Code 0 gives Result.Success with the data, any other code Result.Error with the server's
     * message; the matching block runs first.
     */
    suspend fun <T> executeResponse(
        response: BaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): Result<T> = coroutineScope {
        if (response.isSuccess()) {
            // The block runs before the Result is built; the payload is wrapped as is, even when
            // absent.
            successBlock?.let { it() }
            Result.Success(response.data)
        } else {
            errorBlock?.let { it() }
            Result.Error(IOException(response.message))
        }
    }
}
