package com.bratetra.smartearth.bean.mine

/**
 * A point of interest the user saved.
 */
class MineInterestDetailBean {
    var id: Long? = null
    var title: String? = null
    var description: String? = null
    var locationTitle: String? = null
    /**
     * Picture addresses; the list may be null.
     */
    var pictures: MutableList<String>? = null
    var type: Int? = null
}
