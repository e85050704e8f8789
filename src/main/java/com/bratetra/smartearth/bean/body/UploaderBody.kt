package com.bratetra.smartearth.bean.body

/**
 * Contents of one uploader account, of one type (null for all), page by page.
 */
class UploaderBody {
    var cpaId: String? = null
    /**
     * Set from UpLoaderContentType.type: "1" article through "3" video, and null for all.
     */
    var type: String? = null
    var pn: Int = 1
    var ps: Int = 10
}
