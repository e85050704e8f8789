package com.bratetra.smartearth.bean.earth

/**
 * A content type of the globe filter.
 */
class ContentSelectBean(var type: Int, var name: String?) {
    /**
     * It is not part of the constructor, so every type starts unselected.
     */
    var isSelect: Boolean = false
}
