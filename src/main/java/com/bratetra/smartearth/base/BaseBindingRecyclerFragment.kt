package com.bratetra.smartearth.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bratetra.smartearth.databinding.RefreshViewLayoutBinding

/**
 * A pull-to-refresh list of T: subclasses set adapter (and hand it to recyclerView) in initView
 * after calling super, and load their pages in onRefresh / onLoadMore.
 */
abstract class BaseBindingRecyclerFragment<T> : BaseBindingFragment<RefreshViewLayoutBinding>() {
    /**
     * lateinit: reading it before a subclass assigns it in initView throws.
     */
    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

    val smartRefreshLayout: SmartRefreshLayout get() = binding.smartRefreshLayout
    val recyclerView: RecyclerView get() = binding.recyclerview

    override fun initView() {
        // Subclasses must call super first, since this sets the layout manager and the refresh
        // listeners.
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Both listeners only forward; the defaults below do nothing.
        smartRefreshLayout.setOnRefreshListener { onRefresh() }
        smartRefreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    open fun onRefresh() {
    }

    open fun onLoadMore() {
    }
}
