/*
 * A multi-type adapter for the cells inside one block, which picks both a layout and a binder from
 * itemType. Type 1 is an info card, type 2 a timeline entry, type 3 a large image, type 4 a video
 * player and type 5 a VR cover. Types 4 and 5 parse the cell's relative string as VideoBean JSON
 * with Gson, while types 2 and 3 use relative directly as text or as an image address. Branches 30
 * and 40 fill a nested grid or horizontal list of images with fixed integer items.
 */
package com.bratetra.smartearth.adapter.topic

import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.topic.BlockCellBean
import com.bratetra.smartearth.bean.topic.VideoBean
import com.bratetra.smartearth.customjzvd.CustomJzvdStd
import com.bratetra.smartearth.util.DateUtils
import com.bratetra.smartearth.util.GlideUtil

/**
 * 功能描述:专题图单元格适配器
 */

class CellAdapter(items: MutableList<BlockCellBean>?) :
    BaseMultiItemQuickAdapter<BlockCellBean, BaseViewHolder>(items) {

    /**
     * These codes must match the branches in convert.
     */
    init {
        addItemType(1, R.layout.item_cell_text_thumb_image)
        addItemType(2, R.layout.item_cell_timeline)
        addItemType(3, R.layout.item_cell_large_image)
        addItemType(4, R.layout.item_cell_video)
        addItemType(5, R.layout.item_cell_vr)

    }
    fun observeActivityLifecycle() {
    }

    override fun convert(holder: BaseViewHolder, item: BlockCellBean) {

        when (item.itemType) {
            1 -> {
                bindInfoViewHolder(holder, item)
            }
            2 -> {
                bindTimeLineViewHolder(holder, item)
            }
            3 -> {
                bindImageStandardViewHolder(holder, item)
            }
            4 ->{
                bindLiveViewHolder(holder, item)
            }
            5 ->{
                bindVRViewHolder(holder, item)
            }
            // A three-column grid holding the fixed values 1, 2 and 3; tapping any image toasts
            // the parent cell's position as found by getItemPosition.
            30 -> {
                val rvImages = holder.getView<RecyclerView>(R.id.rvImages)
                rvImages.layoutManager = GridLayoutManager(context, 3)
                val subAdapter = SubGridImageAdapter()
                subAdapter.setOnItemClickListener { adapter, view, position ->
                    toast("on click cell:" + getItemPosition(item))
                }
                val list = listOf(
                    1,
                    2,
                    3
                )
                subAdapter.setList(list)
                rvImages.adapter = subAdapter
            }
            // A horizontal list holding the fixed values 1 to 5, with the same toast on tap as
            // branch 30.
            40 -> {
                val rvImages = holder.getView<RecyclerView>(R.id.rvImages)
                rvImages.layoutManager = LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
                )
                val subAdapter = SubHorizontalImageAdapter()
                subAdapter.setOnItemClickListener { adapter, view, position ->
                    toast("on click cell:" + getItemPosition(item))
                }
                val list = listOf(
                    1,
                    2,
                    3,
                    4,
                    5
                )
                subAdapter.setList(list)
                rvImages.adapter = subAdapter
            }
        }
    }

    /**
     * The audience label is a fixed string, and the title is set only when it is non-null.
     */
    private fun bindLiveViewHolder(holder: BaseViewHolder, item: BlockCellBean) {
        item.title?.let { holder.setText(R.id.tv_title, it) }
        holder.setText(R.id.tv_audience,"126人正在观看")
        val gson = Gson()
        item.relative?.let {
            // relative is read as JSON, and only its url and cv fields are used below.
            val videoBean = gson.fromJson(it, VideoBean::class.java)
            val jzvdStd = holder.getView<CustomJzvdStd>(R.id.jz_video)
            jzvdStd.setBackGone()
            videoBean.url?.let { url->
                if (url.contains("appKey")){
                    jzvdStd .setUp(videoBean.url, "")
                }else {
                    jzvdStd.setUp(
                        "$url?appKey=YOUR_APP_KEY",
                        ""
                    )
                }
                Log.e("视频url_",url)
            }
            // The cover picture cv is loaded into the player's poster image view.
            videoBean.cv?.let {
                GlideUtil.showCirclePic(context, it, jzvdStd.posterImageView, 8, false)
            }



        }
    }

    /**
     * This binder reads only the cover picture from the parsed JSON; nothing else in it is used.
     */
    private fun bindVRViewHolder(holder: BaseViewHolder, item: BlockCellBean) {
        item.title?.let { holder.setText(R.id.tv_title, it) }
        val gson = Gson()
        item.relative?.let {
            val videoBean = gson.fromJson(it, VideoBean::class.java)
            videoBean.cv?.let {cv->
                GlideUtil.showCirclePic(context, cv,  holder.getView(R.id.iv_img_content),8,false)
            }
        }
    }

    private fun bindImageStandardViewHolder(holder: BaseViewHolder, item: BlockCellBean) {
        // The position label is one-based, so the first row shows "1".
        holder.setText(R.id.tvPosition, (holder.absoluteAdapterPosition + 1).toString())
        item.title?.let { holder.setText(R.id.tv_title, it) }
        item.relative?.let {
            GlideUtil.showCommonPic(context, it,  holder.getView(R.id.iv_img_content))
        }
    }

    private fun bindTimeLineViewHolder(holder: BaseViewHolder, item: BlockCellBean) {
        // The top placeholder is shown only on the first row and the bottom placeholder only on
        // the last. With three cells, row 0 shows the top one, row 2 shows the bottom one and row
        // 1 shows neither; a single cell shows both.
        val position = getItemPosition(item)
        holder.setGone(
            R.id.topPlaceHolder, position != 0
        ).setGone(R.id.bottomPlaceHolder, position != itemCount - 1)
        // For timeline cells, title holds the time text and relative holds the body text.
        item.title?.let { holder.setText(R.id.tv_time, it) }
        item.relative?.let { holder.setText(R.id.tv_content, it) }
    }

    private fun bindInfoViewHolder(holder: BaseViewHolder, item: BlockCellBean) {
        holder.setText(R.id.tv_title, item.relativeContent?.title)
          item.relativeContent?.cover?.let {
              GlideUtil.showCorner(context, it,  holder.getView(R.id.iv_img_content),4,4,4,4)
          }

        // The author icon and the author name are each set only when cpa and that particular field
        // are both present.
        item.relativeContent?.cpa?.let {
            item.relativeContent?.cpa?.icon?.let { iconUrl ->
                GlideUtil.showCirclePic(context, iconUrl, holder.getView(R.id.iv_header),16,false)
            }
        }
        item.relativeContent?.cpa?.let {
            item.relativeContent?.cpa?.title?.let { name ->
                holder.setText(R.id.tv_author,
                    name)
            }
        }
        // Both values are interpolated as they are, so a missing comment count or timestamp
        // appears as the text "null" in the line.
        val comment = item.relativeContent?.statistics?.numCommented
        val dateFormatLikeWX = item.relativeContent?.createdAtStamp?.let {
            DateUtils.dateFormatLikeWX(context, it)
        }
        holder.setText(R.id.tv_comment_time,
            "$comment 条评论 · $dateFormatLikeWX")


    }



    /**
     * Used only by the nested image click handlers of branches 30 and 40.
     */
    private fun toast(str: String) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
    }

}
