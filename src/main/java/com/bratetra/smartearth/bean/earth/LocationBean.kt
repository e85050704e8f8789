package com.bratetra.smartearth.bean.earth

import java.io.Serializable

/**
 * A place picked for a post.
 */
class LocationBean : Serializable {
    var address: String? = null
    var city: String? = null
    /**
     * Coordinates are kept as strings; parse them before doing any arithmetic.
     */
    var latitude: String? = null
    var longitude: String? = null
}
