/*
 * Binds IndustryItem entries to rv_item_tiktok rows. The full bind sets up a looping video player
 * with the cover as its poster, plus the like icon, publisher avatar, counts and text. The payload
 * bind refreshes only the like icon and the like and comment counts, and leaves the player and its
 * data source untouched. A caller that changes only like state can pass the updated item as the
 * first payload so the video is not set up again.
 */
package com.bratetra.smartearth.tiktok

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jzvd.JZDataSource

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.customjzvd.JzvdStdTikTok
import com.bratetra.smartearth.util.GlideUtil

class TiktokListAdapter : BaseQuickAdapter<IndustryItem, BaseViewHolder>(R.layout.rv_item_tiktok) {
    /**
     * Full bind, used when no payload is supplied: the player, poster, like icon, avatar and text
     * views are all filled from item.
     */
    override fun convert(holder: BaseViewHolder, item: IndustryItem) {
        val jzDataSource= JZDataSource(item.videos,"")
        // Looping makes the clip start over when it ends instead of stopping; the title given to
        // the data source is empty.
        jzDataSource.looping=true
        holder.getView<JzvdStdTikTok>(R.id.videoplayer).setUp(jzDataSource,0)
        // The poster and the avatar are loaded only when their URLs are non-null; otherwise no
        // load is started for that view.
        item.cover?.apply {
            GlideUtil.showCommonPic(context,this,holder.getView<JzvdStdTikTok>(R.id.videoplayer).posterImageView)
        }
        holder.getView<RelativeLayout>(R.id.rl_operator).apply {
            // apply returns the non-null action, so the elvis branch runs only when action itself
            // is null, and it shows the unliked star.
            item.action?.apply {
                if (this.liked){
                    findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_selector)
                }else{
                    findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_normal)
                }
            }?:kotlin.run {
                this.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_normal)
            }
            item.cpa?.icon?.apply {
                GlideUtil.showCirclePic(this@TiktokListAdapter.context,this,findViewById<ImageView>(R.id.iv_avatar), 24,false)
            }
            this.findViewById<TextView>(R.id.tv_like).text=item.statistics?.numLiked.toString()
            this.findViewById<TextView>(R.id.tv_comment).text=item.statistics?.numCommented.toString()
            // The publisher title gets an @ prefix, e.g. a title of "abc" shows as "@abc".
            this.findViewById<TextView>(R.id.tv_publisher).text="@"+item.cpa?.title.toString()
            this.findViewById<TextView>(R.id.tv_desc).text=item.title.toString()
        }
    }

    /**
     * Partial bind. payloads must be non-empty and hold an IndustryItem first, or the index or the
     * cast throws.
     */
    override fun convert(holder: BaseViewHolder, item: IndustryItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val dat=payloads[0] as IndustryItem
        holder.getView<RelativeLayout>(R.id.rl_operator).apply {
            dat.action?.apply {
                if (this.liked){
                    findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_selector)
                }else{
                    findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_normal)
                }
            }?:kotlin.run {
                this.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_normal)
            }
            this.findViewById<TextView>(R.id.tv_like).text=dat.statistics?.numLiked.toString()
            this.findViewById<TextView>(R.id.tv_comment).text=dat.statistics?.numCommented.toString()
        }
    }
}
