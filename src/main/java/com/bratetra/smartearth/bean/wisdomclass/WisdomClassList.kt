package com.bratetra.smartearth.bean.wisdomclass

/**
 * Live classes: coming, ended and their replays.
 */
class WisdomClassList {
    /**
     * Each list may be null, not only empty, so check it before iterating.
     */
    var openCollect: MutableList<WisdomClassListDetail>? = null
    var endCollect: MutableList<WisdomClassListDetail>? = null
    var playBack: MutableList<WisdomClassListDetail>? = null
}
