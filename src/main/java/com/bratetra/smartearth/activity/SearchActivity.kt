/*
 * Runs a search screen in which a submitted query is saved to the history through SearchUtil, the
 * history chips are refreshed, and SearchVM is asked for results. Those results come back through
 * the vm.data LiveData that startObserve observes, and they feed the result list. Clearing the
 * text switches back to the help and history layout and cancels the pending search. A tapped
 * history chip resubmits its text through the same submit path. Because vm is lateinit and
 * assigned only in startObserve, startObserve must run before any query is submitted or cleared.
 */
package com.bratetra.smartearth.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.blankj.utilcode.util.ConvertUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.adapter.SearchHistoryAdapter
import com.bratetra.smartearth.adapter.search.SearchResultListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.search.SearchResultBean
import com.bratetra.smartearth.databinding.ActivitySearchBinding
import com.bratetra.smartearth.listener.SearchItemClickListener
import com.bratetra.smartearth.util.SearchUtil
import com.bratetra.smartearth.viewmodel.SearchVM

class SearchActivity : BaseVMActivity(), SearchItemClickListener {

    private val binding: ActivitySearchBinding by binding(R.layout.activity_search)

    /**
     * Assigned in initSearchResult, so the listener and the observer reach it with null-safe calls
     * in case they fire before then.
     */
    private var searchResultAdapter: SearchResultListAdapter? = null

    /**
     * The SearchView's inner text field, looked up by id in initSearchView; it stays null until
     * that runs.
     */
    private var searchText: TextView? = null

    /**
     * Created in initSearchHistory, which must run before the submit listener or the clear button
     * touches it.
     */
    lateinit var searchHistoryAdapter: SearchHistoryAdapter

    lateinit var vm: SearchVM

    override fun initView() {
        initStatusBar()
        binding.llLeft.setOnClickListener { finish() }
        // 取消按钮
        binding.tvCancel.setOnClickListener { finish() }
        // 初始化搜索栏
        initSearchView()
        // 初始化历史记录
        initSearchHistory()
        // 初始化搜索结果列表
        initSearchResult()
    }

    private fun initSearchView() {
        // 搜索设置
        val searchView = binding.searchView
        // 不要默认搜索图标
        searchView.setIconifiedByDefault(false)
        // The hint text, icon, hint colour and text size are set on the SearchView's internal
        // child views, which are found by their ids.
        searchView.queryHint = getString(R.string.search_hint)
        // 更改搜索框的图标
        val mIcon = searchView.findViewById<ImageView>(R.id.search_mag_icon) as ImageView
        mIcon.setImageResource(R.mipmap.search)
        searchText = searchView.findViewById(R.id.search_src_text)
        searchText?.setHintTextColor(Color.parseColor("#FF929292"))
        searchText?.setTextSize(14f)
        // 获取搜索下面的分隔线，去掉分隔线
        searchView.findViewById<View>(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT)
        // 值改变监听
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A null query is ignored; returning true marks the submit as handled by this
            // listener.
            override fun onQueryTextSubmit(query: String?): Boolean {
                // 输入完毕后，点击确定按钮时触发
                if (query != null) {
                    SearchUtil.addSearchHistory(query)
                    // The history is re-read after the add, so the chips show the stored list
                    // rather than a local copy.
                    searchHistoryAdapter.setList(SearchUtil.getSearchHistory())
                    vm.getSearchResult(query)
                }
                return true
            }

            // TextUtils.isEmpty is also true for null, so a null change resets the screen the same
            // way an empty one does.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (TextUtils.isEmpty(newText)) {
                    binding.layoutSearchHelp.visibility = View.VISIBLE
                    binding.rvSearchResult.visibility = View.GONE
                    // The in-flight search is cancelled and the list is emptied, so no earlier
                    // results show when typing starts again.
                    vm.cancel()
                    searchResultAdapter?.setList(null)
                } else {
                    binding.layoutSearchHelp.visibility = View.GONE
                    binding.rvSearchResult.visibility = View.VISIBLE
                }
                return true
            }
        })

        // 获取点击关闭按钮触发的事件源
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            // Returning false leaves the SearchView's default close handling in place.
            override fun onClose(): Boolean {
                return false
            }
        })

    }

    override fun initData() {
    }

    fun initSearchHint() {
    }

    override fun startObserve() {
        vm = ViewModelProvider(this)[SearchVM::class.java]
        vm.data.observe(this, Observer {
            // Both a null response and a response without items reach setList as null, the same
            // value the history clear button passes.
            searchResultAdapter?.setList(it?.data?.items)
        })
    }

    /**
     * 标签点击
     */
    override fun flowTagClickListener(tag: String) {
        // Only fills the field; unlike a history chip, this does not submit the query.
        searchText?.text = tag
    }

    private fun initSearchHistory() {
        // 点击清除
        binding.layoutSearchHistory.llDel.setOnClickListener {
            // 删除保存的历史搜索记录
            SearchUtil.clearSearchHistory()
            // 清空历史搜索记录
            searchHistoryAdapter.setList(null)
        }

        val rv = binding.layoutSearchHistory.rv
        // 标签流式布局
        val layoutManager = ChipsLayoutManager.newBuilder(activity)
            .setChildGravity(Gravity.TOP)
            .setScrollingEnabled(false)
            .setGravityResolver(object : IChildGravityResolver {
                // Every chip is placed left-aligned, whatever its position.
                override fun getItemGravity(position: Int): Int {
                    return Gravity.LEFT
                }
            })
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .withLastRow(true)
            .build()
        // Chip spacing of 12dp and 8dp, converted to pixels for the decoration.
        binding.layoutSearchHistory.rv.addItemDecoration(
            SpacingItemDecoration(
                ConvertUtils.dp2px(12f),
                ConvertUtils.dp2px(8f)
            )
        )
        rv.layoutManager = layoutManager
        searchHistoryAdapter = SearchHistoryAdapter(SearchUtil.getSearchHistory())
        searchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val historyStr = searchHistoryAdapter.getItem(position) as String
            // Passing true submits the query, so onQueryTextSubmit runs and starts the view model
            // search.
            binding.searchView.setQuery(historyStr, true)
            SearchUtil.addSearchHistory(historyStr)
            searchHistoryAdapter.setList(SearchUtil.getSearchHistory())
        }
        rv.adapter = searchHistoryAdapter
    }

    private fun initSearchResult() {
        // 初始化显示搜索结果
        binding.rvSearchResult.layoutManager = LinearLayoutManager(activity)
        searchResultAdapter = SearchResultListAdapter()
        // Opens the tapped result in ArticleDetailActivity, with an empty string as the third
        // argument.
        searchResultAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = searchResultAdapter!!.getItem(position)
            ArticleDetailActivity.launch(view.context, item, "")
        }
        binding.rvSearchResult.adapter = searchResultAdapter
    }

    override fun resultClickListener(result: SearchResultBean) {
    }

    companion object {
        /**
         * Starts this screen from any Context and puts the caller's value under the "from" extra.
         */
        fun launch(context: Context, from: String) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
