/*
 * Binds BannerBean items to rv_find_item_activity rows and sizes each row to a fraction of the
 * window width, so that several cards fit side by side in a horizontal list; FindActivityView uses
 * it that way. Each row's picture comes from its adapter position, not from the item.
 */
package com.bratetra.smartearth.adapter.find

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.util.DisplayUtil

class FindActivityListAdapter :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.rv_find_item_activity, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The width is the window width divided by 1.5, so a 1080 px window gives 720 px. The
        // context must be an Activity, or the cast throws.
        val width = DisplayUtil.getWindowsWidth(context as Activity) / 1.5
        viewHolder.getView<LinearLayout>(R.id.rootView).layoutParams =
            ViewGroup.LayoutParams(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        val image = holder.getView<ImageView>(R.id.iv_img)
        Glide.with(context).load(getResByPos(holder.absoluteAdapterPosition)).into(image)
        holder.setText(R.id.tv_title, item.mainTitle)
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_time_space, "${item.timeSpace}天 后结束")
    }

    /**
     * Position 1 gives find_dev; every other position gives find_fourth.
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
