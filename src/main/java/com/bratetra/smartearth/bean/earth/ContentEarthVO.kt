package com.bratetra.smartearth.bean.earth

/**
 * A content placed on the globe; location is "longitude,latitude"; type 2 article, 3 video, 4 VR.
 */
class ContentEarthVO {
    var contentId: String? = null
    var title: String? = null
    var cover: String? = null
    /**
     * This is 0 when the server sends no type, which matches none of 2, 3 or 4.
     */
    var type: Int = 0
    var location: String? = null
    var vrs: String? = null
}
