/*
 * Wraps a horizontally scrolling RecyclerView of service cards. The constructor inflates the
 * container layout, attaches a FindServiceListAdapter through a horizontal LinearLayoutManager,
 * and hands it the BannerBean list once.
 */
package com.bratetra.smartearth.adapter.find

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.BannerBean

@SuppressLint("ViewConstructor")
class FindServiceView(private val mContext: Context, data: MutableList<BannerBean>?) :
    LinearLayout(mContext) {

    private val mData = data
    private lateinit var mAdapter: FindServiceListAdapter

    /**
     * mData is assigned before this block runs, so initRecyclerView can read it.
     */
    init {
        initView()
    }

    private fun initView() {
        val mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView = mView.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }

    @Suppress("INVISIBLE_SETTER")
    private fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter = FindServiceListAdapter()

        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager

        recyclerView.adapter = mAdapter

        // A null list leaves the adapter empty; otherwise the list is set as the adapter's data
        // and a full refresh redraws the rows.
        if (mData != null) {
            mAdapter.data = mData
            mAdapter.notifyDataSetChanged()
        }
    }
}
