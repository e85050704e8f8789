package com.bratetra.smartearth.bean.body

/**
 * Search of contents by keyword, page by page.
 */
class SearchBody {
    var q: String? = null
    /**
     * Pages count from 1; the defaults ask for the first ten results.
     */
    var pn: Int = 1
    var ps: Int = 10
}
