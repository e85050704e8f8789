/*
 * Shows a full-width popup with FilterBean options in a two-column grid and reports a single
 * choice. The constructor inflates the layout and builds the adapter, so setData can be called
 * right after construction. A tap clears every item's select flag, sets the tapped one, refreshes
 * the grid, notifies the FilterItemClickListener and then closes the popup. The close icon only
 * dismisses the popup.
 */
package com.bratetra.smartearth.popwin

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.popwin.FilterAdapter
import com.bratetra.smartearth.bean.FilterBean
import com.bratetra.smartearth.listener.FilterItemClickListener
import com.bratetra.smartearth.util.getLayoutInflater
import com.bratetra.smartearth.widget.GridDecoration

/**
 *   高级筛选
 */
class FilterPopWin(
    context: Context,
    var filterDatas: ArrayList<FilterBean>,
    var listener: FilterItemClickListener
) : PopupWindow(context) {
    /**
     * Reassigned on each tap to the adapter's current list before the selection flags change.
     */
    private var newDatas: List<FilterBean> = ArrayList<FilterBean>()

    private lateinit var filterAdapter: FilterAdapter

    init {
        initView(context)
    }

    /**
     * Replaces the grid contents; filterAdapter is always set by init, so this never hits an
     * uninitialized lateinit.
     */
    fun setData(datas: ArrayList<FilterBean>) {
        filterDatas = datas
        filterAdapter.setList(filterDatas)
    }

    private fun initView(context: Context) {
        val inflater: LayoutInflater? = getLayoutInflater(context)
        // If no inflater is returned, view stays null, so the popup gets no content and the close
        // icon is not wired.
        val view: View? = inflater?.inflate(R.layout.pop_special_program, null)
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        setContentView(view)
        isOutsideTouchable = true
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable together with outside-touchable lets a touch outside the popup or the back key
        // dismiss it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x50000000))
        initRecyclerView(context, view?.findViewById<RecyclerView>(R.id.recyclerView))
    }

    private fun initRecyclerView(context: Context, recyclerView: RecyclerView?) {
        // Created before the click listener and the list are attached, and before setData can run.
        filterAdapter = FilterAdapter();
        filterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clears every flag first, then sets only the tapped position, so exactly one item
                // stays selected.
                newDatas = adapter.data as MutableList<FilterBean>
                for (item: FilterBean in newDatas) {
                    item.setSelect(false)
                }
                newDatas[position].setSelect(true)
                filterAdapter.setList(newDatas)
                // The listener gets the item after its flag is set, and the popup then dismisses
                // itself, so callers need not close it.
                listener.onItemClickListener(newDatas[position], position)
                dismiss()
            }
        })
        // Two spans per row; this matches the column count of 2 passed to GridDecoration below.
        val gridLayoutManager = GridLayoutManager(context, 2)
        recyclerView?.apply {
            adapter = filterAdapter;
            layoutManager = gridLayoutManager;
            addItemDecoration(GridDecoration(12, 8, 2));
        }
        // Loads the constructor data; an empty list simply leaves the grid blank.
        filterAdapter.setList(filterDatas)
    }
}
