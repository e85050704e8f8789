/*
 * Holds a subject's metadata: identity, timestamps, display options such as cover, theme color and
 * tabs, publishing state, and nested series and statistics objects. Every field is nullable and
 * starts as null, so callers must check each one before use.
 */
package com.bratetra.smartearth.bean.topic

import java.io.Serializable

/**
 * description: 专题安行
 */
class SubjectDetailBean : Serializable {
    var id: String? = null
    var createdAtStamp: Long? = null
    var updatedAtStamp: Long? = null
    var creator: String? = null
    var seriesId: String? = null
    var title: String? = null
    var sert_subject_title: String? = null
    var description: String? = null
    var coverUrl: String? = null
    var themeColor: String? = null
    var style: Int? = null
    var showCover: Boolean? = null
    var showHot: Boolean? = null
    var status: Boolean? = null
    var showTabs: Boolean? = null
    var type: Int? = null
    var sort: Int? = null
    var publishStatus: Int? = null
    var series: SeriesSubjectVTO? = null
    var statistics: SubjectStatisticsVTO? = null
}
