/*
 * Adds pull-to-refresh and load-more wiring to the lazy-loading fragment. initView connects the
 * refresh layout's listeners to refresh and loadMore and attaches the adapter, and the first lazy
 * load calls refresh.
 */
package com.bratetra.smartearth.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

open class BaseVMRefreshFragment<T : ViewDataBinding>(override var layoutId: Int) : BaseVMFragment<T>(layoutId) {
     /**
      * The subclass must assign these three before initView runs inside onViewCreated, or the
      * lateinit access throws.
      */
     protected lateinit var smartRefreshLayout: SmartRefreshLayout
     protected lateinit var recyclerView: RecyclerView
     protected lateinit var adapter: BaseQuickAdapter<*, BaseViewHolder>


    open fun loadMore() {

    }

    open fun refresh() {
    }


    override fun initData() {
        refresh()
    }

    override fun initView() {
        initSmartRefreshLayout()
        initRecyclerView()

    }


    override fun startObserve() {

    }

    open fun initRecyclerView() {
        // LinearLayoutManager lays rows out vertically by default, and subclasses can override
        // this method to use another manager.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    private fun initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener { refresh() }
        smartRefreshLayout.setOnLoadMoreListener { loadMore() }
    }

}
