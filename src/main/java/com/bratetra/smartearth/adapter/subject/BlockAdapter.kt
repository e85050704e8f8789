/*
 * Shows a list of content blocks, each with a title, an optional "more" button and a nested
 * vertical list of cells. All five registered item types go through one binder, so the time line
 * layout needs the same view ids as the normal one. Each bind builds a fresh CellAdapter. A click
 * on any cell goes to the single listener set through setOnItemClickListener, with the cell's
 * position inside its block and the cell item.
 */
package com.bratetra.smartearth.adapter.subject

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.subject.Block
import com.bratetra.smartearth.listener.OnItemClickListener

class BlockAdapter : BaseMultiItemQuickAdapter<Block, BaseViewHolder>(null) {
    /**
     * Stays null until setOnItemClickListener is called, and cell clicks before that are dropped.
     */
    private var listener: OnItemClickListener? = null
    init {
        addItemType(1, R.layout.item_block_normal)
        addItemType(2, R.layout.item_block_time_line)
        addItemType(3, R.layout.item_block_normal)
        addItemType(4, R.layout.item_block_normal)
        addItemType(5, R.layout.item_block_normal)
        // Clicks on the title and on the nested list are reported through the adapter's child
        // click listener.
        addChildClickViewIds(R.id.tvBlock, R.id.rvCells)
    }

    private fun bindNormalViewHolder(holder: BaseViewHolder, block: Block) {
        // A null cells or lastPage counts as not the last page. On the last page the "more"
        // button is always hidden, whatever showMore says.
        if (block.cells?.lastPage != true) {
            block.showMore?.let {  //根据数据控制块内更多显示
                holder.setGone(R.id.cv_look_more, !it)
            }
        }else {  //最后一页没有更多数据就隐藏更多查看
            holder.setGone(R.id.cv_look_more, true)
        }
        block.showTitle?.let {  //根据数据控制块内标题
            holder.setGone(R.id.tvBlock, !it)
        }
        holder.setText(R.id.tvBlock, block.title)
        val rvCells = holder.getView<RecyclerView>(R.id.rvCells)
        // A new layout manager and adapter are made on every bind, so a recycled holder never
        // keeps the previous block's cells. A null cells or items list is passed straight to
        // CellAdapter.
        rvCells.layoutManager = LinearLayoutManager(context)
        val cellAdapter = CellAdapter(block.cells?.items)
        cellAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onCellClick(cellAdapter, this, adapter, view, position)
        }
        rvCells.adapter = cellAdapter
    }

    private fun onCellClick(cellAdapter: CellAdapter,blockAdapter: BlockAdapter,adapter: BaseQuickAdapter<*, *>,view: View,position: Int) {
            // position counts within this block's cells only: the third cell of any block arrives
            // as 2.
            listener?.onItemClick(view,position, cellAdapter.data[position])
    }

    override fun convert(holder: BaseViewHolder, item: Block) {
        when (item.itemType) {
            1, 2, 3, 4, 5 -> bindNormalViewHolder(holder, item)
        }
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
