/*
 * Binds BannerBean items to rv_find_project_data cards whose width is a fraction of the window
 * width. Each card shows a picture loaded from imageUrlApp, plus the title and remark text.
 */
package com.bratetra.smartearth.adapter.find

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.GlideUtil

class FindDataListAdapter :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.rv_find_project_data, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The width is the window width divided by 1.1, so a 1080 px window gives 981 px after
        // toInt truncates it. The context must be an Activity, or the cast throws.
        val width = DisplayUtil.getWindowsWidth(context as Activity) / 1.1
        viewHolder.getView<LinearLayout>(R.id.rootView).layoutParams =
            ViewGroup.LayoutParams(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        val image = holder.getView<ImageView>(R.id.iv_data)
        // When imageUrlApp is null no load starts, and the ImageView keeps whatever a recycled
        // holder last showed.
        item.imageUrlApp?.let {
            GlideUtil.showCirclePic(context,
                it, image, 6, false)
        }
        holder.setText(R.id.tv_title, item.mainTitle)
        holder.setText(R.id.tv_content, item.remark)
    }

}
