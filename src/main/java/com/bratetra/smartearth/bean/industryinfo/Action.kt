package com.bratetra.smartearth.bean.industryinfo

import java.io.Serializable

/**
 * What the user did with a content.
 */
class Action : Serializable {
    /**
     * Both default to false, so a missing field reads as not liked or not faved.
     */
    var liked: Boolean = false
    var faved: Boolean = false
}
