/*
 * A LinearLayout that inflates a layout holding a RecyclerView and shows search results in a
 * vertical list through SearchResultListAdapter. It passes a tapped result to the
 * SearchItemClickListener that the host sets. The adapter is built during construction, but the
 * listener can be set at any time afterwards, because the click callback reads mListener only when
 * a tap happens.
 */
package com.bratetra.smartearth.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.search.SearchResultBean
import com.bratetra.smartearth.listener.SearchItemClickListener

/**
 * Describe: 搜索列表
 */
class SearchResultView: LinearLayout {

    /**
     * Assigned in initRecyclerView, which the constructor runs, so it is ready before any public
     * method can be called.
     */
    private lateinit var  mAdapter:SearchResultListAdapter

    private val mData: List<SearchResultBean>?

    private val mContext: Context

    /**
     * Only one listener is held; setSearchClickListener replaces the previous one.
     */
    private var mListener:SearchItemClickListener? = null



    constructor(
        mContext: Context,
        data: List<SearchResultBean>?
    ) : super(mContext){
        this.mContext = mContext
        this.mData = data
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // returned root is this view itself, which is where findViewById then searches.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerview: RecyclerView = rootView.findViewById(R.id.recyclerview)
        initRecyclerView(recyclerview)


    }

    fun setSearchClickListener(listener: SearchItemClickListener){
        this.mListener = listener
    }

    private fun initRecyclerView(recyclerview:RecyclerView) {
        mAdapter = SearchResultListAdapter()
        recyclerview.layoutManager =  LinearLayoutManager(mContext)
        recyclerview.adapter =  mAdapter
        mAdapter.setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every row of the adapter holds a SearchResultBean; while
                // mListener is null the tap is ignored.
                val data = adapter.data[position] as SearchResultBean

                mListener?.resultClickListener(data)

            }

        })


    }






}
