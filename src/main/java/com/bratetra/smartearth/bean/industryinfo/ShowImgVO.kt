package com.bratetra.smartearth.bean.industryinfo

/**
 * A picture of a list row; showNo marks the picture of a video.
 */
class ShowImgVO {
    var url: String? = null
    /**
     * Defaults to false, so a picture counts as a still image unless set.
     */
    var showNo: Boolean = false
}
