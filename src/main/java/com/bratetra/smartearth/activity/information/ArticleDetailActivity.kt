/*
 * Shows one article in a WebView and, beneath it, its comment list with load-more paging, plus a
 * bottom bar for commenting, collecting, liking and sharing, and a title-bar popup for reporting.
 * The article arrives as a Serializable extra that initView reads into content and requestBody;
 * initData and every handler rely on both, so initView must run first. Network results come back
 * through CommentViewModel LiveData: startObserve flips the local fave and like flags on success,
 * or reloads the comment list from the first page after a post or a delete. Every dialog and the
 * popup are built on first use and then reused.
 */
package com.bratetra.smartearth.activity.information

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.activity.mine.SuggestionAndReportActivity
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.google.gson.Gson
import com.bratetra.smartearth.bean.industryinfo.OneCommentBean
import com.bratetra.smartearth.databinding.ActivityArticleDetailBinding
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
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import com.bratetra.smartearth.util.ViewUtil
import com.bratetra.smartearth.viewmodel.CommentViewModel
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @Description : 文章详情
 */

class ArticleDetailActivity : BaseVMActivity(), InPutListener, View.OnClickListener {

    private val viewBinding: ActivityArticleDetailBinding by binding(R.layout.activity_article_detail)

    /**
     * Read from the intent in initView; the network calls, the comment posts and the WebView
     * address all take their id and type from it.
     */
    private lateinit var content: IndustryItem
    private val viewModel: CommentViewModel by viewModels()
    private var commentDialog: CommentBottomDialog? = null
    private var oneCommentDialog: OneCommentDialog? = null
    private var allCommentListDialog: AllCommentsDialog? = null
    private var shareDialog: ShareDialog? = null
    private lateinit var adapter: CommentListAdapter
    /**
     * Local copy of the server's collect state, set by initData; onFave sends its negation, and
     * the fave observer flips it only when the request succeeds.
     */
    private var fave = false
    /**
     * Same scheme as fave, for the like state.
     */
    private var like = false
    /**
     * A single holder that is reused; its mainComment is overwritten each time a comment's replies
     * are opened.
     */
    private var oneComment: OneCommentBean = OneCommentBean()
    /**
     * Shared request for the comment list and for both comment sheets; initView fills in contentId
     * and contentType.
     */
    private var requestBody: CommonRequestBody = CommonRequestBody()
    private var reportPop: PopupWindow? = null

    @CheckLogin
    private fun onFave() {
        // Asks for the opposite state but leaves fave unchanged here, so a failed request leaves
        // both the flag and the icon as they were.
        viewModel.fave(content.contentId, content.plaformType, !fave)

    }

    @CheckLogin
    private fun onLike() {
        viewModel.like(content.contentId, content.plaformType, !like)
    }

    /**
     * 举报当前文章
     */
    @CheckLogin
    private fun reportArt() {
        // Dismissing first triggers the popup's dismiss listener, which restores the window alpha
        // before the report screen opens.
        reportPop?.dismiss()
        val contentId = content.contentId.toString()
        SuggestionAndReportActivity.launch(this, "举报", contentId)
    }


    private var deleteDialog: DeleteDialog? = null
    /**
     * Target of the pending delete; it is kept in a field because the confirm listener is attached
     * only once and must read the latest target.
     */
    private var delItem: CommentDetail? = null

    @CheckLogin
    private fun showDeleteDialog(commentItem: CommentDetail) {
        // Set on every call, before the check below, so confirming deletes the comment tapped most
        // recently rather than the first one.
        delItem = commentItem
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(this, "", "")
            deleteDialog?.run {
                window?.decorView?.run {
                    // Horizontal padding of 60 px on each side narrows the dialog's content inside
                    // its window.
                    this.setPadding(60, 0, 60, 0)
                }
                setDialogListener(object : DialogClickListener {
                    override fun confirm() {
                        delItem?.id?.let { viewModel.del(it) }
                    }

                    override fun cancel() {}
                })
            }
        }
        // Showing only when hidden keeps a second tap from stacking another show call.
        if (!deleteDialog?.isShowing!!) {
            deleteDialog?.show()
        }
    }


    companion object {
        /**
         * The url extra may be empty or absent; initWebView then builds the page address from the
         * content id.
         */
        fun launch(context: Context, content: IndustryItem, url: String) {
            val launchIntent = Intent(context, ArticleDetailActivity::class.java)
            launchIntent.putExtra("content", content)
            launchIntent.putExtra("url", url)
            context.startActivity(launchIntent)
        }

        /** The same for a content of the newer lists (its fields carried over to IndustryItem). */
        fun start(context: Context, content: ContentDetailVO, url: String) =
            launch(context, Gson().run { fromJson(toJson(content), IndustryItem::class.java) }, url)
    }


    @CheckLogin
    private fun showInputDialog(commentItem: CommentDetail?) {
        // The dialog is built once; every call hands it the target after `show`.
        if (commentDialog == null) {
            // The constructor receives the item from the first call; later calls pass their target
            // through the commentItem property below.
            commentDialog = CommentBottomDialog(this, R.style.BottomSheetEdit, commentItem)
            commentDialog?.let {
                it.setInputListener(this)
                ViewUtil.measureDialog(this, it)
            }

        }
        // When the dialog is already visible, nothing changes, including its reply target.
        if (!commentDialog?.isShowing!!) {
            commentDialog?.show()
            // A null item (a comment on the article itself) clears a reply target left over from
            // an earlier call.
            commentDialog?.commentItem = commentItem
        }
    }

    override fun initView() {
        initStatusBar()
        // The cast needs an IndustryItem under "content"; launch and start both put one there.
        content = intent.getSerializableExtra("content") as IndustryItem
        requestBody.contentId = content.contentId
        requestBody.contentType = content.type
        viewBinding.titleBar.tvTitle.text = "详情"
        viewBinding.titleBar.llRightExtraOne.visibility = View.VISIBLE
        viewBinding.titleBar.llRightExtraOne.setOnClickListener(this)
        viewBinding.titleBar.imageRightExtraOne.setImageResource(R.mipmap.more)
        initWebView()
        initRecyclerView()
        initClickListener()
    }


    private fun initRecyclerView() {
        adapter = CommentListAdapter()

        // The adapter displays this view whenever its list is empty.
        val emptyView = layoutInflater.inflate(R.layout.empty_no_comments, null)
        adapter.setEmptyView(emptyView)
        viewBinding.recyclerview.run {
            layoutManager = LinearLayoutManager(this@ArticleDetailActivity)
            adapter = this@ArticleDetailActivity.adapter
        }
        // Pull-to-refresh is off, so the only paging gesture is load-more; first-page reloads come
        // from initData and the observers.
        viewBinding.smartRefreshLayout.setEnableRefresh(false)
        viewBinding.smartRefreshLayout.setOnLoadMoreListener { loadMore() }
        // The footer opens the sheet with all comments.
        val footView = LayoutInflater.from(this).inflate(R.layout.comment_footview, null, false)
        footView.setOnClickListener {
            showAllBottomDialog()
        }
        adapter.addFooterView(footView)
        // Only these three child ids reach the listener below; any other tap inside an item is
        // ignored here.
        adapter.addChildClickViewIds(R.id.ll_all, R.id.iv_delete,R.id.iv_comment)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val commentItem = adapter.data[position] as CommentDetail
            when (view.id) {
                R.id.iv_comment -> {
                    showInputDialog(commentItem)
                }
                R.id.iv_delete -> {
                    showDeleteDialog(commentItem)
                }
                R.id.ll_all -> {
                    // numComment must not be null; the replies sheet opens only when the comment
                    // has at least one reply.
                    if (commentItem.numComment!! > 0) {
                        oneComment.mainComment = commentItem
                        showOneCommentDialog(oneComment)
                    }
                }
            }
        }
        viewBinding.llComment.rlComment.setOnClickListener {
            // Scrolling the outer scroll view to the WebView's height plus 2 px brings the comment
            // section to the top, since it sits below the WebView.
            val totalHeight = viewBinding.webview.height + 2
            Log.e("pieplus_webview_高度", "${viewBinding.webview.height}")
            viewBinding.nsv.scrollTo(0, totalHeight)
        }
        viewBinding.llComment.rlShare.setOnClickListener {
            showShareDialog()
        }
    }

    private fun showShareDialog() {
        // Built once; each of the share callbacks shows the message it receives as a short toast.
        if (shareDialog == null) {
            shareDialog = ShareDialog(this, R.style.shareDialog)
            shareDialog?.run {
                setResultCallBack(object : ShareResultCallBack {
                    override fun onSuccess(successMsg: String) {
                        MyToastUtil.showShort(successMsg)
                    }

                    override fun onError(errorMsg: String) {
                        MyToastUtil.showShort(errorMsg)
                    }

                    override fun onCancel(cancelMsg: String) {
                        MyToastUtil.showShort(cancelMsg)
                    }
                })
            }
        }
        if (shareDialog != null && !shareDialog!!.isShowing) {
            shareDialog!!.show()
        }

    }


    private fun loadMore() {
        // Passes false, while initData and the reload observers pass true.
        viewModel.getAllCommentList(requestBody, false)
    }

    private fun initClickListener() {
        viewBinding.titleBar.llLeft.setOnClickListener(this)
        viewBinding.llComment.tvComment.setOnClickListener(this)
        viewBinding.llComment.rlCollect.setOnClickListener(this)
        viewBinding.llComment.rlLike.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // ll_left is the title bar's back button.
            R.id.ll_left -> {
                onBackPressed()
            }
            R.id.tv_comment -> {
                showInputDialog(null)
            }
            R.id.rl_collect -> {
                onFave()
            }
            R.id.rl_like -> {
                onLike()
            }
            // ll_right_extra_one is the "more" button that initView made visible.
            R.id.ll_right_extra_one -> {
                showReportPop()
            }
            // ll_root is the root of the report popup, which registers this activity as its click
            // listener.
            R.id.ll_root -> {
                reportArt()
            }
        }
    }

    private fun showReportPop() {
        if (reportPop == null) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.pop_report, null, false)
            val clRoot = contentView.findViewById<LinearLayout>(R.id.ll_root)
            clRoot.setOnClickListener(this)
            // -2 is wrap_content in both directions; true makes the popup focusable so it can take
            // touches and the back key.
            reportPop = PopupWindow(contentView, -2, -2, true)

            // Dims the whole activity window to 0.4 while the popup is open; the dismiss listener
            // sets it back to 1.
            activity.window.attributes.apply {
                this.alpha = 0.4f
                activity.window.attributes = this
            }
            reportPop?.isOutsideTouchable = true
            //设置点击弹窗外隐藏自身
            reportPop?.setBackgroundDrawable(ColorDrawable(0))
            // -180 px shifts the popup left of the more icon so it stays on screen under the right
            // edge of the title bar.
            reportPop?.showAsDropDown(
                viewBinding.titleBar.imageRightExtraOne, -180, 0, Gravity.BOTTOM
            )
            //PopupWindow消失的监听
            reportPop?.setOnDismissListener {
                activity.window.attributes.apply {
                    this.alpha = 1f
                    activity.window.attributes = this
                }
            }
        }

        // On the first call the popup was just shown above, so isShowing is true and this block is
        // skipped; on later calls it dims the window again and shows the popup.
        if (!reportPop!!.isShowing) {
            activity.window.attributes = activity.window.attributes.apply {
                this.alpha = 0.4f
            }
            reportPop?.showAsDropDown(
                viewBinding.titleBar.imageRightExtraOne, -180, 0, Gravity.BOTTOM
            )
        }
    }

    override fun initData() {
        // launch with no dispatcher runs on Dispatchers.Default, off the main thread, so the icon
        // updates go through runOnUiThread.
        GlobalScope.launch {
            try {
                //查询是否收藏
                val dto = CommonRequestBody()
                dto.contentId = content.contentId
                // The user id is added only when one is stored; otherwise the request goes out
                // without it.
                UserUtil.getUserId()?.let { dto.userId = it }
                val service = RetrofitClient.getInstance().getService(ApiService::class.java)
                val bean = service.contentDetail(dto)
                if (bean.code == 0) {
                    val data = bean.data
                    // A null action throws here and is caught below, which leaves both flags false
                    // and the icons at their defaults.
                    like = data?.action?.liked!!
                    fave = data?.action?.faved!!
                    runOnUiThread {
                        viewBinding.llComment.ivCollect.setImageResource(if (fave) R.mipmap.keeped else R.mipmap.keep)
                        viewBinding.llComment.ivLike.setImageResource(if (like) R.mipmap.liked else R.mipmap.like)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The first page of comments is requested right away, at the same time as the detail
        // request.
        viewModel.getAllCommentList(requestBody, true)
    }

    override fun startObserve() {
        // finishRefresh and finishLoadMore are called according to the view model's flags, so the
        // spinner stops only when the view model says a load has ended.
        viewModel.data.observe(this) {
            if (viewModel.isRefresh) {
                viewBinding.smartRefreshLayout.finishRefresh()
            }
            if (viewModel.loadFinish) {
                viewBinding.smartRefreshLayout.finishLoadMore()
            }
            //将评论数据列表中的itemType类型都设置为 评论类型
            it?.let {
                it?.forEach {
                    // Every item is set to item type 1 before display.
                    it.itemType = 1
                }
            }
            // setList replaces all of the adapter's data, so each emission must hold every comment
            // to show, not just the newest page.
            adapter.setList(it)
        }
        viewModel.commentCount.observe(this) {
            // For example, a count of 3 shows "评论 3" here and "3" on the bottom-bar badge; a count
            // of zero or less hides the badge.
            viewBinding.tvTotalCount?.text = "评论 " + it
            if (it > 0) {
                viewBinding.llComment.tvCommentCount.text = it.toString()
                viewBinding.llComment.tvCommentCount.visibility = View.VISIBLE
            } else {
                viewBinding.llComment.tvCommentCount.visibility = View.GONE
            }
        }
        viewModel.error.observe(this){
            if (it) {
                // On an error, the load-more footer stops spinning.
                viewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        viewModel.commentSuccess.observe(this) {
            if (it) {
                // After a comment is posted, the list reloads from the first page so the new
                // comment appears.
                viewModel.getAllCommentList(requestBody, true)
            }
        }
        viewModel.fave.observe(this) {
            if (it) {
                // The flag flips only after the server confirms the change, so it tracks the state
                // that the request asked for.
                fave = !fave
                viewBinding.llComment.ivCollect.setImageResource(getResByStatus("fave", fave))
            }
        }
        viewModel.like.observe(this) {
            if (it) {
                like = !like
                viewBinding.llComment.ivLike.setImageResource(getResByStatus("like", like))
            }
        }
        viewModel.delCom.observe(this) {
            if (it) {
                // After a delete succeeds, the list reloads from the first page.
                viewModel.getAllCommentList(requestBody, true)
            }
        }
    }

    /**
     * Picks the icon for a state: "like" or "fave" with true or false; any other type returns 0.
     */
    private fun getResByStatus(type: String, status: Boolean): Int {
        return when (type) {
            "like" -> {
                if (status) R.mipmap.liked
                else R.mipmap.like
            }
            "fave" -> {
                if (status) R.mipmap.keeped
                else R.mipmap.keep
            }
            else -> 0
        }
    }


    private fun showOneCommentDialog(oneComment: OneCommentBean) {
        // Becomes true only on the call that builds the dialog; getData is requested only when the
        // dialog is reopened.
        var firstCommon = false
        if (oneCommentDialog == null) {
            firstCommon = true
            val windowsHeight = DisplayUtil.getWindowsHeight(this)
            // The sheet takes 95% of the window height, for example 2000 px becomes 1900 px after
            // toInt.
            val sheetDialogHeight = windowsHeight * 0.95
            oneCommentDialog = OneCommentDialog(
                this,
                R.style.BottomSheetDialog,
                oneComment,
                requestBody,
                sheetDialogHeight.toInt()
            )
            ViewUtil.measureDialog(this, oneCommentDialog)
        }
        if (!oneCommentDialog?.isShowing!!) {
            oneCommentDialog?.show()
            if (!firstCommon) {
                oneCommentDialog?.getData(requestBody)
                Log.e("pieplus_", "第二次请求")
            }
        }
    }


    /**
     * Works like showOneCommentDialog, but for the sheet that lists every comment on the article.
     */
    private fun showAllBottomDialog() {
        var firstCommon = false
        if (allCommentListDialog == null) {
            firstCommon = true
            val windowsHeight = DisplayUtil.getWindowsHeight(this)
            val sheetDialogHeight = windowsHeight * 0.95
            allCommentListDialog = AllCommentsDialog(
                this,
                R.style.BottomSheetDialog,
                requestBody,
                sheetDialogHeight.toInt()
            )
            ViewUtil.measureDialog(this, allCommentListDialog)
        }
        if (!allCommentListDialog?.isShowing!!) {
            allCommentListDialog?.show()
            if (!firstCommon) {
                allCommentListDialog?.getData(requestBody)
                Log.e("pieplus_", "第二次请求")
            }
        }
    }

    private fun initWebView() {
        // Turns on JavaScript, the wide viewport, zoom and DOM and database storage, which the
        // article page may need.
        viewBinding.webview?.settings?.run {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true

            blockNetworkImage = false
            /**
             * 排版适应
             */
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            /**
             * 根据html页面进行缩放
             */
            setLoadWithOverviewMode(true)

            domStorageEnabled = true

            databaseEnabled = true
        }
        val webviewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The comment section stays hidden until the page has loaded, so it does not
                // appear above an empty WebView.
                viewBinding.layoutComment.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL returns false, which lets the WebView handle the load itself.
                url ?: return false
                // 非 http(s) 链接交给系统处理
                try {
                    // Links that are not http(s) are handed to the system with ACTION_VIEW; if
                    // that throws, for example when no app handles the scheme, the load is still
                    // cancelled.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                // http(s) links open inside this same WebView, not in an external browser.
                view!!.loadUrl(url)
                return true
            }

        }
        viewBinding.webview.webChromeClient = object : WebChromeClient() {
            // The bar shows the loading progress; at 100 it is hidden and reset to 0 for the next
            // page.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    viewBinding.progressBar.visibility = View.GONE
                    viewBinding.progressBar.progress = 0
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        viewBinding.webview?.webViewClient = webviewClient
        var url = intent.getStringExtra("url")
        // With no usable url, the address is built from the content id plus the user id and token,
        // each added only when stored; the four branches cover every combination of the two.
        if (url == null || url.isEmpty()) {
            val id = content.contentId
            val userId = UserUtil.getUserId()
            val userToken = UserUtil.getUserToken()
            if (userId != null) {
                if (userToken != null) {
                    viewBinding.webview?.loadUrl("https://content-api.example/statics/content/index.html?userId=$userId&id=${id.toString()}&token=${userToken}")
                } else {
                    viewBinding.webview?.loadUrl("https://content-api.example/statics/content/index.html?userId=$userId&id=${id.toString()}")
                }
            } else {

                if (userToken != null) {
                    viewBinding.webview?.loadUrl("https://content-api.example/statics/content/index.html?id=${id.toString()}&token=${userToken}")

                } else {
                    viewBinding.webview?.loadUrl("https://content-api.example/statics/content/index.html?id=${id.toString()}")

                }
            }
        } else {
            url = intent.getStringExtra("url")
            // Reads the extra again; the check above has already made sure it is not empty.
            url?.let { viewBinding.webview?.loadUrl(url) }
        }
    }

    /**
     * Called by the comment dialog. A non-null item is a reply, sent with the item's id and true;
     * an item without an id sends nothing. A null item comments on the article, with parent 0 and
     * false.
     */
    override fun sendComment(contentStr: String, commentItem: CommentDetail?) {
        commentItem?.let {
            commentItem.id?.let {
                //回复别人的评论
                viewModel.sendComment(
                    contentStr, content.contentId, content.type, it, true
                )
            }

            Log.e("pie_plus", "评论别人")
        } ?: run {
            //回复作者的文章
            viewModel.sendComment(
                contentStr, content.contentId, content.type, 0, false
            )
            Log.e("pie_plus", "评论文章")

        }


    }

    //添加回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so that its share callbacks can fire after the target
        // app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


}
