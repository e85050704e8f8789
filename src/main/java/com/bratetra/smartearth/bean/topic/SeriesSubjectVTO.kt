/*
 * A serializable series: a String id and a name, both nullable.
 */
package com.bratetra.smartearth.bean.topic

import java.io.Serializable

/**
 * description: 专题系列
 */
class SeriesSubjectVTO : Serializable {
    var id: String? = null
    var name: String? = null
}
