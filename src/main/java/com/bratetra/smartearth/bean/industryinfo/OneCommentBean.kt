package com.bratetra.smartearth.bean.industryinfo

/**
 * A comment with its replies.
 */
class OneCommentBean {
    var mainComment: CommentDetail? = null
    /**
     * The replies, kept apart from mainComment. This may be null.
     */
    var commentList: MutableList<CommentDetail>? = null
}
