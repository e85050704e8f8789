/*
 * Each count is a non-null Int starting at 0, so a missing count reads as zero.
 */
package com.bratetra.smartearth.bean.industryinfo

import java.io.Serializable

/**
 * Counts of a content.
 */
class Statistics : Serializable {
    var numLiked: Int = 0
    var numFaved: Int = 0
    var numCommented: Int = 0
    var numBrowse: Int = 0
    var readCount: Int = 0
}
