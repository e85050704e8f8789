package com.bratetra.smartearth.base

/**
 * Holds the loading flag, error message and success data together; they default to off or null,
 * and the success data is read-only so that observers can smart-cast it.
 */
open class BaseUiModel<T>(
    var showLoading: Boolean = false,
    var errorMsg:String?=null,
    val successData:T?=null
)
