/*
 * A multi-type adapter for topic blocks in which type codes 1 to 5 all share one binder. Type 2
 * uses a timeline layout and the other types use the normal layout. Each bound block gets its own
 * nested CellAdapter built from its cells' items. A click inside that nested list is forwarded,
 * together with the clicked BlockCellBean, to the single OnItemClickListener set on this adapter.
 */
package com.bratetra.smartearth.adapter.topic

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.topic.Block
import com.bratetra.smartearth.bean.topic.BlockCellBean
import com.bratetra.smartearth.listener.OnItemClickListener

/**
 * 功能描述:专题图栏目适配器
 */

class BlockAdapter: BaseMultiItemQuickAdapter<Block, BaseViewHolder>(null) {

    /**
     * These are the type codes with a registered layout; convert handles only these same five
     * codes.
     */
    init {
        addItemType(1, R.layout.item_block_normal)
        addItemType(2, R.layout.item_block_time_line)
        addItemType(3, R.layout.item_block_normal)
        addItemType(4, R.layout.item_block_normal)
        addItemType(5, R.layout.item_block_normal)

        // Registers the title and the nested list as child-click views, so BaseQuickAdapter
        // reports taps on them through its child-click callback.
        addChildClickViewIds(R.id.tvBlock)
        addChildClickViewIds(R.id.rvCells)
    }
    override fun convert(holder: BaseViewHolder, item: Block) {
        when (item.itemType) {
            1, 2, 3, 4, 5 -> {
                bindNormalViewHolder(holder, item)
            }
        }
    }

    private fun bindNormalViewHolder(holder: BaseViewHolder, item: Block) {
        // A null cells or lastPage counts as not the last page; on the last page the
        // look-more card is always hidden, whatever showMore says.
        if (item.cells?.lastPage == true){
            holder.setGone(R.id.cv_look_more,true)
        }else {

            // If showMore is null, the look-more card keeps whatever visibility it already had.
            item.showMore?.let { holder.setGone(R.id.cv_look_more, !it) }
        }
        // If showTitle is null, the title's visibility is left as it was, but the text is still
        // set below.
        item.showTitle?.let { holder.setGone(R.id.tvBlock, !it) }

        holder.setText(R.id.tvBlock, item.title)
        val rvCell = holder.getView<RecyclerView>(R.id.rvCells)

        // Each bind creates a new layout manager and a new CellAdapter, so the nested list always
        // shows the current block's cells. When cells is null, the CellAdapter starts with no
        // items.
        rvCell.layoutManager = LinearLayoutManager(context)
        val adapter = CellAdapter(item.cells?.items)
        // listener is read at click time, so a listener set after rows are bound still receives
        // the clicks.
        adapter.setOnItemClickListener { _, view, position ->
            val blockCellBean = adapter.data[position]
            listener?.onItemClick(view, position, blockCellBean)
        }
        rvCell.adapter = adapter
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
