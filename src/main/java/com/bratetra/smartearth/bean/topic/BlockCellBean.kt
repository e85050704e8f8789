/*
 * Holds one cell inside a block, which links to related content. Its item type comes from
 * relativeType rather than type, so each cell picks its own layout.
 */
package com.bratetra.smartearth.bean.topic

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * description: cell块
 */
class BlockCellBean : MultiItemEntity, Serializable {
    var id: String? = null
    var type = 0
    var blockId: String? = null
    var status: Boolean? = null
    var sort: Int? = null
    var title: String? = null
    var relative: String? = null
    var relativeType = 0
    var relativeContent: ContentDetailBean? = null

    /**
     * A cell with relativeType 3 maps to LARGE_IMAGE.
     */
    override val itemType: Int
        get() = relativeType

    /**
     * These codes differ from Block's: COMMENT is 6 here but 10 in Block.
     */
    companion object {
        const val TEXT_THUMB_IMAGE = 1
        const val LARGE_IMAGE = 3
        const val TEXT_BOTTOM_THREE_IMAGE = 30
        const val TEXT_BOTTOM_MULTI_IMAGE = 40
        const val LIVE = 4
        const val VR = 5
        const val COMMENT = 6
        const val TIME_LINE = 2
    }


}
