package com.bratetra.smartearth.bean.find

/**
 * Introduction of the studio and its features.
 */
class IntroBean {
    var description: String? = null
    /**
     * May be null; each entry is one feature line.
     */
    var characteristic: MutableList<String>? = null
}
