package com.bratetra.smartearth.activity.search

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.SearchHistoryAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.listener.SearchItemClickListener
import com.bratetra.smartearth.util.SearchUtil

/**
 * Base of the search screens: a submitted text goes to the search history and to searchRequest; a
 * history chip goes to flowTagClickListener; the delete row clears the history; the help panel
 * (noData) gives way to the results (refreshLayout) while there is text. Subclasses hand over
 * their views with the init* calls before super.initView, and create resultAdapter in
 * initSearchResult.
 */
abstract class BaseSearchActivity : BaseVMActivity(), SearchItemClickListener {

    protected val mContext: Context get() = this

    var resultAdapter: BaseQuickAdapter<*, BaseViewHolder>? = null

    /** The text field of the search view. */
    var flowTrainTagsId: TextView? = null

    protected lateinit var noData: View
    protected lateinit var refreshLayout: View
    private lateinit var searchView: SearchView
    private lateinit var deleteLayout: View
    private lateinit var historyView: RecyclerView
    private lateinit var historyAdapter: SearchHistoryAdapter

    abstract fun searchRequest(query: String)

    fun initSearchView(view: SearchView) {
        searchView = view
    }

    fun initDeleteLayout(view: View) {
        deleteLayout = view
    }

    fun initSearchHelpLayout(view: View) {
        noData = view
    }

    fun initSearchResultLayout(view: View) {
        refreshLayout = view
    }

    fun initSearchHistory(view: RecyclerView) {
        historyView = view
    }

    fun getKey(): String = searchView.query.toString()

    /** Subclasses create resultAdapter here. */
    open fun initSearchResult() {
    }

    /**
     * All five init* calls must come first; a lateinit view that was never handed over throws
     * here.
     */
    override fun initView() {
        initStatusBar()
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = getString(R.string.search_hint)
        // search_src_text is the AppCompat SearchView's own text field.
        flowTrainTagsId = searchView.findViewById(R.id.search_src_text)
        // These listeners use historyAdapter, which is assigned further down. They run only after
        // initView has returned.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                SearchUtil.addSearchHistory(query)
                // Re-read after adding, so the chips show the history as SearchUtil keeps it.
                historyAdapter.setList(SearchUtil.getSearchHistory())
                searchRequest(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Empty text shows the help panel and hides the results; any text does the
                // reverse.
                noData.visibility = if (newText.isNullOrEmpty()) View.VISIBLE else View.GONE
                refreshLayout.visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
                return true
            }
        })
        deleteLayout.setOnClickListener {
            SearchUtil.clearSearchHistory()
            // null empties the list.
            historyAdapter.setList(null)
        }
        historyView.layoutManager = ChipsLayoutManager.newBuilder(this).build()
        historyAdapter = SearchHistoryAdapter(SearchUtil.getSearchHistory())
        historyAdapter.setOnItemClickListener { _, _, position ->
            flowTagClickListener(historyAdapter.getItem(position))
        }
        historyView.adapter = historyAdapter
        // Called last, so subclasses can use every view set up above.
        initSearchResult()
    }
}
