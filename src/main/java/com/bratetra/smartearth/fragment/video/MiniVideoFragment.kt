/*
 * Shows mini videos in a two-column grid driven by the activity-scoped MiniVideoViewModel.
 * initData fires the first refresh. The data observer ends whichever indicator is active and
 * replaces the grid, the error observer ends both, and lastPageNumber mirrors the view model's
 * value. Tapping an item stores the whole list as JSON in default shared preferences and opens
 * TikTokActivity with the item, current page, last page and position.
 */
package com.bratetra.smartearth.fragment.video

import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.video.MiniVideoListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.databinding.FragmentMiniVideoBinding
import com.bratetra.smartearth.tiktok.TikTokActivity
import com.bratetra.smartearth.viewmodel.video.MiniVideoViewModel
import java.io.Serializable

class MiniVideoFragment : BaseVMRefreshFragment<FragmentMiniVideoBinding>(R.layout.fragment_mini_video) {

    private val videoViewModel : MiniVideoViewModel by activityViewModels()

    /**
     * Stays 1 until the view model's lastPageNumber emits; it is sent to the player as lastPN.
     */
    private var lastPageNumber = 1

    override fun initView() {
        adapter = MiniVideoListAdapter()
        recyclerView = binding.recyclerview
        smartRefreshLayout = binding.smartRefreshLayout
        super.initView()
    }

    override fun initData() {
        refresh()
    }

    /**
     * Replaces the base recycler setup with a two-column grid and attaches the adapter itself.
     */
    override fun initRecyclerView() {
        recyclerView.layoutManager = GridLayoutManager(activity,2)
        recyclerView.adapter = adapter
    }

    override fun refresh() {
        // The first argument is true here and false in loadMore; the second is true in both calls.
        videoViewModel.getVideoList(true, true)
    }

    override fun loadMore() {
        videoViewModel.getVideoList(false, true)
    }

    override fun startObserve() {

        videoViewModel.data.observe(this, {

            if (videoViewModel.loadFinish) {
                smartRefreshLayout.finishLoadMore()
            }

            if (videoViewModel.isRefresh) {
                smartRefreshLayout.finishRefresh()
            }

            (adapter as MiniVideoListAdapter).setList(it)

        })

        // Ends both indicators on any error, so neither spinner is left running.
        videoViewModel.error.observe(this,{
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        })

        videoViewModel.lastPageNumber.observe(this,{
            lastPageNumber = it
        })

        adapter.setOnItemClickListener { adapter, view, position ->

            // the whole list is handed over to the player screen through preferences
            val gson = Gson()
            val jsonString = gson.toJson(adapter.data)
            val edit = PreferenceManager.getDefaultSharedPreferences(context)?.edit()
            edit?.putString("miniVideos", jsonString)
            // commit writes synchronously, so the JSON is stored before the player activity is
            // started below.
            edit?.commit()

            val item = adapter.data[position] as IndustryItem
            Log.e("点击的contentId",item.contentId.toString())
            ActivityUtils.startActivity(Intent(context,
                TikTokActivity::class.java).apply {
                putExtra("currentItem", item as Serializable)
                // curPage is read from the view model at tap time, not captured when the list
                // loaded.
                putExtra("pn", videoViewModel.curPage)
                putExtra("lastPN", lastPageNumber)
                putExtra("currentPos", position)
            })

        }


    }

}
