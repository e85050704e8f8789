package com.bratetra.smartearth.bean

/**
 * Data handed over by an install/wake-up link: the page to open and its id.
 */
class WebData {
    /**
     * Both may be null, so check them before opening a page.
     */
    var page: String? = null
    var id: String? = null
}
