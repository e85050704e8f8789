package com.bratetra.smartearth.bean.topic

/**
 * description: 视频（cell 的 relative 字段，JSON）
 */
class VideoBean {
    /**
     * Both fields may be null when the JSON lacks them.
     */
    var url: String? = null
    //封面
    var cv: String? = null
}
