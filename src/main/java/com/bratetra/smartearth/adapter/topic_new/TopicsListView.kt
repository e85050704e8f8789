/*
 * Self-inflating view that lays out a fixed list of topics as wrapping chips and opens the topic
 * detail screen when one is tapped. The constructor inflates the layout into this view and sets up
 * the list in one pass, so the topics passed in show from creation. The view offers no way to
 * replace them later.
 */
package com.bratetra.smartearth.adapter.topic_new

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.bean.industryinfo.TopicSimpleVO
import com.blankj.utilcode.util.ActivityUtils

class TopicsListView(private val mContext: Context, private val topics: MutableList<TopicSimpleVO>?) :
    LinearLayout(mContext) {
    /**
     * mAdapter, declared below, is lateinit and gets its value here through initRecyclerView.
     */
    init {
        initView()
    }

    private lateinit var mAdapter: TopicsListAdapter
    private fun initRecyclerView(view: RecyclerView) {
        mAdapter = TopicsListAdapter()
        val layoutManager = ChipsLayoutManager.newBuilder(mContext)
            .setChildGravity(48)
            .setScrollingEnabled(false)
            .setGravityResolver { position -> getSpanSize(position) }
            .setOrientation(1)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
        view.layoutManager = layoutManager
        view.adapter = mAdapter

        // A null topics list leaves the adapter empty.
        topics?.let { it ->
            mAdapter.setNewInstance(it)
            mAdapter.notifyDataSetChanged()
        }

        // Starts TopicDetailActivity with the tapped topic's id under the "topicId" extra.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val topicBean = adapter.data[position] as TopicSimpleVO
            val intent = Intent(mContext, TopicDetailActivity::class.java)
            intent.putExtra("topicId", topicBean.id)
            ActivityUtils.startActivity(intent)
        }

    }


    private fun initView() {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }

    /**
     * Returns 3 for every position, so the gravity resolver gives all chips the same value.
     */
    private fun getSpanSize(position: Int): Int {
        return 3
    }
}
