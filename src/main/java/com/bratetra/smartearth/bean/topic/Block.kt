/*
 * Describes one block of a topic page: its display flags, a paged list of cells, and a type code
 * that doubles as its item type, so a multi-item list adapter picks a layout per block. pageSize
 * and pageNumber start at 10 and 1.
 */
package com.bratetra.smartearth.bean.topic

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bratetra.smartearth.bean.PageVO
import java.io.Serializable

/**
 * description: 块
 */
class Block : MultiItemEntity, Serializable {
    companion object {
        //资讯
        const val INFOMATION = 1
        //时间轴
        const val TIME_LINE = 2
        const val IMAGE = 3
        const val LIVE = 4
        const val VR = 5
        const val COMMENT = 10
    }

    val creator: String? = null
    val id: String? = null
    var title: String? = null
    val showTitle: Boolean? = null
    var showMore: Boolean? = null
    val relativeMode: Int? = null
    val showCellCount: Int? = null
    val tabs: Boolean? = null
    val subjectId: String? = null
    val sort: Boolean? = null
    val status: Boolean? = null
    var type = 0
    var cells: PageVO<BlockCellBean>? = null
    /**
     * The adapter reads type here, so a block with type VR yields layout 5. Type defaults to 0,
     * which matches none of the constants above.
     */
    override val itemType: Int
        get() = type
    var pageSize = 10
    var pageNumber = 1
}
