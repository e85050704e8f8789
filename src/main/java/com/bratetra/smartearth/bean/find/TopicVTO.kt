/*
 * A topic whose nested statistics and action objects are Serializable too, so the whole object
 * graph can be written out with Java serialization.
 */
package com.bratetra.smartearth.bean.find

import java.io.Serializable

/**
 * A topic with its counts and whether the user follows it.
 */
class TopicVTO : Serializable {
    var id: Long? = null
    var title: String? = null
    var description: String? = null
    var coverUrl: String? = null
    var showHot: Boolean? = null
    var showNew: Boolean? = null
    var statistics: TopicStatistics? = null
    var action: TopicAction? = null

    class TopicStatistics : Serializable {
        /**
         * Nullable Integers, so a missing count is null rather than zero.
         */
        var followingCount: Int? = null
        var partakeCount: Int? = null
    }

    //当前用户是否关注
    class TopicAction : Serializable {
        /**
         * Defaults to false, so an action built without this flag reads as not followed.
         */
        var followed: Boolean = false
    }
}
