/*
 * Bundles one subject's details with its list of blocks. Either may be null.
 */
package com.bratetra.smartearth.bean.topic

import java.io.Serializable

/**
 * description: 专题块的对象
 */
class SubjectBean : Serializable {
    var subject: SubjectDetailBean? = null
    var blocks: ArrayList<Block>? = null
}
