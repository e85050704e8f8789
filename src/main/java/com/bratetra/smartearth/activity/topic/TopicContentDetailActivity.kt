/*
 * Shows one topic content item (author, text, images, location, topics and source) with its
 * comment list, and lets the user like, collect, share, report, comment, reply to and delete
 * comments. initView reads the ContentDetailVO from the launching intent and copies its id and
 * type into the shared requestBody. initData then asks the view model for the detail and the first
 * comment page. startObserve turns the view model's LiveData into UI changes: the detail fills the
 * header, comment pages fill the adapter, and successful like, collect, delete and reply results
 * update local flags or reload the list. Dialogs and the report popup are built once, kept in
 * fields and reused.
 */
package com.bratetra.smartearth.activity.topic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.dialog.AllCommentsDialog
import com.bratetra.smartearth.dialog.CommonShareDialog
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.dialog.OneCommentDialog
import com.bratetra.smartearth.listener.DialogClickListener
import com.bratetra.smartearth.listener.InPutListener
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.util.LoadSirUtils
import com.bratetra.smartearth.util.ViewUtil
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.ScreenUtils
import com.bratetra.smartearth.util.TimeUtils
import com.bratetra.smartearth.util.ToastUtils2
import com.kingja.loadsir.core.LoadService
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.mine.SuggestionAndReportActivity
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.adapter.industry_info.IndustryViewListView
import com.bratetra.smartearth.adapter.topic_new.TopicsListView
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.industryinfo.OneCommentBean
import com.bratetra.smartearth.databinding.ActivityTopicContentDetailBinding
import com.bratetra.smartearth.dialog.CommentBottomDialog
import com.bratetra.smartearth.viewmodel.topic.TopicContentDetailViewModel
import com.umeng.socialize.UMShareAPI

/**
 * 专题内容详情页面.
 */
class TopicContentDetailActivity : BaseVMActivity(), InPutListener, View.OnClickListener {

    /**
     * Lazy, so the first read of viewBinding is what calls setContentView and inflates the layout;
     * setting the lifecycle owner lets the binding observe LiveData only while this activity is
     * active.
     */
    private val viewBinding by lazy {
        DataBindingUtil.setContentView<ActivityTopicContentDetailBinding>(
            this,
            R.layout.activity_topic_content_detail
        ).apply {
            lifecycleOwner = this@TopicContentDetailActivity
        }
    }
    private val viewModel by viewModels<TopicContentDetailViewModel>()

    /**
     * Set in initView from the intent extra; being lateinit, any use before initView runs
     * (initData, clicks) would throw.
     */
    private lateinit var content: ContentDetailVO //内容主体信息
    private var commentDialog: CommentBottomDialog? = null
    private var allCommentListDialog: AllCommentsDialog? = null
    private var oneCommentDialog: OneCommentDialog? = null

    /**
     * One instance is reused for every "view replies" tap; only its mainComment is replaced before
     * it is passed to the single-reply dialog.
     */
    private var oneComment = OneCommentBean()           //一个评论对象
    /**
     * Shared by the view model's comment paging and by both comment dialogs, so its contentId and
     * contentType must be set before any of them request data.
     */
    private var requestBody = CommonRequestBody()       //请求体

    private lateinit var adapter: CommentListAdapter
    /**
     * Local mirror of the server's like state, first taken from content.action in setMainInfo; the
     * request sends its negation and the flag flips only when likeResult reports success.
     */
    private var liked: Boolean = false
    private var faved: Boolean = false
    private lateinit var loadSir: LoadService<Any>
    private var deleteDialog: DeleteDialog? = null
    /**
     * Holds the comment chosen for deletion, because the delete dialog and its listener are built
     * once and must act on the latest choice.
     */
    private var delItem: CommentDetail? = null

    /**
     * Depends on initView having filled content and requestBody; passing true asks for the comment
     * list from its first page rather than the next one.
     */
    override fun initData() {
        viewModel.requestDetail(content.contentId)
        viewModel.getComments(requestBody, true)
    }

    override fun initView() {
        initStatusBar()
        // The lambda is the LoadSir reload action: it shows the loading state again, turns
        // load-more back on in case a "no more data" state had ended it, and repeats both initial
        // requests.
        loadSir = LoadSirUtils.register(viewBinding.rootView) {
            LoadSirUtils.showLoading(loadSir)
            viewBinding.smartRefreshLayout.setEnableLoadMore(true)
            initData()
        }
        // The key must match the one written by launch; a missing extra makes this cast throw.
        content = intent.getSerializableExtra("content") as ContentDetailVO
        requestBody.contentId = content.contentId
        requestBody.contentType = content.type
        viewBinding.titleBar.llRightExtraOne.visibility = View.VISIBLE
        viewBinding.titleBar.llRightExtraOne.setOnClickListener(this)
        viewBinding.titleBar.imageRightExtraOne.setImageResource(R.mipmap.more)
        initRecyclerView()
        initClickListener()
    }

    private fun initClickListener() {
        viewBinding.titleBar.llLeft.setOnClickListener(this)
        viewBinding.llComment.tvComment.setOnClickListener(this)
        viewBinding.llComment.rlCollect.setOnClickListener(this)
        viewBinding.llComment.rlLike.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        adapter = CommentListAdapter()
        val emptyView = layoutInflater.inflate(R.layout.empty_no_comments, null)
        adapter.setEmptyView(emptyView)
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerview.adapter = adapter
        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        // Pull-to-refresh is off, so paging only moves forward through loadMore; a full reload
        // happens through getComments(requestBody, true) after a delete or reply.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { loadMore() }
        LayoutInflater.from(this)
            .inflate(R.layout.comment_footview, null, false).setOnClickListener {
                showAllBottomDialog()
            }
        // Only these child ids reach the listener below; each branch reads the comment at the
        // tapped position from the adapter's current data.
        adapter.addChildClickViewIds(R.id.ll_all, R.id.iv_delete, R.id.iv_comment)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val commentItem = adapter.data[position] as CommentDetail
            when (view.id) {
                R.id.iv_comment -> showInputDialog(commentItem)
                R.id.iv_delete -> showDeleteDialog(commentItem)
                R.id.ll_all -> {
                    // The replies dialog opens only when the comment has at least one reply; a
                    // count of 0 leaves the tap without effect.
                    if (commentItem.numComment!! > 0) {
                        oneComment.mainComment = commentItem
                        showOneCommentDialog(oneComment)
                    }
                }
            }
        }

        viewBinding.llComment.rlShare.setOnClickListener { showShareDialog(content) }
    }

    private var shareDialog: CommonShareDialog? = null


    /**
     * The dialog is built once with the content given on the first call; later calls only show it
     * again if it is hidden, and each share outcome is shown as a toast.
     */
    private fun showShareDialog(content: ContentDetailVO) {
        if (shareDialog == null) {
            shareDialog = CommonShareDialog(
                this,
                R.style.BottomSheetDialog,
                content,
                object : ShareResultCallBack {
                    override fun onCancel(cancelMsg: String) {
                        ToastUtils2.show(cancelMsg)
                    }

                    override fun onError(errorMsg: String) {
                        ToastUtils2.show(errorMsg)
                    }

                    override fun onSuccess(successMsg: String) {
                        ToastUtils2.show(successMsg)
                    }
                }
            )
        }
        if (!shareDialog!!.isShowing) {
            shareDialog!!.show()
        }
    }

    /**
     * false continues from the view model's current page instead of restarting.
     */
    private fun loadMore() {
        viewModel.getComments(requestBody, false)
    }

    @CheckLogin
    private fun onFave() {
        // Sends the opposite of the current collect state, e.g. faved = false requests collecting;
        // the local flag changes in the faveResult observer.
        viewModel.deleteFave(content.contentId, content.plaformType, !faved)
    }

    @CheckLogin
    private fun onLike() {
        viewModel.onLike(content.contentId, content.plaformType, !liked)
    }

    @CheckLogin
    private fun reportArt() {
        // Dismissing first lets the dismiss listener restore the window alpha before the report
        // screen opens.
        reportPop?.dismiss()
        SuggestionAndReportActivity.launch(this, "举报", content.contentId.toString())
    }


    private var reportPop: PopupWindow? = null
    /**
     * On the first call the popup is built and shown inside apply, so the isShowing check below is
     * then true and skips a second show; later calls only dim and re-show it.
     */
    private fun showReportPop() {
        if (reportPop == null) {
            val contentView =
                LayoutInflater.from(this).inflate(R.layout.pop_report, null, false)
            val root = contentView.findViewById<LinearLayout>(R.id.ll_root)
            root.setOnClickListener(this)
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height; the final true makes
            // the popup focusable, so outside taps and back dismiss it.
            reportPop = PopupWindow(contentView, -2, -2, true).apply {
                val lp =
                    activity.window.attributes
                // Dims the whole activity window to 40% while the popup is open; the dismiss
                // listener below resets alpha to 1.
                lp.alpha = 0.4f
                activity.window.attributes =
                    lp
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Anchors below the "more" icon, shifted 180 px left so the popup stays on screen
                // near the right edge.
                showAsDropDown(
                    viewBinding.titleBar.imageRightExtraOne, -180, 0, Gravity.BOTTOM
                )
                setOnDismissListener {
                    val lp =
                        activity.window.attributes
                    lp.alpha = 1f
                    activity.window.attributes =
                        lp
                }
            }
        }
        if (!reportPop!!.isShowing) {
            val lp = activity.window.attributes
            lp.alpha = 0.4f
            activity.window.attributes = lp
            reportPop!!.showAsDropDown(
                viewBinding.titleBar.imageRightExtraOne, -180, 0, Gravity.BOTTOM
            )
        }
    }

    /**
     * Fills the header from the detail; each optional section is shown only when its field is
     * non-null, and views are cleared before re-adding so a repeated detail does not duplicate
     * images or topics.
     */
    private fun setMainInfo(content: ContentDetailVO) {
        content.publisherInfo?.avatar?.let {
            ImageLoader.load(it, viewBinding.ivAvatar, 17)
        }
        viewBinding.tvPersonName.text = content.publisherInfo?.nickname
        viewBinding.tvDes.text = content.cpa?.description
        viewBinding.tvTime.text = content.createdAtStamp?.let { TimeUtils.format(it.toLong()) }
        viewBinding.tvContent.text = content.content
        content.images?.let {
            viewBinding.flRoot.visibility = View.VISIBLE
            // Empty pieces are dropped, e.g. "a.jpg,,b.jpg," gives ["a.jpg", "b.jpg"] for the
            // image grid.
            val images = it.split(",")
            val imageList = arrayListOf<String>()
            for (item in images) {
                if (!TextUtils.isEmpty(item)) {
                    imageList.add(item)
                }
            }
            viewBinding.flRoot.removeAllViews()
            viewBinding.flRoot.addView(IndustryViewListView(this, imageList))
        }
        content.locationTitle?.apply {
            viewBinding.llLocation.visibility = View.VISIBLE
            viewBinding.tvLocation.text = this
        }
        content.action?.apply {
            // Sets the activity's flags, not the action object's fields, so later toggles start
            // from the server state.
            this@TopicContentDetailActivity.liked = this.liked
            this@TopicContentDetailActivity.faved = this.faved
            viewBinding.llComment.ivLike.setImageResource(
                getResByStatus("like", this.liked)
            )
            viewBinding.llComment.ivCollect.setImageResource(
                getResByStatus("fave", this.faved)
            )
        }
        content.topics?.apply {
            viewBinding.flTopics.visibility = View.VISIBLE
            viewBinding.flTopics.removeAllViews()
            viewBinding.flTopics.addView(TopicsListView(this@TopicContentDetailActivity, this))
        }
        val from = content.reproduce
        // A null or empty reproduce source shows the "original" label; otherwise the text is "转载自"
        // followed by the source.
        if (from.isNullOrEmpty()) {
            viewBinding.tvFrom.text = "原创"
            viewBinding.ivFrom.setImageResource(R.mipmap.light_grey)
        } else {
            viewBinding.tvFrom.text = "转载自" + content.reproduce
            viewBinding.ivFrom.setImageResource(R.mipmap.share)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the UMeng share SDK so it can finish flows it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Maps a button type and state to its icon, e.g. ("fave", true) gives R.mipmap.keeped and
     * ("like", false) gives R.mipmap.like; an unknown type gives 0.
     */
    private fun getResByStatus(type: String, status: Boolean): Int {
        return when (type) {
            "fave" -> if (status) R.mipmap.keeped else R.mipmap.keep
            "like" -> if (status) R.mipmap.liked else R.mipmap.like
            else -> 0
        }
    }

    private fun showAllBottomDialog() {
        var isNew = false
        if (allCommentListDialog == null) {
            isNew = true
            // 95% of the screen width, e.g. 1080 px gives 1026 px after toInt truncation.
            val width = ScreenUtils.getScreenWidth(this) * 0.95
            allCommentListDialog =
                AllCommentsDialog(this, R.style.BottomSheetDialog, requestBody, width.toInt())
            ViewUtil.measureDialog(this, allCommentListDialog)
        }
        // A newly built dialog is given requestBody in its constructor, so only a reused one is
        // asked to fetch again.
        if (!allCommentListDialog!!.isShowing) {
            allCommentListDialog!!.show()
            // 复用已有弹框时重新加载
            if (!isNew) {
                allCommentListDialog!!.getData(requestBody)
            }
        }
    }

    @CheckLogin
    private fun showDeleteDialog(commentItem: CommentDetail) {
        // Updated on every call, even when the dialog already exists, so confirm deletes the
        // comment picked last.
        delItem = commentItem
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(this, "", "")
            deleteDialog!!.window?.decorView?.setPadding(60, 0, 60, 0)
            deleteDialog!!.setDialogListener(object : DialogClickListener {
                override fun confirm() {
                    // A comment without an id is not deleted; after a delete, the delCommentResult
                    // observer reloads the list from its first page.
                    delItem?.id?.let { viewModel.delComment(it.toLong()) }
                }

                override fun cancel() {
                }
            })
        }
        if (!deleteDialog!!.isShowing) {
            deleteDialog!!.show()
        }
    }

    @CheckLogin
    private fun showInputDialog(commentItem: CommentDetail?) {
        // The constructor's commentItem is used only on the first call; the assignment below keeps
        // the reply target current for later shows.
        if (commentDialog == null) {
            commentDialog = CommentBottomDialog(
                this,
                R.style.BottomSheetEdit,
                commentItem
            )
            commentDialog!!.setInputListener(this)
            ViewUtil.measureDialog(this, commentDialog)
        }
        if (!commentDialog!!.isShowing) {
            commentDialog!!.show()
            // The input dialog is reused, so the target comment is set on each show; a null item
            // clears an earlier reply target.
            commentDialog!!.commentItem = commentItem
        }
    }

    /**
     * Same reuse pattern as showAllBottomDialog; bean is the shared oneComment whose mainComment
     * was just set by the caller.
     */
    private fun showOneCommentDialog(bean: OneCommentBean) {
        var isNew = false
        if (oneCommentDialog == null) {
            isNew = true
            val width = ScreenUtils.getScreenWidth(this) * 0.95
            oneCommentDialog =
                OneCommentDialog(
                    this,
                    R.style.BottomSheetDialog,
                    bean,
                    requestBody,
                    width.toInt()
                )
            ViewUtil.measureDialog(this, oneCommentDialog)
        }
        if (!oneCommentDialog!!.isShowing) {
            oneCommentDialog!!.show()
            // 复用已有弹框时重新加载
            if (!isNew) {
                oneCommentDialog!!.getData(requestBody)
            }
        }
    }


    /**
     * 输入弹框回调
     */
    override fun sendComment(contentStr: String, commentItem: CommentDetail?) {
        // A non-null item makes this a reply: the parent id is passed with true; a reply target
        // without an id sends nothing. A null item posts a top-level comment with parent 0 and
        // false.
        if (commentItem != null) {
            commentItem.id?.let {
                viewModel.requestCreateComment(
                    contentStr,
                    this.content.contentId,
                    this.content.type,
                    it.toLong(),
                    true
                )
            }
        } else {
            viewModel.requestCreateComment(contentStr, this.content.contentId, this.content.type, 0, false)
        }

    }

    companion object {
        /**
         * Stores the content under "content", the key initView reads back.
         */
        fun launch(context: Context, content: ContentDetailVO) {
           context.startActivity(Intent(context, TopicContentDetailActivity::class.java).apply {
               putExtra("content", content)
           })
        }
    }

    override fun startObserve() {
        viewModel.contentLiveData.observe(this) {
            if (!it.showLoading) {
                // Once loading is over the loader is cleared; below, a null data shows the empty
                // state, and a non-null message overrides it with the error state plus a toast.
                loadSir.showSuccess()
            }
            // With no detail the empty state is shown; a message after this overrides it with the
            // error state.
            val content = it.successData
            if (content != null) {
                setMainInfo(content)
            } else {
                LoadSirUtils.showEmpty(loadSir)
            }
            val msg = it.errorMsg
            if (msg != null) {
                LoadSirUtils.showError(loadSir)
                ToastUtils2.show(msg)
            }
        }

        viewModel.commentList.observe(this) {
            // Both refresh and load-more indicators are ended here, whichever request produced
            // this list.
            if (viewModel.isRefreshing()) {
                viewBinding.smartRefreshLayout.finishRefresh()
            }
            if (viewModel.isLoadingMore()) {
                viewBinding.smartRefreshLayout.finishLoadMore()
            }
            it?.let {
                // Every comment is marked as item type 1 before it reaches the adapter.
                it.forEach { item -> item.itemType = 1 }
            }
            adapter.setList(it)
        }

        viewModel.totalCount.observe(this) {
            viewBinding.tvTotalCount?.text = "评论 $it"
            // The badge is shown only for a positive count, e.g. 3 shows "3"; null or 0 hides it.
            if (it != null && it > 0) {
                viewBinding.llComment.tvCommentCount.text = it.toString()
                viewBinding.llComment.tvCommentCount.visibility = View.VISIBLE
            } else {
                viewBinding.llComment.tvCommentCount.visibility = View.GONE
            }
        }

        viewModel.createComment.observe(this) { success ->
            if (success) {
                viewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        // true ends paging with the "no more data" footer; false turns load-more back on for a
        // list that has more pages again.
        viewModel.noMoreData.observe(this) { it ->
            if (it) {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.smartRefreshLayout.setEnableLoadMore(true)
            }
        }
        // A successful delete reloads comments from the first page so counts and positions match
        // the server.
        viewModel.delCommentResult.observe(this) {
            if (it) {
                viewModel.getComments(requestBody, true)
            }
        }

        viewModel.faveResult.observe(this) {
            if (it) {
                // Flipped only on success, so a failed request leaves the icon and the next
                // request's target unchanged.
                faved = !faved
                viewBinding.llComment.ivCollect.setImageResource(
                    getResByStatus("fave", faved)
                )
            }
        }

        viewModel.likeResult.observe(this) {
            if (it) {
                liked = !liked
                ToastUtils2.show(if (liked) "点赞成功" else "取消点赞")
                viewBinding.llComment.ivLike.setImageResource(
                    getResByStatus("like", liked)
                )
            }
        }
        // A created reply or comment reported here reloads the first page so it appears in the
        // list.
        viewModel.replyCommentResult.observe(this) {
            if (it) {
                viewModel.getComments(requestBody, true)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_left -> finish();
            R.id.tv_comment -> showInputDialog(null);
            R.id.rl_collect -> onFave()
            R.id.rl_like -> onLike()
            R.id.ll_right_extra_one -> showReportPop()
            // ll_root is the root of the report popup, so tapping anywhere on it starts a report.
            R.id.ll_root -> reportArt()
        }
    }
}
