/*
 * Every field is nullable, and imageUrls may also hold null entries, so both the list and each
 * address need checking.
 */
package com.bratetra.smartearth.bean.find

import java.io.Serializable

/**
 * A sample script of the studio.
 */
class ScriptCaseBean : Serializable {
    var scriptId: String? = null
    var name: String? = null
    var scriptAuthor: String? = null
    var publishTime: String? = null
    var description: String? = null
    var imageUrls: MutableList<String?>? = null
}
