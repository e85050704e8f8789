package com.bratetra.smartearth.bean.industryinfo

import java.io.Serializable

/**
 * A topic a content belongs to.
 */
class TopicSimpleVO : Serializable {
    /**
     * Boxed, so it is null when absent rather than 0.
     */
    var id: Long? = null
    var title: String? = null
}
