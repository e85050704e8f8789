/*
 * Base screen for video detail pages: it darkens the status bar, fills the like, comment,
 * publisher and description views from an IndustryItem, and opens three reused overlays (a report
 * popup, a comment input dialog and a comments list). Each overlay is built lazily on its first
 * request, kept in a field and only shown again later, so state passed on later calls must be
 * pushed into the existing instance. Subclasses supply the real behaviour through the open
 * setUIData, sendComment and dialogDismiss hooks.
 */
package com.bratetra.smartearth.activity.video

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.activity.mine.SuggestionAndReportActivity
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.dialog.AllCommentsDialog
import com.bratetra.smartearth.dialog.CommentBottomDialog
import com.bratetra.smartearth.listener.InPutListener
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.ViewUtil

open class BaseVideoActivity : BaseVMActivity(), View.OnClickListener, InPutListener {
    private var commentDialog: CommentBottomDialog? = null
    private var reportPop: PopupWindow? = null
    private var contentId: String? = null
    private var allCommentListDialog: AllCommentsDialog? = null
    protected var like: Boolean = false
    protected var refreshUI: Boolean = false
    override fun initView() {
        // Light mode is turned off so status bar icons stay light against the dark #333333 bar set
        // below; the drawing flag must be on and the translucent flag cleared for statusBarColor
        // to take effect.
        BarUtils.setStatusBarLightMode(this, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.parseColor("#333333")
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    open fun setUIData(successData: IndustryItem, binding: ViewDataBinding) {
        // Both action and liked are asserted non-null here, so an item without them throws before
        // any view is touched.
        val action = successData.action!!
        val liked = action.liked!!
        if (liked) {
            binding.root.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_selector)
        } else {
            binding.root.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.star_normal)
        }
        val cpa = successData.cpa
        // The avatar is loaded only when both cpa and its icon are present; otherwise the
        // ImageView keeps whatever it showed before.
        if (cpa != null) {
            cpa.icon?.apply {
                GlideUtil.showCirclePic(
                    this@BaseVideoActivity,
                    this,
                    binding.root.findViewById<ImageView>(R.id.iv_avatar),
                    24,
                    false
                )
            }
        }
        val statistics = successData.statistics
        binding.root.findViewById<TextView>(R.id.tv_like).text =
            statistics?.numLiked.toString()
        binding.root.findViewById<TextView>(R.id.tv_comment).text =
            statistics?.numCommented.toString()
        binding.root.findViewById<TextView>(R.id.tv_publisher).text = "@${cpa?.title}"
        binding.root.findViewById<TextView>(R.id.tv_desc).text = successData.title.toString()
    }

    fun close() {
        finish()
    }

    fun showReportPop(rootView: View, id: String) {
        // The id is stored on every call because the popup is built once and its click handler
        // reads contentId later in reportArt.
        contentId = id
        if (reportPop == null) {
            val reportPopView =
                LayoutInflater.from(this).inflate(R.layout.pop_report, null, false) as View
            reportPopView.findViewById<LinearLayout>(R.id.ll_root).setOnClickListener(this)
            // The sizes -2 are wrap_content, and true makes the popup focusable; the transparent
            // background set next lets outside touches dismiss it.
            reportPop = PopupWindow(reportPopView, -2, -2, true)
            reportPop!!.apply {
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The popup appears 180 px to the left of the anchor; after this first show
                // isShowing is true, so the check below skips a second show on the creation call.
                showAsDropDown(rootView, -180, 0, Gravity.BOTTOM)
            }
        }
        if (!reportPop!!.isShowing) {
            reportPop!!.showAsDropDown(rootView, -180, 0, Gravity.BOTTOM)
        }

    }

    @CheckLogin
    private fun reportArt() {
        // The popup is dismissed before the report screen opens so it is not left over the video
        // on return.
        reportPop?.dismiss()
        //举报页面
        SuggestionAndReportActivity.launch(this, "举报", contentId)
    }

    override fun onClick(v: View?) {
        // Only the popup's root layout is wired to this listener, so this is the sole click
        // handled here.
        if (v?.id == R.id.ll_root) {
            reportArt()
        }
    }

    @CheckLogin
    fun showInputDialog(commentItem: CommentDetail?) {
        if (commentDialog == null) {
            // The item passed at creation is only the first one; later calls reach the dialog
            // through the assignment after show.
            commentDialog = CommentBottomDialog(this, R.style.BottomSheetEdit, commentItem)
            commentDialog!!.setInputListener(this)
            ViewUtil.measureDialog(this, commentDialog)
        }
        if (!commentDialog!!.isShowing) {
            commentDialog!!.show()
            // A null commentItem clears an earlier reply target of the reused dialog.
            commentDialog!!.commentItem = commentItem
        }
    }

    /**
     * Empty hook: the input dialog reports the typed text and the reply target here, and
     * subclasses post it.
     */
    override fun sendComment(content: String, commentItem: CommentDetail?) {

    }

    fun showAllBottomDialog(detailItem: IndustryItem) {
        var firstShow = false
        val postBody = CommonRequestBody()
        postBody.contentId = detailItem.contentId
        postBody.categoryType = detailItem.plaformType
        if (allCommentListDialog == null) {
            firstShow = true
            // dialog takes half of the window height
            val max = DisplayUtil.getWindowsHeight(this) * 0.5
            allCommentListDialog =
                AllCommentsDialog(
                    this,
                    R.style.BottomSheetDialog,
                    postBody,
                    max.toInt()
                )
            ViewUtil.measureDialog(this, allCommentListDialog)
            // Closing the comment list is forwarded to dialogDismiss so subclasses can react, for
            // example by refreshing counts.
            allCommentListDialog!!.setDismissListener(object : AllCommentsDialog.DismissListener {
                override fun dismiss() {
                    dialogDismiss()
                }
            })
        }
        if (!allCommentListDialog!!.isShowing) {
            allCommentListDialog!!.show()
            // A new dialog loads its comments when it is created; later shows ask it again, and
            // postBody built on later calls is not used.
            if (!firstShow) {
                allCommentListDialog?.getData(postBody)
                Log.e("pieplus_", "第二次请求")
            }
        }
    }

    /**
     * Empty by default; subclasses override it to act when the comment list closes.
     */
    open fun dialogDismiss() {
    }
}
