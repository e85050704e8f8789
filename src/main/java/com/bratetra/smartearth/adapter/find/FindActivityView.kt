/*
 * Builds a self-contained horizontal card strip. The constructor inflates fragment_find_item into
 * this layout and connects its RecyclerView to a FindActivityListAdapter filled from the given
 * list. Tapping either of the first two cards opens CommonWebViewActivity, each with its own fixed
 * page and title; tapping any later card does nothing.
 */
package com.bratetra.smartearth.adapter.find

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.CommonWebViewActivity
import com.bratetra.smartearth.bean.find.BannerBean

class FindActivityView(
    private val mContext: Context,
    private val mData: MutableList<BannerBean>?
) : LinearLayout(mContext) {
    /**
     * Assigned once, by initRecyclerView during construction.
     */
    private lateinit var mAdapter: FindActivityListAdapter

    init {
        initView()
    }

    private fun initView() {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }

    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    private fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter = FindActivityListAdapter()
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = mAdapter
        // A null list leaves the adapter with no rows.
        if (mData != null) {
            mAdapter.data = mData
            mAdapter.notifyDataSetChanged()
        }
        // The handler checks the tapped position, not the item, so the two targets stay tied to
        // the first two slots whatever data was passed in.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    context?.let {
                        CommonWebViewActivity.launch(
                            it,
                            0L,
                            "https://app.host.example/statics/banner/forum.html",
                            "遥感论坛"
                        )
                    }
                }
                1 -> {
                    context?.let {
                        CommonWebViewActivity.launch(
                            it,
                            0L,
                            "https://app.host.example/statics/banner/match.html",
                            "开发大赛"
                        )
                    }
                }
            }
        }
    }
}
