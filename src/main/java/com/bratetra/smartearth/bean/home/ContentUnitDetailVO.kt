package com.bratetra.smartearth.bean.home

import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of a mixed list: a content, a subject or a topic, as unitType says (1 content, 2 subject,
 * 3 topic, other numbers kinds of content).
 */
class ContentUnitDetailVO : MultiItemEntity {
    var unitType: Int = 0
    /**
     * Only the field that matches unitType is set; the others may be null.
     */
    var content: ContentDetailVO? = null
    var subject: SubjectDetailBean? = null
    var topic: TopicVTO? = null

    /**
     * The row type is unitType itself, so adapters register layouts under 1, 2, 3 and the content
     * kinds.
     */
    override val itemType: Int
        get() = unitType
}
