/*
 * Binds BannerBean items to rv_find_item_activity rows: a picture picked by the row's adapter
 * position, plus the title, time and timeSpace text fields.
 */
package com.bratetra.smartearth.adapter.find

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.BannerBean

class FindActivityActivityListAdapter :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.rv_find_item_activity, null) {

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        val image = holder.getView<ImageView>(R.id.iv_img)
        Glide.with(context).load(getResByPos(holder.absoluteAdapterPosition)).into(image)
        holder.setText(R.id.tv_title, item.mainTitle)
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_time_space, "${item.timeSpace}天 后结束")
    }

    /**
     * Maps a position to a fixed drawable and ignores the item itself. Position 1 gives find_dev.
     * Position 0 and every other position, including -1 (NO_POSITION), give find_fourth.
     */
    private fun getResByPos(position: Int): Int {
        var res = R.mipmap.find_fourth
        when (position) {
            0 -> res = R.mipmap.find_fourth
            1 -> res = R.mipmap.find_dev
        }
        return res
    }
}
