package com.bratetra.smartearth.http

/**
 * Envelope of every server answer: code 0 means success, message explains a failure, data holds
 * the payload (it may be absent, whatever T says, when Gson fills it).
 */
class BaseResponse<out T>(val code: Int, val message: String, val data: T)

/**
 * Outcome of a repository call. Not sealed: callers handle only the outcomes they expect (most
 * never see Loading) in `when` statements without an else branch.
 */
abstract class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * T only sets the type; an Error holds no data.
     */
    data class Error<out T>(val exception: Exception) : Result<T>()
    /**
     * Result<Nothing> fits any Result<T>, since T is out.
     */
    object Loading : Result<Nothing>()
}
