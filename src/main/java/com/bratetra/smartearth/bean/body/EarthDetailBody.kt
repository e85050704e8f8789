package com.bratetra.smartearth.bean.body

/**
 * What the globe asks for: the content types to show and the place ("longitude,latitude") to
 * show them around.
 */
class EarthDetailBody {
    /**
     * Codes of the types picked in the globe filter, as in ContentSelectBean.type.
     */
    var types: List<Int>? = null
    var location: String? = null
    var userId: String? = null
}
