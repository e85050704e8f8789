package com.bratetra.smartearth.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A row of the mine and find pages: its type is the row layout (4 the user header, 1 and 2 the
 * entry groups middle and bottom, 3 an uploader account, 5 a find entry).
 */
class MineItemBean(var type: Int) : MultiItemEntity, Serializable {
    override val itemType: Int
        get() = type

    /**
     * Header fields (type 4) and entry fields share this class. A row fills only the fields its
     * type uses.
     */
    var userId: String? = null
    var account: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var faveNum: Int = 0
    var travelNum: Int = 0
    var icon: String? = null
    var typeName: String? = null
    /**
     * Entries of the group rows; each entry is a MineItemBean with its own type.
     */
    var middle: MutableList<MineItemBean>? = null
    var bottom: MutableList<MineItemBean>? = null
}
