package com.bratetra.smartearth.bean.common

/**
 * A system setting: its id and value.
 */
class IdValuePair(val id: String?, val value: String?)
