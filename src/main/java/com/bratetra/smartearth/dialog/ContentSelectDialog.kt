/*
 * A bottom sheet lists the earth content types from two resource arrays in one adapter. A tap
 * flips that bean's isSelect in place. The confirm button hands the listener a copy of the whole
 * list together with the dialog. setSelects replaces the adapter data with copies, so choices
 * given before the dialog is created survive onCreate.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.earth.ContentSelectBean
import com.bratetra.smartearth.listener.OnContentSelectListener

/**
 * 选择地球上显示的内容类型（可多选），点击确定后回调所有选项。起初全部选中。
 */
class ContentSelectDialog(
    context: Context,
    themeResId: Int,
    private val listener: OnContentSelectListener
) : BottomSheetDialog(context, themeResId) {

    private val adapter = SelectAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_content_select)
        val names = context.resources.getStringArray(R.array.earth_content_types)
        val types = context.resources.getIntArray(R.array.earth_content_type_ids)
        // Defaults are filled only when the list is empty, so a list set earlier through
        // setSelects is kept.
        if (adapter.data.isEmpty()) {
            // names and types are paired by index, so names must be at least as long as types or
            // this throws.
            adapter.setList(types.indices.map { ContentSelectBean(types[it], names[it]).apply { isSelect = true } })
        }
        findViewById<RecyclerView>(R.id.recyclerview)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isSelect = !adapter.data[position].isSelect
            adapter.notifyItemChanged(position)
        }
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // The listener gets new beans, so later taps in the open dialog do not change a list
            // it kept. Confirming does not dismiss; the dialog is passed on for that.
            listener.onConfirm(this, adapter.data.map {
                ContentSelectBean(it.type, it.name).apply { isSelect = it.isSelect }
            }.toMutableList())
        }
    }

    /** Shows the given choices (the ones confirmed last time). */
    fun setSelects(selects: MutableList<ContentSelectBean>) {
        // Copies each bean so the caller's list is not changed by taps.
        adapter.setList(selects.map { ContentSelectBean(it.type, it.name).apply { isSelect = it.isSelect } })
    }

    private class SelectAdapter :
        BaseQuickAdapter<ContentSelectBean, BaseViewHolder>(R.layout.rv_item_select_content) {
        override fun convert(holder: BaseViewHolder, item: ContentSelectBean) {
            holder.setText(R.id.tv_type, item.name)
            holder.setImageResource(R.id.iv_select, android.R.drawable.checkbox_on_background)
            holder.getView<View>(R.id.iv_select).visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            // Hides the divider under the last row.
            holder.setGone(R.id.v_divider, holder.layoutPosition == data.size - 1)
        }
    }
}
