package com.bratetra.smartearth.bean.find

import com.bratetra.smartearth.bean.mine.MineItemBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A banner, service or activity card of the find pages; itemType picks its row layout, and datas
 * or topDatas hold the cards of a row. A banner whose sourceType is 3 links to the topic source.
 */
class BannerBean(override var itemType: Int = 0) : MultiItemEntity {
    var mainTitle: String? = null
    var time: String? = null
    var timeSpace: Int = 0
    var imageUrlApp: String? = null
    var remark: String? = null
    var coverUrl: String? = null
    var source: String? = null
    /**
     * Boxed and null when absent. Compare it with == 3, which handles null, rather than unboxing
     * it.
     */
    var sourceType: Int? = null
    /**
     * The cards of a row are BannerBeans too, one level deep. topDatas holds MineItemBean cards
     * instead.
     */
    var datas: MutableList<BannerBean>? = null
    var topDatas: MutableList<MineItemBean>? = null
}
