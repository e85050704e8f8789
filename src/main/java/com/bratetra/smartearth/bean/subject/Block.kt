/*
 * One block of a subject page, holding a page of cells and its own paging state; its type picks
 * which item layout a multi-type adapter uses.
 */
package com.bratetra.smartearth.bean.subject

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bratetra.smartearth.bean.PageVO

class Block : MultiItemEntity {
    val id: String? = null
    val subjectId: String? = null
    var type: Int = 0
    val relativeMode: Int? = null
    var showMore: Boolean? = null
    val showCellCount: Int? = null
    val showTitle: Boolean? = null
    val creator: String? = null
    val status: Boolean? = null
    val tabs: Boolean? = null
    val sort: Boolean? = null
    var title: String? = null
    var cells: PageVO<BlockCellBean>? = null
    /**
     * Each block starts on page 1, with 10 cells per page.
     */
    var pageSize: Int = 10
    var pageNumber: Int = 1

    /**
     * Returns type unchanged, so an adapter matches it against the constants below.
     */
    override val itemType: Int
        get() = type


    companion object {
        const val INFOMATION = 1
        const val TIME_LINE = 2
        const val IMAGE = 3
        const val LIVE = 4
        const val VR = 5
        const val COMMENT = 10

    }

}
