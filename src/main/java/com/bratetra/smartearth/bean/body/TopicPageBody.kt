package com.bratetra.smartearth.bean.body

/**
 * A page of the topics, hot first; with isFollow only the ones the user follows.
 */
class TopicPageBody {
    var pn: Int = 1
    var ps: Int = 10
    var isFollow: Boolean = false
    var userId: String? = null
}
