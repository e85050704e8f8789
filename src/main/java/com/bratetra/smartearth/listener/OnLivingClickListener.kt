/*
 * Callback that hands one clicked WisdomClassListDetail, which is never null, to its implementer.
 */
package com.bratetra.smartearth.listener

import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail

interface OnLivingClickListener {
    fun onClick(data: WisdomClassListDetail)
}
