package com.bratetra.smartearth.bean.industryinfo

import java.io.Serializable

/**
 * The account that publishes a content.
 */
class Cap : Serializable {
    /**
     * Boxed, so it is null when absent rather than 0.
     */
    var accountId: Long? = null
    var title: String? = null
    var icon: String? = null
    var description: String? = null
}
