/*
 * Keeps the picked media in data and adds one extra position for the add cell. Positions from 0 up
 * to data.size are pictures, and position data.size, when it exists, is the add cell. setList and
 * setSelectMax don't notify the adapter, so callers must do it themselves.
 */
package com.bratetra.smartearth.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.bratetra.smartearth.R

/**
 * 已选图片九宫格
 * Picked pictures followed by an add cell; the add cell is left out once selectMax pictures are
 * shown. A picture tap goes to the item listener, the add cell to onAddPicClickListener.
 */
class GridImageAdapter(context: Context, private val mOnAddPicClickListener: onAddPicClickListener) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    fun interface onAddPicClickListener {
        fun onAddPicClick()
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * Callers can read or remove pictures here directly; such changes also need a notify call.
     */
    val data: MutableList<LocalMedia> = ArrayList()
    private var selectMax = 9
    private var mItemClickListener: OnItemClickListener? = null

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    /**
     * Replaces the pictures with the picker's result; null entries are skipped.
     */
    fun setList(list: List<LocalMedia?>?) {
        data.clear()
        list?.filterNotNullTo(data)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * With selectMax 9, three pictures give 4 items, and nine pictures give 9 items with no add
     * cell.
     */
    override fun getItemCount(): Int = if (data.size < selectMax) data.size + 1 else data.size

    override fun getItemViewType(position: Int): Int =
        if (position == data.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.tvAdd.visibility = View.VISIBLE
            holder.ivImage.visibility = View.GONE
            holder.itemView.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            // The return keeps the picture binding below from running for the add cell.
            return
        }
        // Both visibilities are reset because a recycled holder may have shown the add cell.
        holder.tvAdd.visibility = View.GONE
        holder.ivImage.visibility = View.VISIBLE
        val media = data[position]
        // A compressed or cropped copy is shown when the picker made one.
        val path = when {
            // A compressed copy wins over a cropped one when both are set.
            media.isCompressed -> media.compressPath
            media.isCut -> media.cutPath
            else -> media.path
        }
        Glide.with(holder.itemView.context).load(path).centerCrop().into(holder.ivImage)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it stays right after items move; it can be
            // NO_POSITION (-1) while the holder is being removed.
            mItemClickListener?.onItemClick(it, holder.adapterPosition)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.iv_image)
        val tvAdd: TextView = view.findViewById(R.id.tv_add)
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_PICTURE = 2
    }
}
