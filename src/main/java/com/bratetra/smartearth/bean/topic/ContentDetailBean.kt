/*
 * A serializable content summary; its contentId is a String, whereas ContentDetailVO holds a Long,
 * so ids moving between them need conversion.
 */
package com.bratetra.smartearth.bean.topic

import com.bratetra.smartearth.bean.industryinfo.Cap
import com.bratetra.smartearth.bean.industryinfo.Statistics
import java.io.Serializable

/**
 * description: cell 关联的内容
 */
class ContentDetailBean : Serializable {
    var contentId: String? = null
    var plaformType: Int? = null
    var title: String? = null
    var cover: String? = null
    var createdAtStamp: Long? = null
    var cpa: Cap? = null
    var statistics: Statistics? = null
}
