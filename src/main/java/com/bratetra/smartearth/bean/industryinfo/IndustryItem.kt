/*
 * Serializable list entry for one published content item. It carries cover and media strings,
 * counters, and review and pinning flags, and exposes itemType so multi-item adapters can choose a
 * row layout.
 */
package com.bratetra.smartearth.bean.industryinfo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class IndustryItem : MultiItemEntity, Serializable {


    companion object {
        const val ARTICLE = 1//文章
        const val IMAGE_TEXT = 2//图文
        const val VIDEO = 3//视频
    }

    var action: Action? = null
    var category: Int = 0//类型
    var content: String? = null
    var contentId: Long = 0
    var cover: String? = null//图片/视频封面地址
    var cpa: Cap? = null
    var cpaId: Long = 0
    var createdAtStamp: Long? = null//发布时间
    var images: String? = null//详情图片
    var numBrowse: Int = 0//浏览量
    var numCommented: Int = 0//评论量
    var numFaved: Int = 0//收藏量
    var numLiked: Int = 0//点赞量
    var isFirstView = true;//是否第一次列表评论点赞和阅读
    var plaformType: Int = 0
    var statistics: Statistics? = null//评论、阅读等数量配置实体
    var status: Boolean = false//审核状态
    var title: String? = null//标题
    var top: Boolean = false//是否置顶
    var type: Int = 0//封面类型
    var updatedAtStamp: Long? = null//更新时间
    var videos: String? = null//视频列表
    var vrs: String? = null//VR列表


    /**
     * Adapters choose the row layout from this value, which comes from the cover type field rather
     * than from category.
     */
    override val itemType: Int
        get() = type


}
