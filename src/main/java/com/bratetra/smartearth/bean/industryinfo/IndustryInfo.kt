package com.bratetra.smartearth.bean.industryinfo

/**
 * Pinned contents and the featured accounts of a category.
 */
class IndustryInfo {
    /**
     * Both lists may be null, not only empty.
     */
    var topContentDetails: MutableList<IndustryItem>? = null
    var accountList: MutableList<Cap>? = null
}
