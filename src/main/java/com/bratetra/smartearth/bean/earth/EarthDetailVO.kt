package com.bratetra.smartearth.bean.earth

import com.bratetra.smartearth.bean.find.TopicVTO

/**
 * What the globe shows around a place: contents, panoramic and smart videos, topics.
 */
class EarthDetailVO {
    /**
     * Each list may be null, not only empty, so check it before iterating.
     */
    var contents: MutableList<ContentEarthVO>? = null
    var panoramicVideos: MutableList<ContentEarthVO>? = null
    var smartVideos: MutableList<ContentEarthVO>? = null
    var topics: MutableList<TopicVTO>? = null
}
