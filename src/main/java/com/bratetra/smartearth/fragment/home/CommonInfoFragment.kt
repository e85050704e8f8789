/*
 * Shows a paged, pull-to-refresh list of content items for one category, taken from the
 * "tagCategory" argument given to newInstance. initView sets up the adapter and the click
 * handlers. refresh and loadMore ask CommonInfoViewModel for a page, and startObserve reacts to
 * its LiveData: it fills the list, stops the refresh or load-more indicators, or shows the empty
 * or error page. A like or favourite tap sends the toggled flag. Once the view model reports
 * success, the row stored in selectPos gets its flag flipped and its counter adjusted in place.
 */
package com.bratetra.smartearth.fragment.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.adapter.topic_new.TopicContentListAdapter as ContentListAdapter
import com.bratetra.smartearth.base.BaseVMCommonRefreshFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.FragmentCommonInfoBinding
import com.bratetra.smartearth.viewmodel.CommonInfoViewModel
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.util.LoadSirUtils

class CommonInfoFragment : BaseVMCommonRefreshFragment<FragmentCommonInfoBinding>(R.layout.fragment_common_info) {
    /**
     * Category key read from the arguments in initView and passed to every getCommonData call.
     */
    private var tagCategory = ""
    private val viewModel: CommonInfoViewModel by viewModels()

    /**
     * Position of the last child-clicked row; the like and fave observers update whichever row
     * this holds when their result arrives.
     */
    private var selectPos = 0

    /**
     * 点赞
     */
    @CheckLogin
    private fun onLike(vo: ContentDetailVO, req: CommonRequestBody) {
        // Sends the opposite of the current state, so an item already liked gives positive =
        // false; throws if action or liked is null.
        req.positive = !vo.action?.liked!!
        viewModel.like(req)
    }

    /**
     * 收藏
     */
    @CheckLogin
    private fun onFave(vo: ContentDetailVO, req: CommonRequestBody) {
        // Same toggle as onLike, applied to the favourite flag.
        req.positive = !vo.action?.faved!!
        viewModel.fave(req)
    }

    companion object {
        /**
         * The args must carry a "tagCategory" string, since initView casts it without a fallback.
         */
        fun newInstance(args: Bundle): CommonInfoFragment{
            val fragment = CommonInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // The first page is requested as soon as data is initialised.
        refresh()
    }

    override fun initView() {
        // A missing tagCategory argument makes this cast throw.
        tagCategory = arguments?.getString("tagCategory") as String
        adapter = ContentListAdapter()

        // The views are assigned before super.initView() so they are already set when the base
        // setup runs.
        recyclerView = binding.recyclerview
        smartRefreshLayout = binding.smartRefreshLayout
        super.initView()
        adapter.apply {
            // do click
            setOnItemClickListener { adapter, view, position ->
                val vo = adapter.data[position] as ContentDetailVO
                context?.let { ArticleDetailActivity.start(it, vo, "") }
            }
            addChildClickViewIds(R.id.iv_share, R.id.iv_like, R.id.iv_keep, R.id.iv_comment)
            setOnItemChildClickListener { adapter, view, position ->
                selectPos = position
                position.toString()
                val vo = adapter.data[position] as ContentDetailVO
                // The request identifies the item by content id and platform type; positive is
                // filled in by onLike or onFave.
                val req = CommonRequestBody().apply {
                    contentId = vo.contentId
                    contentPlatformType = vo.plaformType
                }
                when (view.id) {
                    R.id.iv_like -> {
                        onLike(vo, req)
                    }
                    R.id.iv_keep -> {
                        onFave(vo, req)
                    }
                    R.id.iv_comment -> {
                        context?.let { ArticleDetailActivity.start(it, vo, "") }
                    }
                }
            }
        }
    }


    override fun startObserve() {
        // set list
        viewModel.data.observe(this, Observer {
            loadSir.showSuccess()
            // The view model's isRefresh and loadFinish flags decide which indicator to stop.
            if (viewModel.isRefresh) {
                smartRefreshLayout.finishRefresh()
            }
            if (viewModel.loadFinish) {
                smartRefreshLayout.finishLoadMore()
            }
            // setList replaces the shown list with the emitted data; an empty result shows the
            // empty page instead.
            if (it.isNotEmpty()) {
                (adapter as ContentListAdapter).setList(it)
            } else {
                LoadSirUtils.showEmpty(loadSir)
            }
        })

        // start or stop collect

        viewModel.error.observe(this, Observer {
            // Both indicators are stopped because the error may come from either a refresh or a
            // load more.
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
            LoadSirUtils.showError(loadSir)
        })
        viewModel.fave.observe(this, Observer {
            // Only true changes the row; false leaves it as it was.
            if (it) {
                (adapter.data[selectPos] as ContentDetailVO).action?.faved =
                    !(adapter.data[selectPos] as ContentDetailVO).action?.faved!!
                // Flips faved, then moves the count with it: faved false with numFaved 5 becomes
                // true with 6, and the reverse case gives 4.
                if ((adapter.data[selectPos] as ContentDetailVO).action?.faved!!) {
                    (adapter.data[selectPos] as ContentDetailVO).statistics?.numFaved =
                        (adapter.data[selectPos] as ContentDetailVO).statistics?.numFaved!! + 1
                } else {
                    (adapter.data[selectPos] as ContentDetailVO).statistics?.numFaved =
                        (adapter.data[selectPos] as ContentDetailVO).statistics?.numFaved!! - 1
                }
                // Passing the item as payload redraws just this row.
                adapter.notifyItemChanged(selectPos, adapter.data[selectPos])
            }
        })
        viewModel.like.observe(this, Observer {
            if (it) {
                (adapter.data[selectPos] as ContentDetailVO).action?.liked =
                    !(adapter.data[selectPos] as ContentDetailVO).action?.liked!!
                // Same flip as for favourites, applied to liked and numLiked.
                if ((adapter.data[selectPos] as ContentDetailVO).action?.liked!!) {
                    (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked =
                        (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked!! + 1
                } else {
                    (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked =
                        (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked!! - 1
                }
                adapter.notifyItemChanged(selectPos, adapter.data[selectPos])
            }
        })

        // Once curPage reaches lastPage, for example both 3, load more is switched off.
        viewModel.lastPageNumber.observe(this, Observer { lastPage ->
            if (viewModel.curPage >= lastPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing list video when the fragment leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun loadMore() {
        // Passes false here and true in refresh, so the view model can tell the two kinds of load
        // apart.
        viewModel.getCommonData(false, tagCategory)
    }

    override fun refresh() {
        viewModel.getCommonData(true, tagCategory)
    }


}
