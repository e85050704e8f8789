/*
 * Shows a pageable, sortable list of discussion comments for one subject, whose id and comment
 * count arrive as intent extras. The user can post, reply to, delete, or open the reply thread of
 * a comment. initView wires the views and the refresh and load-more listeners, initData triggers
 * the first load, and startObserve pushes ViewModel results into the adapter. Every list request
 * goes through one shared requestBody, which getCommentList rewrites before each call and which is
 * also handed to the reply-thread dialog. When uiState reports success, the list is reloaded from
 * a refresh.
 */
package com.bratetra.smartearth.activity.topic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.OneCommentBean
import com.bratetra.smartearth.databinding.ActivityDiscussBinding
import com.bratetra.smartearth.dialog.CommentBottomDialog
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.dialog.DiscussOneCommentDialog
import com.bratetra.smartearth.listener.DialogClickListener
import com.bratetra.smartearth.listener.InPutListener
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.EmptyViewUtil
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.ViewUtil
import com.bratetra.smartearth.viewmodel.subject.DiscussViewModel

class DiscussActivity : BaseVMActivity(), InPutListener, View.OnClickListener {
    private val binding by binding<ActivityDiscussBinding>(R.layout.activity_discuss)
    private val viewModel by viewModels<DiscussViewModel>()
    /**
     * Read from the intent in initView; if it is null, sendComment posts nothing, but list
     * requests still go out with a null subjectId.
     */
    private var subjectId: String? = null
    private lateinit var adapter: CommentListAdapter

    private var headerView:View?=null
    private var commentDialog: CommentBottomDialog? = null
    private var deleteDialog: DeleteDialog? = null
    private var oneCommentDialog: DiscussOneCommentDialog? = null
    /**
     * The delete dialog is built once, so its confirm callback reads this field rather than a
     * captured argument; each showDeleteDialog call overwrites it with the newly chosen comment.
     */
    var delItem:CommentDetail?= null
    /**
     * Shared with DiscussOneCommentDialog; getCommentList nulls commentId and rootCommentId before
     * each top-level request, so thread ids set on this object do not carry into the main list
     * query.
     */
    private var requestBody = CommonRequestBody()
    /**
     * Reused for every thread dialog; only mainComment is replaced before each opening.
     */
    private var oneComment = OneCommentBean()
    /**
     * "2" is the hot order and "1" the time order, matching the two header toggles in onClick; hot
     * is the default.
     */
    private var sortType = "2"
    override fun initView() {
        initStatusBar()
        binding.titleBar.tvTitle.text = "讨论区"
        subjectId = intent.getStringExtra("subjectId")

        binding.comment.tvComment.text = "参与讨论..."
        binding.comment.llBt.visibility = View.GONE
        initRecyclerview()
        binding.titleBar.llLeft.setOnClickListener(this)
        binding.comment.tvComment.setOnClickListener(this)
    }

    private fun initRecyclerview() {
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }

        binding.refreshLayout.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        adapter = CommentListAdapter()


        // The empty view is attached only when the util returns one for the "discuss" type.
        val emptyView = EmptyViewUtil.getViewByType(this, "discuss")
        if (null != emptyView) {
            adapter.setEmptyView(emptyView)
        }

        binding.refreshLayout.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.recyclerview.adapter = adapter

        // The header holds the sort toggles and the total count; the count text comes from the
        // launch extra and is not updated by later refreshes.
        headerView = layoutInflater.inflate(R.layout.header_view_discuss,null)
        headerView?.findViewById<TextView>(R.id.tv_sort_hot)?.setOnClickListener(this)
        headerView?.findViewById<TextView>(R.id.tv_sort_time)?.setOnClickListener(this)
        headerView?.findViewById<TextView>(R.id.tv_totalCount)?.text =
            intent.getStringExtra("commentCount")

        // Child clicks reach the listener below only for the ids registered here.
        adapter.addChildClickViewIds(R.id.ll_all,R.id.iv_delete,R.id.iv_comment)
        adapter.setOnItemChildClickListener  { adapter, view, position ->
            val detail = adapter.data[position] as CommentDetail
            when (view.id) {
                //评论
                R.id.ll_all -> {
                    // The thread opens only when the comment has replies; a null numComment throws
                    // here.
                    if (detail.numComment!! > 0) {
                        oneComment.mainComment = detail
                        showOneCommentDialog(oneComment)
                    }
                }
                //输入弹窗
                R.id.iv_comment -> {
                    showInputDialog(detail)
                }
                //删除弹窗
                R.id.iv_delete -> {
                    showDeleteDialog(detail)
                }
            }
        }
        // Clearing any existing header keeps exactly one header on the list.
        if (adapter.headerLayoutCount > 0) {
            adapter.removeAllHeaderView()
        }
        adapter.addHeaderView(headerView!!)
    }

    @CheckLogin
    private fun showDeleteDialog(commentItem: CommentDetail){
        delItem = commentItem
        if (null == deleteDialog) {
            // Created lazily once, with 60 px of horizontal padding on each side of the window.
            deleteDialog = DeleteDialog(this, "", "")
            deleteDialog?.window?.decorView?.setPadding(60, 0, 60, 0)
            deleteDialog?.setDialogListener(object : DialogClickListener {
                override fun confirm() {
                    delItem?.let { viewModel.delComment(it) }
                }

                override fun cancel() {

                }

            })
        }

        // The check stops a second tap from calling show again while the dialog is already open.
        if (!deleteDialog!!.isShowing) {
            deleteDialog?.show()
        }
    }

    @CheckLogin
    private fun showInputDialog(commentItem: CommentDetail?) {

        // The input dialog is created once; every call hands it the target, and a null item (the
        // bottom bar) clears an earlier reply target.
        if (null == commentDialog) {
            commentDialog =
                CommentBottomDialog(this, R.style.BottomSheetEdit, commentItem)
            commentDialog?.setInputListener(this)
            ViewUtil.measureDialog(this, commentDialog!!)
        }
        if (!commentDialog!!.isShowing) {
            commentDialog?.show()
            commentDialog?.setTitle("参与讨论")
            // The target is assigned only when the dialog is not already showing, so a tap during
            // an open dialog leaves its current target unchanged.
            commentDialog?.commentItem = commentItem
        }
    }

    private fun showOneCommentDialog(oneComment: OneCommentBean) {
        // On first creation the dialog receives oneComment and requestBody through its
        // constructor; on later openings getData(requestBody) is called instead to reload the
        // shared objects.
        var isCreate = false
        if (null == oneCommentDialog) {
            isCreate = true
            // Multiplying by 1 leaves the full window height, which is passed to the dialog as its
            // height.
            val allHite = DisplayUtil.getWindowsHeight(this) * 1
            oneCommentDialog =
                DiscussOneCommentDialog(this, R.style.BottomSheetDialog, oneComment, requestBody,allHite)
            ViewUtil.measureDialog(this, oneCommentDialog!!)
        }
        if (!oneCommentDialog!!.isShowing) {
            oneCommentDialog?.show()
            if (!isCreate)
                oneCommentDialog?.getData(requestBody)
        }
    }

    private fun refresh() {
        getCommentList(true)
    }

    private fun loadMore() {
        getCommentList(false)
    }

    /**
     * The flag goes to the ViewModel, whose isRefresh and loadFinish later tell startObserve which
     * loading animation to stop.
     */
    private fun getCommentList(isRefresh: Boolean) {
        requestBody.let {
            it.subjectId = subjectId
            it.sortType = sortType
            it.commentId = null
            it.rootCommentId = null
            viewModel.getCommentList(it, isRefresh)
        }
    }

    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        viewModel.data.observe(this, Observer {
            // setList replaces the whole list, so each emission must hold every loaded page and
            // not only the newest one.
            if (viewModel.loadFinish) binding.refreshLayout.smartRefreshLayout.finishLoadMore()
            if (viewModel.isRefresh) binding.refreshLayout.smartRefreshLayout.finishRefresh()
            // Every item is tagged with itemType 5 before display, overriding any value it already
            // carried.
            for (item in it){
                item.itemType = 5
            }
            adapter.setList(it)
        })

        // On any error, both the refresh and load-more animations are stopped so neither spinner
        // stays visible.
        viewModel.error.observe(this, Observer {
            binding.refreshLayout.smartRefreshLayout.finishRefresh()
            binding.refreshLayout.smartRefreshLayout.finishLoadMore()
        })

        viewModel.uiState.observe(this, Observer {
            // A true successData reloads the list; an errorMsg is shown as a toast; one state can
            // trigger both.
            it.successData?.let {
                if (it) {
                    refresh()
                }
            }
            it.errorMsg?.let {
                MyToastUtil.showShort(it)
            }

        })
    }

    override fun sendComment(content: String, commentItem: CommentDetail?) {
        // A non-null item sends a reply to that comment, while null posts a top-level comment;
        // both need a non-null subjectId.
        if (commentItem != null) {
            commentItem.let { subjectId?.let { it1 -> viewModel.comment(content, it, it1) } }
        } else {
            subjectId?.let { viewModel.comment(content, sjId = it) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> {
                onBackPressed()
            }

            R.id.tv_comment -> {
                showInputDialog(null)
            }

            R.id.tv_sort_hot -> {
                // Switches to hot order, darkens the hot label, greys out the time label, and
                // reloads from the first page.
                sortType = "2"
                headerView?.findViewById<TextView>(R.id.tv_sort_hot)?.setTextColor(Color.parseColor("#FF000000"))
                headerView?.findViewById<TextView>(R.id.tv_sort_time)?.setTextColor(Color.parseColor("#FFA3A3A3"))
                requestBody.sortType = sortType
                getCommentList(true)
            }

            R.id.tv_sort_time -> {
                // Mirror of the hot branch: time order, with the label colours swapped, followed
                // by a reload.
                sortType = "1"
                headerView?.findViewById<TextView>(R.id.tv_sort_hot)?.setTextColor(Color.parseColor("#FFA3A3A3"))
                headerView?.findViewById<TextView>(R.id.tv_sort_time)?.setTextColor(Color.parseColor("#FF000000"))
                requestBody.sortType = sortType
                getCommentList(true)
            }
        }
    }

    companion object {
        /**
         * commentCount is used only as the header's display text; subjectId drives every request.
         */
        fun launch(context: Context,subjectId:String,commentCount:String) {

            val intent = Intent(context, DiscussActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("commentCount", commentCount)

            context.startActivity(intent)
        }
    }
}
