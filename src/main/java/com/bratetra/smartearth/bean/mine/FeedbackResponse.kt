package com.bratetra.smartearth.bean.mine

/**
 * The saved feedback or report.
 */
class FeedbackResponse {
    /**
     * Boxed, so it is null if the server returns no id.
     */
    var id: Long? = null
}
