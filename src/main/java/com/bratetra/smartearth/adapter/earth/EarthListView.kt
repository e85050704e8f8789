/*
 * Shows the given URL strings as a horizontal list, wrapping each one in a ShowImgVO whose showNo
 * copies the video flag. The init block inflates the layout, finds its RecyclerView and fills the
 * adapter, so all setup is done by the time the constructor returns.
 */
package com.bratetra.smartearth.adapter.earth

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.ShowImgVO

class EarthListView(private val mContext: Context, private var video: Boolean, private val data: List<String>?) : LinearLayout(mContext) {

    private lateinit var adapter: EarthMakerListAdapter

    init {
        initView()
    }

    private fun initRecyclerView(rv:RecyclerView){


        adapter = EarthMakerListAdapter()

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = linearLayoutManager

        rv.adapter = adapter

        // A null list leaves the adapter empty; otherwise three URLs give three items, all with
        // the same showNo.
        data?.let {
            val list = arrayListOf<ShowImgVO>()
            for (entity in it) {
                val showImgVO = ShowImgVO()
                showImgVO.showNo = isVideo()
                showImgVO.url = entity
                list.add(showImgVO)
            }
            adapter.setList(list)
        }
    }

    private fun initView(){
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView  = view.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }

    fun isVideo(): Boolean {
        return video
    }

    /**
     * Items built during construction keep the flag they got then; only later isVideo calls see
     * this value.
     */
    fun setVideo(video: Boolean) {
        this.video = video
    }

}
