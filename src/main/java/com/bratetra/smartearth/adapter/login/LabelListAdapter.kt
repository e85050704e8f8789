/*
 * Binds selectable label chips: each row shows the item's name and, by its isSelect flag, a text
 * color, a background and an icon. The full bind sets all four. The payload bind handles partial
 * refreshes: it redraws background, color and icon and leaves the text as it is. getIconRes picks
 * a selected or unselected icon from the label name.
 */
package com.bratetra.smartearth.adapter.login

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.login.LabelItemBean

class LabelListAdapter:BaseQuickAdapter<LabelItemBean,BaseViewHolder>(R.layout.rv_item_label) {
    override fun convert(holder: BaseViewHolder, item: LabelItemBean) {
        holder.setText(R.id.tv_label,item.name)
        holder.setTextColor(R.id.tv_label, Color.parseColor(if (item.isSelect) "#FFFFFFFF" else "#FF979797"))
        holder.setImageResource(R.id.iv_label,getIconRes(item))
        holder.setBackgroundResource(R.id.ll_root,if (item.isSelect) R.drawable.bg_3a_corner_4 else R.drawable.bg_f7_corner_4)
    }
    /**
     * Reached only with a payload. The background follows the isSelect of the first payload, cast
     * to LabelItemBean, while color and icon follow the bound item's own flag.
     */
    override fun convert(holder: BaseViewHolder, item: LabelItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val isSelect = (payloads[0] as LabelItemBean).isSelect
        holder.setBackgroundResource(R.id.ll_root,if (isSelect) R.drawable.bg_3a_corner_4 else R.drawable.bg_f7_corner_4)
        holder.setTextColor(R.id.tv_label, Color.parseColor(if (item.isSelect) "#FFFFFFFF" else "#FF979797"))
        holder.setImageResource(R.id.iv_label,getIconRes(item))
    }
    private fun getIconRes(bean: LabelItemBean): Int {
        // Matches on the exact name. Any name outside the six listed falls back to the same icon
        // pair as the last listed case.
        return when(bean.name){
            "旅游"-> if (bean.isSelect) R.mipmap.travel else R.mipmap.travel_un
            "科普"-> if (bean.isSelect) R.mipmap.pops else R.mipmap.pops_un
            "科技"-> if (bean.isSelect) R.mipmap.st else R.mipmap.st_un
            "文化"-> if (bean.isSelect) R.mipmap.culture else R.mipmap.culture_un
            "自然"-> if (bean.isSelect) R.mipmap.nature else R.mipmap.nature_un
            "遥感"-> if (bean.isSelect) R.mipmap.gis else R.mipmap.gis_un
            else-> if (bean.isSelect) R.mipmap.gis else R.mipmap.gis_un
        }
    }




}
