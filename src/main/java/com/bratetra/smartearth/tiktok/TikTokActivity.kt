/*
 * Shows short videos as a vertical, one-page-at-a-time feed, starting from a list cached in shared
 * preferences and a position passed in the intent. Page changes reported by ViewPagerLayoutManager
 * update mCurrentPosition and currentItem and start playback of the visible page, while pages
 * leaving the screen release the player. Reaching the last loaded item requests the next page of
 * 20 from VideoDetailViewModel, and the observed result is appended to the adapter. Likes and
 * comments act on currentItem; their success makes the activity fetch that item's detail and
 * redraw its row.
 */
package com.bratetra.smartearth.tiktok

import android.preference.PreferenceManager
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.activity.video.BaseVideoActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.customjzvd.JzvdStdTikTok
import com.bratetra.smartearth.databinding.ActivityTiktokBinding
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.video.VideoDetailViewModel

class TikTokActivity : BaseVideoActivity() {

    private val binding by binding<ActivityTiktokBinding>(R.layout.activity_tiktok)
    private val viewModel by viewModels<VideoDetailViewModel>()
    private lateinit var mAdapter: TiktokListAdapter
    private lateinit var mViewPagerLayoutManager: ViewPagerLayoutManager
    /**
     * Index into the adapter data of the page on screen; it must stay in step with currentItem
     * because detail results are written back at this index.
     */
    private var mCurrentPosition = -1
    private var currentItem: IndustryItem? = null
    /**
     * Page number last requested; together with the page size of 20 it fixes where a newly loaded
     * page starts in the adapter list.
     */
    private var pn = 1
    private var lastPageNumber = 1
    private var req: CommonRequestBody? = null

    /**
     * initRecyclerView creates mAdapter, so this has to run before initData fills the adapter.
     */
    override fun initView() {
        super.initView()
        currentItem = intent.getSerializableExtra("currentItem") as IndustryItem
        pn = intent.getIntExtra("pn", 0)
        mCurrentPosition = intent.getIntExtra("currentPos", 0)
        // With a default of 0, a missing extra stops any further page from being requested,
        // because pn < lastPageNumber is then false.
        lastPageNumber = intent.getIntExtra("lastPN", 0)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = TiktokListAdapter()
        mViewPagerLayoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
        binding.rvTiktok.layoutManager = mViewPagerLayoutManager
        binding.rvTiktok.adapter = mAdapter
        mViewPagerLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                autoPlayVideo(mCurrentPosition)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Only the page that is currently playing stops the player, so a page released
                // while scrolling back does not cut off the one that has just been selected.
                if (mCurrentPosition == position) Jzvd.releaseAllVideos()
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // The same page can be reported again without a real change; returning here avoids
                // restarting the video and counting another view.
                if (mCurrentPosition == position) return
                // At the bottom the last loaded item is played and the next page is requested;
                // setRVdata moves to the first item of that page when it arrives.
                if (isBottom) {
                    mCurrentPosition = position
                    currentItem = mAdapter.data[mCurrentPosition] as IndustryItem
                    autoPlayVideo(position)
                    // Reached the end of the loaded list: fetch the next page if there is one
                    if (pn < lastPageNumber) {
                        pn += 1
                        getData()
                    }
                } else {
                    mCurrentPosition = position
                    currentItem = mAdapter.data[mCurrentPosition] as IndustryItem
                    autoPlayVideo(position)
                }
            }
        })
        binding.rvTiktok.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvd: Jzvd = view.findViewById(R.id.videoplayer)
                if (null != jzvd && null != Jzvd.CURRENT_JZVD && null != jzvd.jzDataSource && jzvd.jzDataSource.containsTheUrl(
                        Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                    )
                ) {
                    if (null != Jzvd.CURRENT_JZVD && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        })

        mAdapter.addChildClickViewIds(
            R.id.rl_close,
            R.id.rl_more,
            R.id.ll_like,
            R.id.ll_comment,
            R.id.tv_bottom_comment
        )
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            currentItem = adapter.data[i] as IndustryItem
            Log.e("选中的contentId", currentItem!!.contentId.toString())
            when (view.id) {
                R.id.ll_comment -> {
                    currentItem?.let { showAllBottomDialog(it) }
                }
                R.id.ll_like -> onLikeStar()
                R.id.rl_close -> close()
                R.id.rl_more -> showReportPop(view, currentItem?.contentId.toString())
                R.id.tv_bottom_comment -> showInputDialog(null)
            }
        }
    }

    /**
     * After viewModel.like succeeds, the liked observer calls getDetailData, and the row is
     * redrawn with the updated like state.
     */
    @CheckLogin
    private fun onLikeStar() {
        currentItem?.let {
            Log.e("点赞的contentId", it.contentId.toString())
            // The like state is toggled; a missing action counts as not liked.
            viewModel.like(it.contentId, it.plaformType, !(it.action?.liked ?: false))
        }
    }

    /**
     * The comment is sent for currentItem; the commentSuccess observer then fetches the detail
     * again so the row shows it.
     */
    override fun sendComment(content: String, commentItem: CommentDetail?) {
        currentItem?.let {
            viewModel.sendComment(content, it.contentId, it.plaformType)
        }
    }

    override fun dialogDismiss() {
        super.dialogDismiss()
        // The detail is fetched again when a dialog closes, so counts changed while it was open
        // appear on the row.
        getDetailData()
    }

    override fun initData() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val itemList = sharedPreferences.getString("miniVideos", "")
        val type = object : TypeToken<List<IndustryItem>>() {}.type
        // The list cached under "miniVideos" is shown first; mCurrentPosition, taken from the
        // intent, has to be a valid index into it.
        val list: List<IndustryItem> = Gson().fromJson(itemList, type)
        mAdapter.setList(list)
        setRVdata(mCurrentPosition)
    }

    private fun setRVdata(mCurrentPosition: Int) {
        // currentItem is set before autoPlayVideo, which records the view for currentItem.
        currentItem = mAdapter.data[mCurrentPosition] as IndustryItem
        binding.rvTiktok.scrollToPosition(mCurrentPosition)
        autoPlayVideo(mCurrentPosition)
    }

    private fun getData() {
        req = CommonRequestBody()
        req?.categoryType = 18
        req?.pn = pn
        // The page size of 20 matches the (pn - 1) * 20 offset used when the response arrives.
        req?.ps = 20
        req?.let {
            viewModel.getVideoList(it)
        }
    }

    override fun startObserve() {
        viewModel.listUiState.observe(this, Observer { model ->
            val successData = model.successData
            if (successData != null && successData.items != null) {
                if (successData.items!!.size > 0) {
                    val data = mAdapter.data
                    // New items are added after the ones already loaded, so earlier positions keep
                    // their index.
                    data.addAll(successData.items!!)
                    mAdapter.setList(data)
                    // Jump to the first item of the newly loaded page
                    mCurrentPosition = (pn - 1) * 20
                    setRVdata(mCurrentPosition)
                }
            }
            model.errorMsg?.let { MyToastUtil.showShort(it) }
        })
        viewModel.detailUiState.observe(this, Observer { model ->
            model.successData?.let {
                // The refreshed item replaces the row at mCurrentPosition, and the payload passed
                // to notifyItemChanged limits the redraw to that row.
                mAdapter.data[mCurrentPosition] = it
                mAdapter.notifyItemChanged(mCurrentPosition, it)
            }
            model.errorMsg?.let { MyToastUtil.showShort(it) }
        })
        viewModel.commentSuccess.observe(this, Observer {
            if (it) {
                getDetailData()
            }
        })
        viewModel.liked.observe(this, Observer {
            if (it) {
                getDetailData()
            }
        })
    }

    private fun getDetailData() {
        val body = CommonRequestBody()
        body.contentId = currentItem?.contentId
        viewModel.getVideoDetail(body)
    }

    private fun autoPlayVideo(postion: Int) {
        if (binding.rvTiktok == null) {
            return
        }
        // With one page on screen at a time, the first attached child is taken as the visible
        // page; when there is none yet, nothing plays.
        if (binding.rvTiktok!!.getChildAt(0) == null) {
            return
        }
        val itemView: JzvdStdTikTok = binding.rvTiktok!!.getChildAt(0).findViewById(R.id.videoplayer)
        itemView?.startVideoAfterPreloading()

        //统计

        currentItem?.contentId?.let {
            viewModel.contentView(it)
        }
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // All playback stops while the activity is not in the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button finishes the activity, and the item is still passed on
                // to the superclass.
                finish()
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
