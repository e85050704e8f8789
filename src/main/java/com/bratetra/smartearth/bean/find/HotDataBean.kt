package com.bratetra.smartearth.bean.find

import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The hot page: banners and pages of panoramic videos, short videos, subjects and topics. A row
 * of the page holds one of them, itemType telling which.
 */
class HotDataBean(override val itemType: Int = 0) : MultiItemEntity {
    /**
     * Each row fills only the field its itemType names. Read no other field, because the others
     * stay null.
     */
    var banners: MutableList<BannerBean>? = null
    var panoramicPage: PageVO<ContentDetailVO>? = null
    var smallVideoPage: PageVO<ContentDetailVO>? = null
    var subjectPage: PageVO<SubjectDetailBean>? = null
    var topicPage: PageVO<TopicVTO>? = null
}
