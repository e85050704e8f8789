package com.bratetra.smartearth.bean.body

/**
 * A page of the topics (or subjects), hot first; with isFollow only the ones the user follows,
 * with q only the ones whose title holds it.
 */
class TopicPageBody {
    /**
     * Pages count from 1; the defaults ask for the first ten topics.
     */
    var pn: Int = 1
    var ps: Int = 10
    var isFollow: Boolean = false
    var q: String? = null
    var userId: String? = null
}
