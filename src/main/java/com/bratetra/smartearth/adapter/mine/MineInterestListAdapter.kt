/*
 * Binds each MineInterestDetailBean to rv_interest_item, putting its title, description and
 * location title into three text views. The icon shows the first picture through GlideUtil, or
 * falls back to a resource chosen by the item's type.
 */
package com.bratetra.smartearth.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.mine.MineInterestDetailBean
import com.bratetra.smartearth.util.GlideUtil

class MineInterestListAdapter :
    BaseQuickAdapter<MineInterestDetailBean, BaseViewHolder>(R.layout.rv_interest_item) {

    override fun convert(holder: BaseViewHolder, item: MineInterestDetailBean) {
        holder.setText(R.id.tv_name,item.title)
            .setText(R.id.tv_area,item.description)
            .setText(R.id.tv_specific_area,item.locationTitle)
        // A null or empty pictures list takes the fallback; when pictures exist, only index 0 is
        // shown.
        if(item.pictures != null && item.pictures!!.size > 0){
            GlideUtil.showCommonPic(context,item.pictures!![0],holder.getView(R.id.iv_type))
        }else{
            holder.setImageResource(R.id.iv_type,getResByType(item.type))
        }
    }

    /**
     * Only type 0 has a resource. Any other type, including null, returns 0, and setImageResource
     * receives resource id 0.
     */
    private fun getResByType(type: Int?) :Int{
        when(type){
            0 -> return R.mipmap.convenience_store
        }
        return 0
    }
}
