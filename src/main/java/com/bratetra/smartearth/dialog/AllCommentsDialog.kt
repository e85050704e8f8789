/*
 * Shows every comment on an item as a paged list inside a dialog built on BaseCommentDialog.
 * getData loads page one, and the load-more listener fetches later pages ten at a time. Each
 * response is kept in data and handed to the adapter. The dialog height is half the window when
 * there are no comments and maxHeight otherwise. The close button notifies the DismissListener
 * before dismissing.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.databinding.DialogAllCommentListBinding
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.EmptyViewUtil
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AllCommentsDialog(
    context: Context,
    theme: Int,
    req: CommonRequestBody,
    maxHeight: Int
) : BaseCommentDialog(context, theme, req, maxHeight) {

    /**
     * Holds all comments loaded so far. A refresh replaces the list; a load-more appends to the
     * same list in place, so observers of data are not notified on appends.
     */
    var data: MutableLiveData<MutableList<CommentDetail>> = MutableLiveData()
    /**
     * The page number sent as pn. It is advanced before each load-more request and rolled back if
     * that request fails.
     */
    private var curPage: Int = 1

    private var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogAllCommentListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun initObserve() {
        //评论
        (binding as DialogAllCommentListBinding).comment.tvComment.setOnClickListener {
            showInputDialog(null, true)
        }
    }

    override fun initView() {
        recyclerView = (binding as DialogAllCommentListBinding).rv
        (binding as DialogAllCommentListBinding).smartRefreshLayout.setEnableRefresh(false)
        (binding as DialogAllCommentListBinding).smartRefreshLayout.setOnLoadMoreListener {
           getAllComments(false)
        }

        (binding as DialogAllCommentListBinding).ivClose.setOnClickListener {
            // Only the close button calls this listener, since dismissListener is private and used
            // nowhere else here.
            dismissListener?.dismiss()
            dismiss()
        }
        (binding as DialogAllCommentListBinding).comment.llBt.isGone = true
        initRecyclerview()
    }

    override fun getData(requestBody: CommonRequestBody) {
        getAllComments(true)
    }

    private fun getAllComments(refresh: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // For example, a load-more from page 2 requests page 3; if that fails, curPage
                // returns to 2, so the next attempt asks for page 3 again.
                if (refresh) {
                    curPage = 1
                } else {
                    curPage++
                }

                requestBody.ps = 10
                requestBody.pn = curPage
                UserUtil.getUserId()?.let { requestBody.userId = it }
                UserUtil.getUserToken()?.let { requestBody.userToken = it }
                val service = RetrofitClient.getInstance().getService(ApiService::class.java)
                val response = service.getAllCommentList(requestBody)
                if (response.code == 0) {
                    //最后一页
                    if (response.data.lastPage) {
                        // On the last page, curPage is pinned to the server's lastPageNumber
                        // instead of the locally counted value.
                        curPage = response.data.lastPageNumber
                    }
                    val list = response.data.items
                    list?.forEach {
                        // Every fetched comment gets itemType 2 before it reaches the adapter.
                        it.itemType = 2
                    }

                    if (refresh) {
                        (binding as DialogAllCommentListBinding).smartRefreshLayout.finishRefresh()
                        // A null or empty first page still yields an empty list, so data.value is
                        // non-null for later appends, which addAll skips when it is null.
                        if (list != null && list.size > 0) {
                            data.value = list
                        } else {
                            data.value = ArrayList()
                        }
                    } else {
                        (binding as DialogAllCommentListBinding).smartRefreshLayout.finishLoadMore()
                        if (list != null && list.size > 0) {
                            data.value?.addAll(list)
                        }
                    }
                    //数量为零时，设置高度为窗口的一半
                    if (data.value?.size == 0) {
                        (ActivityUtils.getActivityByContext(context))?.let {
                            // If no activity can be resolved from the context, the height is left
                            // unchanged.
                            setHeight(DisplayUtil.getWindowsHeight(it) / 2)
                        }
                    } else {
                        setHeight(maxHeight)
                    }
                    // The adapter receives the same list object held in data.
                    adapter.setList(data.value)

                    (binding as DialogAllCommentListBinding).tvCount.text = "评论 " + response.data.totalItemsCount
                } else {
                    // An error code undoes the page advance and ends both spinners, since either a
                    // refresh or a load-more could be running.
                    if (!refresh) curPage--
                    (binding as DialogAllCommentListBinding).smartRefreshLayout.finishRefresh()
                    (binding as DialogAllCommentListBinding).smartRefreshLayout.finishLoadMore()
                    MyToastUtil.showShort(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (!refresh) {
                    curPage--
                }
                (binding as DialogAllCommentListBinding).smartRefreshLayout.finishRefresh()
                (binding as DialogAllCommentListBinding).smartRefreshLayout.finishLoadMore()
            }
        }
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun setEmptyView() {
        // The empty view is attached only when EmptyViewUtil returns one for the "discuss" type.
        val emptyView = EmptyViewUtil.getViewByType(context, "discuss")
        emptyView?.let {
            adapter.setEmptyView(emptyView)
        }
    }

    interface DismissListener {
        fun dismiss()
    }
}
