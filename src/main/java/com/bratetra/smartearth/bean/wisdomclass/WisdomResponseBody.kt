package com.bratetra.smartearth.bean.wisdomclass

import com.bratetra.smartearth.bean.industryinfo.Action
import com.bratetra.smartearth.bean.industryinfo.Statistics

/**
 * Like state and counts of one content.
 */
class WisdomResponseBody {
    /**
     * All three fields start as null, so a reader must handle a missing id, action or statistics.
     */
    var contentId: Long? = null
    var action: Action? = null
    var statistics: Statistics? = null
}
