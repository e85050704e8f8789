package com.bratetra.smartearth.adapter.earth

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ShowImgVO
import com.bratetra.smartearth.util.GlideUtil

/**
 * The pictures of a globe marker's list; a video's picture carries the play mark.
 */
class EarthMakerListAdapter : BaseQuickAdapter<ShowImgVO, BaseViewHolder>(R.layout.view_earth_maker_list) {

    override fun convert(holder: BaseViewHolder, item: ShowImgVO) {
        // A null url skips loading.
        item.url?.let { GlideUtil.showCommonPic(context, it, holder.getView(R.id.iv_main)) }
        // The play mark shows only when showNo is true.
        holder.setGone(R.id.iv_play, !item.showNo)
    }
}
