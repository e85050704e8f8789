/*
 * A serializable live-class record; id and start_time are non-null Longs starting at 0, so a
 * missing value reads as 0, while every other field is nullable.
 */
package com.bratetra.smartearth.bean.wisdomclass

import com.bratetra.smartearth.bean.industryinfo.Action
import com.bratetra.smartearth.bean.industryinfo.Statistics
import java.io.Serializable

/**
 * A live class. class_state: -1 not begun, 0 live, 1 ended (replay); start_time in seconds.
 */
class WisdomClassListDetail : Serializable {
    var id: Long = 0
    var class_name: String? = null
    var class_title: String? = null
    var class_description: String? = null
    var class_state: Int? = null
    var classroom_id: String? = null
    var user_id: String? = null
    var main_heading: String? = null
    var person_name: String? = null
    var person_info: String? = null
    var person_synopsis: String? = null
    var person_headimage: String? = null
    var zhibo_date: String? = null
    /**
     * In seconds, so millisecond APIs need it times 1000: 90 becomes 90000.
     */
    var start_time: Long = 0
    var appPlayMp4: String? = null
    var https_playpath_mp4: String? = null
    //回放课件（图片地址，逗号分隔）
    var url: String? = null
    var action: Action? = null
    var statistics: Statistics? = null
}
