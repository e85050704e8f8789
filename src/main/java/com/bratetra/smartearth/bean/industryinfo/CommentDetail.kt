package com.bratetra.smartearth.bean.industryinfo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A comment or reply. itemType is the row layout the list picks, set by the screen showing it.
 */
class CommentDetail : MultiItemEntity, Serializable {
    var id: Long? = null
    var content: String? = null
    var createdAtStamp: Long? = null
    var numComment: Int? = null
    var publisher: String? = null
    var publisherName: String? = null
    var publisherAvatar: String? = null
    var parentCommentPublisherName: String? = null
    /**
     * Replies nest as CommentDetail again. This may be null when there are none.
     */
    var childList: MutableList<CommentDetail>? = null
    var isOwn: Boolean = false
    /**
     * This does not come from the server. It stays 0 until the screen sets a row layout.
     */
    override var itemType: Int = 0
}
