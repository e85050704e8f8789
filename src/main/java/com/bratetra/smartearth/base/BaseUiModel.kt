package com.bratetra.smartearth.base

/**
 * Holds the loading flag, error message and success data together; all three are mutable and
 * default to off or null.
 */
open class BaseUiModel<T>(
    var showLoading: Boolean = false,
    var errorMsg:String?=null,
    var successData:T?=null
)
