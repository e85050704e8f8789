package com.bratetra.smartearth.adapter.mine

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.MyNumberUtil

/**
 * The rows of the mine page: type 4 the user header (name, avatar, favourite and history counts),
 * type 2 the bottom entry group shown through MineBottomView.
 */
class MineAdapter : BaseMultiItemQuickAdapter<MineItemBean, BaseViewHolder>() {
    init {
        // These numbers must match MineItemBean.itemType: 4 is the header, 2 the bottom group.
        addItemType(4, R.layout.mine_top)
        addItemType(2, R.layout.item_empty_framelayout)
    }

    /**
     * Any other type falls through the when and binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: MineItemBean) {
        when (item.itemType) {
            4 -> bindTop(holder, item)
            2 -> {
                // Holders are recycled, so the previous group is removed before the new one is
                // added.
                val root = holder.itemView as FrameLayout
                root.removeAllViews()
                root.addView(MineBottomView(context, item.bottom))
            }
        }
    }

    /** The logged-out header has no name, account or avatar: it shows the default name and the placeholder. */
    private fun bindTop(holder: BaseViewHolder, item: MineItemBean) {
        // The name falls back from nickname to account to the not-logged-in text; a null from
        // encryptMobile shows as empty.
        holder.setText(R.id.tv_user_name, item.nickname ?: item.account ?: context.getString(R.string.lay_not_logged_in))
            .setText(R.id.tv_des, MyNumberUtil.encryptMobile(item.account) ?: "")
            .setText(R.id.tv_collect_count, item.faveNum.toString())
            .setText(R.id.tv_history_count, item.travelNum.toString())
        val avatar = holder.getView<ImageView>(R.id.iv_profile)
        val url = item.avatar
        // The placeholder is set explicitly so a recycled header drops an earlier avatar.
        if (url.isNullOrEmpty()) {
            avatar.setImageResource(R.mipmap.placeholder)
        } else {
            GlideUtil.showCirclePic(context, url, avatar, 32, false)
        }
    }
}
