package com.bratetra.smartearth.bean.mine

/**
 * Feedback (feedbackType) or report of a content (reasonType, relevanceType, relevance), with
 * pictures.
 */
class FeedbackReq {
    var description: String? = null
    /**
     * Set for feedback, with the three report fields left null; a report does the reverse.
     */
    var feedbackType: String? = null
    var reasonType: String? = null
    var relevanceType: String? = null
    var relevance: String? = null
    var pictures: MutableList<String>? = null
}
