/*
 * Base fragment that wires a SmartRefreshLayout, RecyclerView and LoadSir state view around one
 * list, leaving subclasses to fetch pages in refresh() and loadMore(). Subclasses must assign
 * smartRefreshLayout, recyclerView and adapter before initView() runs, since all are lateinit.
 * initData() triggers the first refresh.
 */
package com.bratetra.smartearth.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.util.LoadSirUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.SmartRefreshLayout

open class BaseVMCommonRefreshFragment<T:ViewDataBinding>(
    override var layoutId: Int
) : BaseCommonVMFragment<T>(layoutId) {

    lateinit var loadSir: LoadService<Any>
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BaseQuickAdapter<*, BaseViewHolder>

    override fun startObserve() {
    }

    /**
     * The order matters: listeners are attached first, then the list, and LoadSir is registered
     * last so it wraps the already configured refresh layout.
     */
    override fun initView() {
        initSmartRefreshLayout()
        initRecyclerView()
        initLoadSir()
    }

    /**
     * 如果需要特殊处理recycleview，请重写
     */
    open fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter =adapter
    }

    override fun initData() {
        refresh()
    }

    open fun refresh() {}
    open fun loadMore() {}

    private fun initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener {
            // Load-more is re-enabled before each pull-down refresh, so a list that earlier hit
            // its last page can page again.
            smartRefreshLayout.setEnableLoadMore(true)
            refresh()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun initLoadSir() {
        // On retry from the LoadSir state view, it shows loading, re-enables load-more and
        // refreshes; loadSir is already assigned by the time this callback fires.
        loadSir = LoadSirUtils.register(smartRefreshLayout) {
            LoadSirUtils.showLoading(loadSir)
            smartRefreshLayout.setEnableLoadMore(true)
            refresh()
        }
    }

    /**
     * Call this when the last page has arrived, so the layout stops requesting more.
     */
    fun addNoMoreData(){
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
}
