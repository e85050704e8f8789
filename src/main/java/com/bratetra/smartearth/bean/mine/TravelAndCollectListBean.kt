package com.bratetra.smartearth.bean.mine

import com.bratetra.smartearth.bean.industryinfo.IndustryItem

/**
 * An entry of the browsing history or of the favourites.
 */
class TravelAndCollectListBean {
    /**
     * May be null, so check it before reading the content.
     */
    var contentDetail: IndustryItem? = null
}
