/*
 * Multi-type adapter used by both MineBottomView and MineMiddleView. The init block picks a layout
 * for each itemType; convert writes the label and then styles the icon by type. Icons come from a
 * typeName lookup in which unknown names yield 0. Items labelled "暂未开放" in types 1 and 2 get grey
 * text and the bg_no_open background instead of an icon.
 */
package com.bratetra.smartearth.adapter.mine

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.util.GlideUtil

class MineListAdapter :
    BaseMultiItemQuickAdapter<MineItemBean, BaseViewHolder>() {

    init {
        // Types 1 and 5 share rv_mine_middle and differ only in how convert styles them. Every
        // registered layout must contain tv_type, because convert sets it for each type.
        addItemType(1,R.layout.rv_mine_middle)
        addItemType(2,R.layout.rv_mine_bottom)
        addItemType(5,R.layout.rv_mine_middle)
        addItemType(3,R.layout.rv_recommend_top_list)
    }

    override fun convert(holder: BaseViewHolder, item: MineItemBean) {
        holder.setText(R.id.tv_type,item.typeName)
        when(item.itemType){
            // Type 5 always gets grey text, whatever its label, and still gets its mapped icon.
            5 -> {
                holder.setTextColor(R.id.tv_type,Color.parseColor("#FF929292"))
                holder.setImageResource(R.id.iv_type, setImageByType(item.typeName))
            } 1 -> {
                // The placeholder sets a background rather than an image resource on iv_type.
                if(item.typeName == "暂未开放"){
                    holder.setTextColor(R.id.tv_type,Color.parseColor("#FF929292"))
                    holder.setBackgroundResource(R.id.iv_type,R.drawable.bg_no_open)
                }else{
                    holder.setImageResource(R.id.iv_type, setImageByType(item.typeName))
                }
            } 2 -> {
                // Hides the divider v only on the final row. For example, with 5 items only
                // position 4 hides it.
                if(holder.adapterPosition == data.size-1){
                    holder.setGone(R.id.v,true)
                }
                if(item.typeName == "暂未开放"){
                    holder.setTextColor(R.id.tv_type,Color.parseColor("#FF929292"))
                    holder.setBackgroundResource(R.id.iv_type,R.drawable.bg_no_open)
                }else{
                    holder.setImageResource(R.id.iv_type, setImageByType(item.typeName))
                }
            } 3 -> {
                val imageView = holder.getView<ImageView>(R.id.iv_type)
               // Type 3 loads the icon through GlideUtil.showCirclePic only when icon is non-null;
               // otherwise the view is left unchanged.
               item.icon?.let { GlideUtil.showCirclePic(context, it,imageView,16,false) }
            }
        }

    }

    /**
     * Maps a label to its drawable or mipmap. Names not listed, and null, fall through to return
     * 0.
     */
    private fun setImageByType(typeName: String?): Int {
        when(typeName){
            "在线帮助" -> return R.drawable.help
            "关于智慧地球" -> return R.drawable.about
            "联系我们" -> return R.drawable.call_us
            "意见反馈" -> return R.drawable.suggestion
            "设置" -> return R.drawable.setting
            "我的轨迹" -> return R.mipmap.locus
            "我的报名" -> return R.mipmap.sign_up
            "无人机" -> return R.mipmap.drone
            "我的兴趣点" -> return R.mipmap.interest
            "实时计算" -> return R.mipmap.calculation
            "智能解译" -> return R.mipmap.intelligent
            "数据生产" -> return R.mipmap.produce
        }
        return 0
    }



}
