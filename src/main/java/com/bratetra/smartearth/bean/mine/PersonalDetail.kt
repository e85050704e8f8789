package com.bratetra.smartearth.bean.mine

/**
 * Counts of the user's favourites and browsing history.
 */
class PersonalDetail {
    /**
     * Both default to 0, so missing counts show as zero.
     */
    var faveNum: Int = 0
    var travelNum: Int = 0
}
