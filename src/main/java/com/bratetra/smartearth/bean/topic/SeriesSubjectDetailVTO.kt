/*
 * Pairs a series with its subject details. Both fields may be null.
 */
package com.bratetra.smartearth.bean.topic

import java.io.Serializable

/**
 * description: 系列专题详情对象
 */
class SeriesSubjectDetailVTO: Serializable {
    var series: SeriesSubjectVTO? = null
    var subjects: List<SubjectDetailBean>? = null
}
