/*
 * Base for bottom-sheet comment dialogs: a subclass supplies binding, recyclerView, initView,
 * initObserve and getData, and this class wires up the comment list, the reply input and the
 * delete confirmation around them. onCreate sets the content from binding, finds the bottom-sheet
 * container and sets its peek height before calling initView and initObserve, so binding must be
 * assigned before the dialog is created. Reply and delete each use a child dialog that is built
 * once and reused. Their callbacks post to the server and, on a zero result code, call getData
 * with the original requestBody to reload the list.
 */
package com.bratetra.smartearth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.listener.DialogClickListener
import com.bratetra.smartearth.listener.InPutListener
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.ViewUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseCommentDialog(
    context: Context,
    theme: Int,
    var requestBody: CommonRequestBody,
    var maxHeight: Int
) :
    Dialog(context, theme) {
    /**
     * Must be assigned by the subclass before onCreate runs, since onCreate reads binding.root;
     * likewise recyclerView must be set before initRecyclerview is called.
     */
    protected lateinit var binding: ViewDataBinding

    protected lateinit var recyclerView: RecyclerView

    protected lateinit var adapter: CommentListAdapter

    //底部弹出的 design_bottom_sheet 视图
    protected var view: View? = null

    private var deleteDialog: DeleteDialog? = null

    private var commentDialog: CommentBottomDialog? = null

    /**
     * Written by showInputDialog from isAll; nothing in this class reads it.
     */
    private var all = false
    /**
     * The delete listener reads this when confirm fires, so a reused DeleteDialog deletes the item
     * chosen most recently, not the one it was first built for.
     */
    private var delItem: CommentDetail? = null

    /**
     * 回复评论，需要登录
     * isAll 是否是点击全部讨论按钮
     */

    @CheckLogin
    fun showInputDialog(commentItem: CommentDetail?, isAll: Boolean) {
        all = isAll
        if (commentDialog == null) {
            commentDialog = CommentBottomDialog(context, R.style.BottomSheetEdit, commentItem)
            ViewUtil.measureDialog(context, commentDialog)
            // The listener is set only once, when the dialog is first built; later calls reuse
            // the same CommentBottomDialog and hand it their commentItem below.
            commentDialog?.setInputListener(object : InPutListener {
                override fun sendComment(content: String, commentItem: CommentDetail?) {
                    Log.e("评论内容", content)
                    solveComment(content, commentItem)
                }

            })
        }
        // The target is set only when the dialog is not already visible, so a second tap while the
        // input is open keeps the first reply target.
        if (!commentDialog?.isShowing!!) {
            commentDialog?.show()
            // A null item (a comment on the content itself) clears an earlier reply target.
            commentDialog?.commentItem = commentItem
        }
    }

    @CheckLogin
    fun showDeleteDialog(context: Context, delI: CommentDetail) {
        delItem = delI
        if (deleteDialog == null) {
            deleteDialog = DeleteDialog(context, "", "").apply {
                // setPadding takes pixels, so this insets the dialog content 60 px from the left
                // and right edges.
                this.window?.decorView?.run {
                    setPadding(60, 0, 60, 0)
                }

            }

            deleteDialog?.setDialogListener(object : DialogClickListener {
                override fun confirm() {
                    delItem?.let { delComment(it) }
                }

                override fun cancel() {

                }
            })
        }
        if (!deleteDialog?.isShowing!!) {
            deleteDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // BottomSheetBehavior.from needs this container; if the id is absent, view stays null and
        // setHeight does nothing.
        view = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        setHeight(maxHeight)
        initView()
        initObserve()

    }

    /**
     * Sets only the collapsed height; with a maxHeight of 800, the sheet first shows 800 px before
     * the user drags it.
     */
    fun setHeight(height: Int) {
        view?.run {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(this)
            behavior.peekHeight = height
        }
    }

    abstract fun initView()
    abstract fun initObserve()
    abstract fun getData(requestBody: CommonRequestBody)

    /**
     * A non-null commentItem's id becomes parentCommentId, making the post a reply; a null item
     * posts a top-level comment on contentId.
     */
    open fun solveComment(content: String, commentItem: CommentDetail?) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val body = CommonRequestBody().also {
                    it.content = content
                    it.contentId = requestBody.contentId
                    it.categoryType = requestBody.categoryType
                    commentItem?.id?.let { parentId -> it.parentCommentId = parentId }
                }
                val result =
                    RetrofitClient.getInstance().getService(ApiService::class.java)
                        .commentContent(body)
                // A null result is skipped with no message; a nonzero code shows the server
                // message, and zero reloads the list.
                result?.run {
                    if (code != 0) {
                        MyToastUtil.showShort(message)
                    } else {
                        //获取评论数据
                        getData(requestBody)
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, so the user gets no feedback and the list is not
                // reloaded.
                e.printStackTrace()
            }

        }

    }

    fun initRecyclerview() {
        // The adapter is created first because setEmptyView, called next, attaches its view to it.
        adapter = CommentListAdapter()
        setEmptyView()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.addChildClickViewIds(
            R.id.iv_delete,
            R.id.iv_comment,
            R.id.iv_delete
        )
        // iv_comment opens a reply aimed at the tapped item, and iv_delete asks to confirm
        // deleting it; the position indexes adapter.data.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val detail = adapter.data[position] as CommentDetail
            when (view.id) {
                R.id.iv_comment -> {
                    showInputDialog(detail, false)
                }
                R.id.iv_delete -> {
                    showDeleteDialog(context, detail)
                }
            }
        }
        // Runs the first load; later loads come only from successful posts or deletes.
        getData(requestBody) //获取评论数据
    }


    //设置没有数据
    open fun setEmptyView() {
        // Inflated with no parent; the adapter shows it whenever its list is empty.
        val emptyView = layoutInflater.inflate(R.layout.empty_no_comments, null)
        adapter.setEmptyView(emptyView)
    }

    open fun delComment(delItem: CommentDetail) {
        GlobalScope.launch {
            try {
                val body = CommonRequestBody().apply {
                    // Only the comment id is sent; the content and category from requestBody are
                    // not included.
                    commentId = delItem.id
                }
                val result =
                    RetrofitClient.getInstance().getService(ApiService::class.java)
                        .delComment(
                            body
                        )
                result.run {
                    if (code != 0) {
                        MyToastUtil.showShort(message)
                    } else {
                        getData(requestBody)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
