/*
 * Holds a subject's counts of comments, reads, follows and likes, plus a list of users who
 * commented recently. Each field is nullable.
 */
package com.bratetra.smartearth.bean.topic

import java.io.Serializable

/**
 * description: 专题统计类对象
 */
class SubjectStatisticsVTO: Serializable {
    var id: String? = null
    var commentLatestUsers: List<String>? = null
    var commentCount :Int? = null
    var readCount :Int? = null
    var followingCount :Int? = null
    var likeCount :Int? = null
}
