/*
 * Shows a paged, sortable list of discussion comments for one subject and lets the user post,
 * reply to, delete and expand comments. initView reads the subjectId extra and wires the refresh
 * list, its sort header and click handlers, while initData asks the view model for the first page.
 * Observers on the view model stop the refresh and load-more spinners, fill the adapter, and
 * reload the first page after a successful add, reply or delete. One shared requestBody carries
 * subjectId and sortType to each list request and is also handed to the single-comment dialog.
 * Each dialog is built on first use and reused on later taps.
 */
package com.bratetra.smartearth.activity.subject

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.activity.login.CheckLogin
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
import com.bratetra.smartearth.util.DialogHelper
import com.bratetra.smartearth.util.EmptyViewHelper
import com.bratetra.smartearth.util.ScreenUtils
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.viewmodel.subject.DiscussViewModel

class DiscussActivity : BaseVMActivity(), InPutListener, View.OnClickListener {

    /**
     * The first read of binding calls setContentView, so the layout is attached when initView
     * first touches it; setting the lifecycle owner lets bound LiveData follow this activity.
     */
    private val binding: ActivityDiscussBinding by lazy {
        DataBindingUtil.setContentView<ActivityDiscussBinding>(this, R.layout.activity_discuss)
            .apply { lifecycleOwner = this@DiscussActivity }
    }
    private val viewModel: DiscussViewModel by viewModels()
    private var oneCommentDialog : DiscussOneCommentDialog?=null
    private var requestBody:CommonRequestBody= CommonRequestBody()
    private var oneComment:OneCommentBean= OneCommentBean()
    private lateinit var adapter: CommentListAdapter
    private var commentDialog: CommentBottomDialog?=null
    private var deleteDialog: DeleteDialog?=null
    private var delItem:CommentDetail?=null
    private var subjectId:String?=null
    private var headerView:View?=null
    /**
     * Copied into requestBody on every list request; the two header sort buttons switch it and
     * reload.
     */
    private var sortType:String="2"/*排序类型：1是时间排序 2是热度排序  默认热度排序*/
    override fun initView() {
        initBaseView()
        binding.titleBar.tvTitle.text="讨论区"
        // May be null if the activity was started without the extra, in which case sendComment
        // sends nothing.
        subjectId=intent.getStringExtra("subjectId")
        binding.comment.tvComment.text= "参与讨论..."
        binding.comment.llBt.visibility= View.GONE
        initRecyclerview()

        binding.titleBar.llLeft.setOnClickListener(this)
        binding.comment.tvComment.setOnClickListener(this)
    }

    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        viewModel.run {
            // Finishes whichever spinner matches the request mode, marks every item with item type
            // 5, then replaces the adapter's contents with the delivered list rather than
            // appending to them.
            listData().observe(this@DiscussActivity, { data ->
                if (viewModel.isRefresh()) {
                    binding.refreshLayout.smartRefreshLayout.finishRefresh()
                }
                if (viewModel.isLoadMore()) {
                    binding.refreshLayout.smartRefreshLayout.finishLoadMore()
                }
                data.forEach { commentData -> commentData.itemType=5 }
                adapter.setList(data)
            })
            // Stops both spinners whatever the mode, so a finished request never leaves a spinner
            // running.
            loadComplete().observe(this@DiscussActivity, {
                binding.refreshLayout.smartRefreshLayout.finishLoadMore()
                binding.refreshLayout.smartRefreshLayout.finishRefresh()
            })
            // Only a true result reloads the first page so a new, replied or deleted comment shows
            // up; any non-null message is toasted either way.
            operateResult().observe(this@DiscussActivity,{
               val data=it.data as Boolean?
                if (data!=null&&data){
                    refresh()
                }
                val msg=it.message
                if (msg!=null){
                    ToastUtils2.show(msg)
                }
            })
        }
    }

    /**
     * The same requestBody object is reused and shared with the one-comment dialog, so commentId
     * and rootCommentId are reset to null here to ask for top-level comments.
     */
    private fun getCommentList(isRefresh:Boolean) {
        requestBody.setSubjectId(subjectId)
        requestBody.setSortType(sortType)
        requestBody.setCommentId(null)
        requestBody.setRootCommentId(null)
        viewModel.getCommentList(requestBody,isRefresh)
    }

    private fun refresh(){
        getCommentList(true)
    }

    private fun loadMore() {
        getCommentList(false)
    }

    private fun initRecyclerview() {
        // Pull-down reloads the first page (isRefresh true); pull-up asks for the next page
        // (isRefresh false).
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.smartRefreshLayout.setOnLoadMoreListener { loadMore() }
        adapter=CommentListAdapter()
        // The empty view is set only when the helper returns one.
        EmptyViewHelper.getEmptyView(this, "discuss")?.let { adapter.setEmptyView(it) }
        binding.refreshLayout.recyclerview.layoutManager= LinearLayoutManager(this)
        binding.refreshLayout.recyclerview.adapter=adapter
        // The header holds the sort buttons and the total count; onClick handles its taps through
        // this activity.
        headerView=layoutInflater.inflate(R.layout.header_view_discuss,null)
        headerView?.findViewById<TextView>(R.id.tv_sort_hot)?.setOnClickListener(this)
        headerView?.findViewById<TextView>(R.id.tv_sort_time)?.setOnClickListener(this)
        val totalCount=headerView?.findViewById<TextView>(R.id.tv_totalCount)
        // Shows the count passed at launch exactly as given.
        totalCount?.text=intent.getStringExtra("commentCount")
        adapter.addChildClickViewIds(R.id.ll_all,R.id.iv_delete,R.id.iv_comment)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val comment=adapter.data[position] as CommentDetail
            when(view.id){
                R.id.iv_delete->{
                    showDeleteDialog(comment)
                }
                R.id.iv_comment->{
                    showInputDialog(comment)
                }
                // Opens the replies dialog only when the comment has replies; the single
                // oneComment object is reused, with its mainComment overwritten on each tap.
                R.id.ll_all->{
                    if(comment.numComment!! >0){
                        oneComment.mainComment=comment

                        showOneCommentDialog(oneComment)
                    }
                }
            }

        }

        // Clears any existing header first so only one sort header stays in the list if this runs
        // again.
        if (adapter.headerLayoutCount>0){
            adapter.removeAllHeaderView()
        }
        // add the sort header to the list
        adapter.addHeaderView(headerView!!)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The chosen sort text turns black and the other grey, then the first page is reloaded
            // in the new order.
            R.id.tv_sort_hot->{
                sortType="2"
                headerView?.findViewById<TextView>(R.id.tv_sort_hot)?.setTextColor(Color.parseColor("#FF000000"))
                headerView?.findViewById<TextView>(R.id.tv_sort_time)?.setTextColor(Color.parseColor("#FFA3A3A3"))
                requestBody.setSortType(sortType)
                getCommentList(true)
            }
            R.id.tv_sort_time->{
                sortType="1"
                headerView?.findViewById<TextView>(R.id.tv_sort_hot)?.setTextColor(Color.parseColor("#FFA3A3A3"))
                headerView?.findViewById<TextView>(R.id.tv_sort_time)?.setTextColor(Color.parseColor("#FF000000"))
                requestBody.setSortType(sortType)
                getCommentList(true)
            }
            R.id.ll_left -> onBackPressed()
            // A null comment opens the input box for a new top-level comment rather than a reply.
            R.id.tv_comment->{
                showInputDialog(null)
            }
        }
    }

    /**
     * Called back from the input dialog through InPutListener: a non-null bean sends a reply to
     * it, null posts a new comment; the outcome comes back through operateResult.
     */
    override fun sendComment(content: String, bean: CommentDetail?) {
        if (bean!=null){
            subjectId?.let { viewModel.replyComment(content, bean, it) }
        }else{
            subjectId?.let { viewModel.addComment(content, subjectId = it) }
        }

    }

    @CheckLogin
    private fun showInputDialog(comment: CommentDetail?){
        // The dialog is built once with the comment given on that first call; later calls reuse it
        // and pass a reply target only through setReplyComment.
        if (commentDialog==null){
            commentDialog= CommentBottomDialog(
                    this,
                    R.style.BottomSheetEdit,
                    comment)
            commentDialog?.setInPutListener(this)
            DialogHelper.attach(this,commentDialog)
        }

        // Nothing happens while the dialog is already showing; the hint and reply target are set
        // after show.
        if (!commentDialog?.isShowing!!){
            commentDialog?.show()
            commentDialog?.setHint("参与讨论")
            if (comment!=null){
                commentDialog?.setReplyComment( comment)
            }
        }
    }

    private fun showOneCommentDialog(oneComment: OneCommentBean){
        // only an already created dialog needs its data refreshed
        var isRefresh=true
        if (oneCommentDialog==null){
            isRefresh=false
            // The dialog gets the full screen height and the shared requestBody, which it later
            // reloads from through refreshData.
            oneCommentDialog= DiscussOneCommentDialog(this,R.style.BottomSheetDialog,oneComment,requestBody,ScreenUtils.getScreenHeight(this)*1)
            DialogHelper.attach(this,oneCommentDialog)
        }
        if (!oneCommentDialog?.isShowing!!){
            oneCommentDialog?.show()
            if (isRefresh){
                oneCommentDialog?.refreshData(requestBody)
            }
        }
    }

    @CheckLogin
    private fun showDeleteDialog(commentData : CommentDetail){
        // Stored in a field because the confirm listener is created only once; at confirm time it
        // reads whichever comment was tapped last.
        this.delItem=commentData
        if (deleteDialog==null){
            deleteDialog=DeleteDialog(this,"","")
            // Adds 60 px of padding on the left and right of the dialog window.
            deleteDialog?.window?.decorView?.setPadding(60, 0, 60, 0)
            deleteDialog?.setDialogClickListener(object : DialogClickListener {
                override fun confirm() {
                    delItem?.let { viewModel.deleteComment(it) }
                }

                override fun cancel() {
                }
            })
        }

        if (!deleteDialog?.isShowing!!){
            deleteDialog?.show()
        }
    }

    companion object  Launcher {

        /**
         * Puts the two extras that initView and initRecyclerview read back: subjectId for
         * requests, commentCount for the header text.
         */
        fun launch(context: Context, subjectId:String, commentCount:String){
            val intent = Intent(context,DiscussActivity::class.java)
            intent.putExtra("subjectId",subjectId)
            intent.putExtra("commentCount",commentCount)
            context.startActivity(intent)
        }
    }
}
