package com.bratetra.smartearth.bean

/**
 * A system message; the list shows fixed texts for it.
 */
class MessageDetailBean
