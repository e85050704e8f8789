/*
 * Shows a horizontally scrolling list of VR items built from the given ContentDetailVO list,
 * inflated into this LinearLayout when it is constructed. The init block calls initView, which
 * inflates the layout and hands its RecyclerView to initRecyclerView; that method creates the
 * adapter, fills it with the data and wires item clicks. A click either posts a MoreClickEvent on
 * the EventBus or opens ExoVRPlayActivity with the tapped item.
 */
package com.bratetra.smartearth.adapter.find

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.event.MoreClickEvent
import org.greenrobot.eventbus.EventBus

class HotVR360View(
    private val mContext: Context,
    private val mData: List<ContentDetailVO>?
) : LinearLayout(mContext) {

    private lateinit var mAdapter: HotVRVideoListAdapter

    /**
     * Constructor properties are assigned before this block runs, so initView can already read
     * mContext and mData.
     */
    init {
        initView()
    }

    private fun initRecyclerView(view: RecyclerView) {
        mAdapter = HotVRVideoListAdapter()
        val gridLayoutManager = LinearLayoutManager(mContext)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        view?.layoutManager = gridLayoutManager
        view?.adapter = mAdapter
        // With null data the adapter keeps an empty list and nothing is shown.
        if (mData != null) {
            mAdapter.setList(mData)
            mAdapter.notifyDataSetChanged()
        }

        // The cast relies on the adapter holding only ContentDetailVO items.
        mAdapter.setOnItemClickListener { adapter, v, position ->
            val detailVO = adapter.data[position] as ContentDetailVO
            // the item at position 5 is handled through an event instead of opening the player
            if (position == 5) {
                EventBus.getDefault().post(MoreClickEvent())
            } else {
                context?.let {
                    ExoVRPlayActivity.start(it, vo = detailVO)
                }
            }

        }
    }

    private fun initView() {
        // Because attachToRoot is true, the inflated layout becomes a child of this view and root
        // is this view itself.
        val root = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val rv = root.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(rv)
    }

}
