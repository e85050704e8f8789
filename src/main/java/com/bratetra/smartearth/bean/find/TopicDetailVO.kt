package com.bratetra.smartearth.bean.find

/**
 * A topic's page.
 */
class TopicDetailVO {
    /**
     * Nullable, so check it before reading the topic's fields.
     */
    var topic: TopicVTO? = null
}
