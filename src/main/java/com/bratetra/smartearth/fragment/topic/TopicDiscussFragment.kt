/*
 * Shows a topic's discussion entries as a list with pull-to-refresh and load-more, and lets the
 * user open, like, comment on or share each entry. initView wires the list, empty view and tap
 * handlers, and startObserve applies the view model's LiveData results for list pages, errors, end
 * of data and likes. A child tap first records its row in selectPos, and the like observer later
 * reads that row. Refresh and load-more both call getTopicContents, differing only in its boolean
 * flag.
 */
package com.bratetra.smartearth.fragment.topic

import androidx.fragment.app.viewModels
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.TopicContentDetailActivity
import com.bratetra.smartearth.adapter.topic_new.TopicContentListAdapter as ContentListAdapter
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.base.BaseVMCommonRefreshFragment
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.FragmentDiscussBinding
import com.bratetra.smartearth.dialog.CommonShareDialog
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.util.EmptyViewUtil
import com.bratetra.smartearth.util.LoadSirUtils
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.viewmodel.topic.TopicDetailViewModel

/**
 * 专题页-参与讨论
 */
class TopicDiscussFragment(var topicId: Long) :
    BaseVMCommonRefreshFragment<FragmentDiscussBinding>(R.layout.fragment_discuss) {

    private val viewModel: TopicDetailViewModel by viewModels()

    private var shareDialog: CommonShareDialog? = null
    /**
     * Row of the most recent child-view tap, read by the likeResult observer; -1 until a child
     * view is tapped.
     */
    private var selectPos = -1

    override fun initView() {
        adapter = ContentListAdapter()
        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout
        super.initView()
        // The empty view is attached only when a context is available; it is built for the
        // "discuss" type.
        context?.let { EmptyViewUtil.getViewByType(it, "discuss") }?.let { adapter.setEmptyView(it) }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ContentDetailVO
            context?.let { TopicContentDetailActivity.launch(it, item) }
        }
        // Only these three ids reach the child click listener below; other taps go to the item
        // click listener.
        adapter.addChildClickViewIds(R.id.rl_share, R.id.rl_like, R.id.ll_comment)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectPos = position
            val item = adapter.data[position] as ContentDetailVO
            when (view.id) {
                R.id.rl_share -> showShareDialog(item)
                R.id.rl_like -> like(item)
                R.id.ll_comment -> comment(item)
            }
        }
    }

    override fun startObserve() {
        // Each emission replaces the whole list through setList, and only the indicator for the
        // load type the view model flags is stopped.
        viewModel.listData.observe(this) {
            loadSir.showSuccess()
            if (viewModel.isLoadMore) {
                smartRefreshLayout.finishLoadMore()
            }
            if (viewModel.isRefresh) {
                smartRefreshLayout.finishRefresh()
            }
            // Every item gets type 5 before it reaches the adapter.
            it.forEach {
                it.type = 5
            }
            (adapter as ContentListAdapter).setList(it)
        }
        // On any error, both the refresh and load-more indicators stop and the error state is
        // shown, whichever load failed.
        viewModel.errorData.observe(this) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            LoadSirUtils.showError(loadSir)
        }
        viewModel.noMoreData.observe(this) {
            // Only a true value ends paging; false leaves load-more enabled.
            if (it) smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }

        viewModel.likeResult.observe(this) {
            // On success, liked is flipped locally and the count follows it, so liked false with
            // numLiked 10 becomes liked true with 11; unliking from 11 gives 10. Both action and
            // statistics must be non-null here.
            if (it) {
                (adapter.data[selectPos] as ContentDetailVO).action?.let { action ->
                    action.liked = !(adapter.data[selectPos] as ContentDetailVO).action?.liked!!
                }
                if ((adapter.data[selectPos] as ContentDetailVO).action?.liked!!) {

                    (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked =
                        (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked!! + 1
                } else {
                    (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked =
                        (adapter.data[selectPos] as ContentDetailVO).statistics?.numLiked!! - 1
                }
                // Passing the item as a payload rebinds only this row.
                adapter.notifyItemChanged(selectPos, adapter.data[selectPos])
            }
        }
    }

    override fun refresh() {
        // true asks the view model for a fresh first page.
        viewModel.getTopicContents(true, topicId)
    }

    override fun loadMore() {
        // false asks for the next page.
        viewModel.getTopicContents(false, topicId)
    }

    // Only runs for a logged-in user; otherwise the login page is opened
    @CheckLogin
    private fun comment(item: ContentDetailVO?) {
        item?.let {
            context?.let { TopicContentDetailActivity.launch(it, item) }
        }
    }

    // Only runs for a logged-in user; otherwise the login page is opened
    @CheckLogin
    private fun like(item: ContentDetailVO) {
        // Requests the opposite of the current liked state, and the local flip waits for
        // likeResult.
        viewModel.likeContent(
            item.contentId,
            item.plaformType,
            !item.action?.liked!!
        )
    }

    private fun showShareDialog(shareVO: ContentDetailVO) {
        // The dialog is built again for the tapped item unless one is already showing.
        if (null == shareDialog || !shareDialog!!.isShowing) {
            shareDialog =
                context?.let {
                    CommonShareDialog(
                        it, R.style.BottomSheetDialog, shareVO,
                        object : ShareResultCallBack {
                            // Success, error and cancel messages all appear as a toast.
                            override fun onSuccess(successMsg: String) {
                                ToastUtils2.show(successMsg)
                            }

                            override fun onError(errorMsg: String) {
                                ToastUtils2.show(errorMsg)
                            }

                            override fun onCancel(cancelMsg: String) {
                                ToastUtils2.show(cancelMsg)
                            }

                        })
                }
        }
        // Shows the dialog only if it isn't already visible, so repeated taps don't open it twice.
        if (!shareDialog!!.isShowing) {
            shareDialog!!.show()
        }
    }
}
