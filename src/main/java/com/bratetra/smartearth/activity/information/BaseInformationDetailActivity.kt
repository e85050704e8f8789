/*
 * Shows one piece of industry content with its comment list and a bottom bar for commenting,
 * liking, collecting and sharing; subclasses bind the views and set `content` and `requestBody`.
 * initView wires the list and the click handlers. initData loads the like and collect flags and
 * the first comment page, and startObserve turns CommentViewModel results into list updates,
 * counts and icon changes. The `like` and `fave` flags mirror server state: they are set from the
 * detail response and flipped only when the view model reports a successful toggle. Dialogs are
 * built on first use and then reused, and `requestBody` is handed to the comment requests and to
 * both list dialogs.
 */
package com.bratetra.smartearth.activity.information

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.industryinfo.OneCommentBean
import com.bratetra.smartearth.dialog.AllCommentsDialog
import com.bratetra.smartearth.dialog.CommentBottomDialog
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.dialog.OneCommentDialog
import com.bratetra.smartearth.dialog.ShareDialog
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.listener.DialogClickListener
import com.bratetra.smartearth.listener.InPutListener
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.UserUtil
import com.bratetra.smartearth.util.ViewUtil
import com.bratetra.smartearth.viewmodel.CommentViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The lateinit views must be assigned by a subclass before initView runs, since initRecyclerView
 * and initClickListener read them at once; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
open class BaseInformationDetailActivity : BaseVMActivity(), InPutListener, View.OnClickListener {

    protected lateinit var smartRefreshLayout: SmartRefreshLayout
    protected lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CommentListAdapter
    protected lateinit var nsv: NestedScrollView
    protected lateinit var tvTotalCount: TextView
    protected lateinit var rlComment: RelativeLayout
    protected lateinit var rlLike: RelativeLayout
    protected lateinit var rlShare: RelativeLayout
    protected lateinit var rlCollect: RelativeLayout
    protected lateinit var ivLike: ImageView
    protected lateinit var ivCollect: ImageView
    protected lateinit var tvCommentCount: TextView
    protected lateinit var tvComment: TextView
    private var commentDialog: CommentBottomDialog? = null
    private var shareDialog: ShareDialog? = null
    private var deleteDialog: DeleteDialog? = null
    private var oneCommentDialog: OneCommentDialog? = null
    /**
     * Scoped to this activity by viewModels(); in this class every action except the detail
     * request in initData goes through it.
     */
    internal val viewModel: CommentViewModel by viewModels()
    private var allCommentListDialog: AllCommentsDialog? = null
    /**
     * One holder is reused for every reply-thread opening, and its mainComment is overwritten with
     * the tapped comment each time.
     */
    private var oneComment = OneCommentBean()
    protected lateinit var content: IndustryItem
    protected var requestBody = CommonRequestBody()
    /**
     * Local copy of the server's liked state, read by onLike to request the opposite value.
     */
    private var like = false
    private var fave = false
    override fun initView() {
        initRecyclerView()
        initClickListener()
    }

    private fun initRecyclerView() {
        adapter = CommentListAdapter()
        // The adapter shows this view whenever the comment list is empty.
        val emptyView = layoutInflater.inflate(R.layout.empty_no_comments, null)
        adapter.setEmptyView(emptyView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Pull-to-refresh is off, so only load-more is available; full reloads come from the
        // getAllCommentList(..., true) calls.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        val footView = LayoutInflater.from(this).inflate(R.layout.comment_footview, null, false)
        footView.setOnClickListener {
            showAllBottomDialog()
        }
        adapter.apply {
            // Only child views with these ids reach the handler below.
            addChildClickViewIds(R.id.ll_all, R.id.iv_delete, R.id.iv_comment)
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The cast assumes every adapter item is a CommentDetail.
                    val itemDetail = adapter.data[position] as CommentDetail
                    when (view.id) {
                        R.id.ll_all -> {
                            // The reply thread opens only when the comment has replies; a count of
                            // 0 does nothing.
                            if (itemDetail.numComment!! > 0) {
                                oneComment.mainComment = itemDetail
                                showOneCommentDialog(oneComment)
                            }
                        }
                        R.id.iv_delete -> {
                            showDeleteDialog(itemDetail)
                        }
                        R.id.iv_comment -> {
                            showInputDialog(itemDetail)
                        }
                    }
                }
            })
        }
        rlComment.setOnClickListener {

        }
        rlShare.setOnClickListener {
            showShareDialog()
        }
    }

    private fun showShareDialog() {
        // Created once on first use and shown again afterwards; its result callbacks take no
        // action.
        if (shareDialog == null) {
            shareDialog = ShareDialog(this, R.style.shareDialog)
            shareDialog?.setResultCallBack(object : ShareResultCallBack {
                override fun onSuccess(successMsg: String) {
                }

                override fun onError(errorMsg: String) {
                }

                override fun onCancel(cancelMsg: String) {
                }

            })
        }
        if (!shareDialog!!.isShowing) {
            shareDialog!!.show()

        }
    }

    private fun loadMore() {
        // Passes false, while the reloads in initData and the success observers pass true.
        viewModel.getAllCommentList(requestBody, false)
    }

    /**
     * Open so subclasses can add listeners; an override that skips super leaves these three views
     * without the onClick handler.
     */
    open fun initClickListener() {
        tvComment.setOnClickListener(this)
        rlCollect.setOnClickListener(this)
        rlLike.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_comment -> showInputDialog(null)
            R.id.rl_collect -> onFave()
            R.id.rl_like -> onLike()
        }
    }

    @CheckLogin
    private fun onLike() { //登录成功进入
        // Requests the opposite of the current state; the local flag and icon change only in the
        // like observer, after success.
        viewModel.like(content.contentId, content.plaformType, !like)
    }

    @CheckLogin
    private fun onFave() { //登录成功进入
        viewModel.fave(content.contentId, content.plaformType, !fave)
    }

    override fun initData() {
        // Runs on GlobalScope, concurrently with the comment-list request below. Any exception,
        // including the one from !! when the response has no action, is caught and printed, and
        // the icons then keep their layout defaults.
        GlobalScope.launch {
            try {
                val body = CommonRequestBody()
                body.contentId = content.contentId
                UserUtil.getUserId()?.let { body.userId = it }
                val response =
                    RetrofitClient.getInstance().getService(ApiService::class.java).contentDetail(body)
                if (response.code == 0) {
                    val detail = response.data as IndustryItem
                    val liked = detail.action?.liked!!
                    val faved = detail.action?.faved!!
                    // View updates are moved to the main thread because this block runs in a
                    // background coroutine.
                    runOnUiThread {
                        like = liked
                        fave = faved
                        ivCollect.setImageResource(if (fave) R.mipmap.keeped else R.mipmap.keep)
                        ivLike.setImageResource(if (like) R.mipmap.liked else R.mipmap.like)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.getAllCommentList(requestBody, true)
    }

    override fun startObserve() {
        viewModel.data.observe(this, Observer {
            // Both flags come from the view model and decide which loading indicator to close
            // before the list is replaced.
            if (viewModel.isRefresh) smartRefreshLayout.finishRefresh()
            if (viewModel.loadFinish) smartRefreshLayout.finishLoadMore()
            it?.let {
                if (it.size > 0) {
                    // Every item is marked with item type 1 before the adapter receives the list.
                    for (index in it) {
                        index.itemType = 1
                    }
                }
            }
            adapter.setList(it)

        })
        viewModel.commentCount.observe(this, Observer {
            // A count of 12 gives "评论 12" here and shows the badge with "12"; a count of 0 hides
            // the badge.
            tvTotalCount.text = "评论 $it"
            if (it > 0) {
                tvCommentCount.text = it.toString()
                tvCommentCount.visibility = View.VISIBLE
            } else {
                tvCommentCount.visibility = View.GONE
            }
        })
        viewModel.error.observe(this, Observer {
            // A failed request closes the load-more footer so it does not keep spinning.
            if (it) smartRefreshLayout.finishLoadMore()
        })
        viewModel.commentSuccess.observe(this, Observer {
            // A posted comment reloads the list from the start so it appears with the others.
            if (it) viewModel.getAllCommentList(requestBody, true)
        })
        viewModel.fave.observe(this, Observer {
            if (it) {
                // The flag flips only on success: with fave false, a tap sends true, and success
                // sets fave to true and shows the keeped icon.
                fave = !fave
                ivCollect.setImageResource(getResByStatus("fave", fave))
            }
        })
        viewModel.like.observe(this, Observer {
            if (it) {
                like = !like
                ivLike.setImageResource(getResByStatus("like", like))
            }
        })
        viewModel.delCom.observe(this, Observer {
            if (it) {
                viewModel.getAllCommentList(requestBody, true)
            }
        })
    }

    /**
     * Maps a toggle type and state to its icon; any type other than "fave" or "like" yields 0.
     */
    private fun getResByStatus(type: String, status: Boolean): Int {
        return when (type) {
            "fave" -> if (status) R.mipmap.keeped else R.mipmap.keep
            "like" -> if (status) R.mipmap.liked else R.mipmap.like
            else -> 0
        }
    }

    @CheckLogin
    private fun showDeleteDialog(commentItem: CommentDetail) {
        // Kept in a field because the confirm listener is created only once; it reads delItem when
        // clicked, so it deletes the comment chosen most recently, not the first one.
        delItem = commentItem
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(this, "", "")
            // Adds 60 px of padding on the left and right of the dialog window.
            deleteDialog?.window?.decorView?.setPadding(60, 0, 60, 0)
            deleteDialog?.setDialogListener(object : DialogClickListener {
                override fun confirm() {
                    delItem?.let {
                        if (it.id != null) {
                            // Items without an id are skipped, so nothing is deleted.
                            viewModel.del(it.id!!.toLong())
                        }
                    }

                }

                override fun cancel() {}

            })

        }
        if (!deleteDialog!!.isShowing) {
            deleteDialog?.show()
        }
    }

    internal var delItem: CommentDetail? = null

    private fun showOneCommentDialog(oneComment: OneCommentBean) {
        var firstRequest = false
        if (oneCommentDialog == null) {
            firstRequest = true
            // 95% of the window height, for example 2000 px gives 1900 after toInt.
            val height = DisplayUtil.getWindowsHeight(this) * 0.95
            oneCommentDialog = OneCommentDialog(
                this,
                R.style.BottomSheetDialog,
                oneComment,
                requestBody, height.toInt()
            )
            ViewUtil.measureDialog(this, oneCommentDialog!!)

        }
        if (!oneCommentDialog!!.isShowing) {
            oneCommentDialog?.show()
            // A new dialog gets oneComment at construction and nothing is requested here; on a
            // reopen, getData is called with the current requestBody.
            if (firstRequest) {
                //第一次
            } else {
                //第二次
                oneCommentDialog?.getData(requestBody)
                Log.e("pieplus_", "第二次请求")
            }
        }
    }

    @CheckLogin
    private fun showInputDialog(commentItem: CommentDetail?) {
        // The dialog is built once; every opening hands it the target after `show`.
        if (commentDialog == null) {
            commentDialog =
                CommentBottomDialog(this, R.style.BottomSheetEdit, commentItem)
            commentDialog?.setInputListener(this)
            ViewUtil.measureDialog(this, commentDialog!!)
        }
        if (!commentDialog!!.isShowing) {
            commentDialog?.show()
            // A null item (a comment on the article itself) clears an earlier reply target.
            commentDialog?.commentItem = commentItem
        }
    }

    private fun showAllBottomDialog() {
        var firstRequest = false
        if (allCommentListDialog == null) {
            firstRequest = true
            val height = DisplayUtil.getWindowsHeight(this) * 0.95
            allCommentListDialog =
                AllCommentsDialog(
                    this,
                    R.style.BottomSheetDialog,
                    requestBody, height.toInt()
                )
            ViewUtil.measureDialog(this, allCommentListDialog!!)
        }
        if (!allCommentListDialog!!.isShowing) {
            allCommentListDialog!!.show()
            // A new dialog loads its comments when it is created; reopening one asks it again.
            if (!firstRequest) {
                allCommentListDialog?.getData(requestBody)
                Log.e("pieplus_", "第二次请求")
            }
        }

    }


    /**
     * Receives text from CommentBottomDialog; a non-null item means a reply to that comment, and
     * null means a comment on the content itself.
     */
    override fun sendComment(contentStr: String, commentItem: CommentDetail?) {
        commentItem?.let {
            // A reply target with a null id sends nothing, though the log line still runs.
            it.id?.let { id ->
                viewModel.sendComment(contentStr, this.content.contentId, this.content.type, id.toLong(), true)
            }
            Log.e("pie_plus", "评论别人")
        } ?: let {
            // Parent id 0 and false mark a top-level comment on the content.
            viewModel.sendComment(contentStr, this.content.contentId, this.content.type, 0, false)
            Log.e("pie_plus", "评论文章")
        }


    }

}
