/*
 * Shows a list of image strings as a horizontal RecyclerView inside the inflated layout, with
 * IndustryViewListAdapter rendering each entry; setup runs once from init.
 */
package com.bratetra.smartearth.adapter.industry_info

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R

class IndustryViewListView(private val mContext: Context,
    private val mData: MutableList<String>?
) :
    LinearLayout(mContext) {
    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView: RecyclerView =
            view.findViewById(R.id.recyclerview) as RecyclerView
        initRecyclerView(recyclerView)
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter = IndustryViewListAdapter()
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(mContext)
        // Horizontal orientation lets the images scroll sideways in a single row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        // A null list leaves the strip empty.
        mData?.apply {
            mAdapter.setNewInstance(mData)
            mAdapter.notifyDataSetChanged()
        }
    }

    private lateinit var mAdapter: IndustryViewListAdapter

    /**
     * The init block comes after the lateinit declaration, which has no initializer, so the
     * adapter assigned during setup is not overwritten.
     */
    init {
        initView()
    }
}
