/*
 * Hosts a horizontal list of mini video cards, filled once in the constructor from the given list
 * through HotMiniVideoListAdapter. A tap either posts a MiniVideoMoreEvent on the default EventBus
 * or opens VideoPlayActivity for the tapped item.
 */
package com.bratetra.smartearth.adapter.find

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.event.MiniVideoMoreEvent
import com.bratetra.smartearth.tiktok.VideoPlayActivity
import org.greenrobot.eventbus.EventBus

class HotMiniVideoView(private val mContext: Context, private val data: List<ContentDetailVO>?) : LinearLayout(mContext)  {

    private lateinit var adapter: HotMiniVideoListAdapter

    init {
        initView()
    }

    private fun initRecyclerView(rv:RecyclerView){

        adapter = HotMiniVideoListAdapter()

        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = linearLayoutManager

        rv.adapter = adapter

        // A null list leaves the adapter empty, so no item can be tapped.
        data?.let {
            adapter.setList(data)
            adapter.notifyDataSetChanged()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ContentDetailVO
            // The choice is by fixed position: position 5 posts the event and any other position
            // starts playback with that item's contentId, so with six items the sixth one posts
            // the event.
            if (position == 5) {
                EventBus.getDefault().post(MiniVideoMoreEvent())
            } else {
                VideoPlayActivity.launch(context, item.contentId)
            }
        }
    }

    private fun initView(){
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView  = view.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }


}
