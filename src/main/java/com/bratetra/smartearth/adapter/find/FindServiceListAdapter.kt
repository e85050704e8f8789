/*
 * Binds BannerBean items into cards for a horizontal list. Each new holder's root is sized to a
 * fraction of the window width, and convert fills in the image, title and description for each
 * item.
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

class FindServiceListAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(
    R.layout.rv_find_service
) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        // About 2.3 cards fit across the window; for example, a 1080px width gives 1080 / 2.3 =
        // 469.56, truncated to 469px. The cast requires the adapter's context to be an Activity.
        val windowsWidth = (DisplayUtil.getWindowsWidth(context as Activity) / 2.3).toInt()
        viewHolder.getView<LinearLayout>(R.id.rootView).layoutParams = ViewGroup.LayoutParams(
            windowsWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    }

    override fun convert(holder: BaseViewHolder, item: BannerBean) {

        val ivService = holder.getView<ImageView>(R.id.iv_service)
        // Rounds all four corners by 8; no image is loaded when the URL is null.
        item.imageUrlApp?.let {
            GlideUtil.showCorner(context, it, ivService, 8, 8, 8, 8)
        }
        holder.setText(R.id.tv_title, item.mainTitle)
        holder.setText(R.id.tv_content, item.remark)
    }
}
