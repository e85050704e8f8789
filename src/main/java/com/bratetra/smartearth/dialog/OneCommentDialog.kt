/*
 * Shows one root comment and a paged list of its replies inside a dialog built on
 * BaseCommentDialog. initView fills the header from rootComment and wires load-more to
 * getOneComment(false), while the getData override always loads page 1. Each load writes
 * rootCommentId, page size and page number into the shared requestBody, calls the service from a
 * main-dispatcher coroutine, then replaces or extends the data LiveData and pushes the whole list
 * into the adapter. Every method here reads binding as a DialogOneCommentBinding, which onCreate
 * assigns before the base onCreate runs.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.OneCommentBean
import com.bratetra.smartearth.databinding.DialogOneCommentBinding
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.util.DateUtils
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.MyToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OneCommentDialog(
    context: Context,
    theme: Int,
    var rootComment: OneCommentBean,
    req:CommonRequestBody,
    maxHeight:Int
) :
    BaseCommentDialog(context, theme,req,maxHeight) {
    /**
     * Holds every reply loaded so far; a refresh replaces the value, while load-more adds into the
     * list it already holds.
     */
    var data = MutableLiveData<List<CommentDetail>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that binding already holds this layout when the base
        // class runs.
        binding  = DialogOneCommentBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }
    /**
     * Page number of the latest request; with page size 10, the first load asks for page 1 and
     * each later load-more asks for the next page.
     */
    private var curPage = 1

    override fun getData(requestBody: CommonRequestBody) {
        getOneComment(true)
    }
    private fun getOneComment( refresh: Boolean) {

        // The double-bang throws at once, before any request, if the root comment has no main
        // comment or that comment has no id.
        requestBody.rootCommentId = rootComment.mainComment?.id!!
        GlobalScope.launch (Dispatchers.Main){
            try {
                if (refresh) {
                    // A refresh restarts at page 1; each load-more moves one page forward, and a
                    // load-more that fails moves the page counter back.
                    curPage = 1
                } else {
                    curPage++
                }

                requestBody.ps = 10
                requestBody.pn = curPage

                val service = RetrofitClient.getInstance().getService(ApiService::class.java)
                val result = service.getOneCommentList(requestBody )
                // A non-zero code counts as failure; both finish calls stop whichever indicator is
                // showing, and curPage is rolled back so a retry asks for the same page.
                if (result.code != 0) {
                    if (!refresh) curPage--
                    (binding as DialogOneCommentBinding).smartRefreshLayout.finishRefresh()
                    (binding as DialogOneCommentBinding).smartRefreshLayout.finishLoadMore()
                    MyToastUtil.showShort(result.message)
                    return@launch
                }

                val commentDetailBeans = result.data!!.items
                commentDetailBeans?.forEach {
                    // Each reply gets itemType 3 before it reaches the adapter.
                    it.itemType=3
                }
                if (refresh) {
                    (binding as DialogOneCommentBinding).smartRefreshLayout.finishRefresh()
                    // A null or empty first page stores an empty list, so the adapter is cleared
                    // rather than keeping earlier rows.
                    if (commentDetailBeans?.size ?: 0 > 0) {
                       data.value= (commentDetailBeans )
                    } else {
                       data.value= ArrayList()
                    }
                } else {
                    (binding as DialogOneCommentBinding).smartRefreshLayout.finishLoadMore()
                    // The append only happens when the current value can be cast to a MutableList;
                    // otherwise the new page is not added.
                    if (commentDetailBeans?.size ?: 0 > 0) {
                        (data.value as? MutableList<CommentDetail>)?.addAll(commentDetailBeans!!)
                    }
                }

                // The count label uses the server's total, not the number of rows loaded.
                adapter.setList(data.value)
                (binding as DialogOneCommentBinding). tvCount.text = "评论 ${result.data.totalItemsCount}"
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Undoes the increment from the failed load-more so the next attempt repeats the
                // same page.
                if (!refresh) {
                    curPage--
                }
                (binding as DialogOneCommentBinding).smartRefreshLayout.finishRefresh()
                (binding as DialogOneCommentBinding).smartRefreshLayout.finishLoadMore()
                MyToastUtil.showShort(e.message ?: "加载失败")
            }
        }

    }

    override fun initObserve() {
        (binding as DialogOneCommentBinding).comment.tvComment.setOnClickListener {
            // Replies typed here target the root's main comment.
            showInputDialog(rootComment.mainComment, false)
        }
    }

    override fun initView() {
        recyclerView = (binding as DialogOneCommentBinding).rv
        (binding as DialogOneCommentBinding).smartRefreshLayout.setEnableRefresh(false)
        (binding as DialogOneCommentBinding).smartRefreshLayout.setOnLoadMoreListener {
            getOneComment(false)
        }
        (binding as DialogOneCommentBinding).ivBack.setOnClickListener {
            dismiss()
        }
        (binding as DialogOneCommentBinding). ivDelete.setOnClickListener {
            rootComment.mainComment?.let { it1 -> showDeleteDialog(context, it1) }
        }
        (binding as DialogOneCommentBinding).tvContent.text=rootComment.mainComment?.content
        rootComment.mainComment?.let { it1 ->
            it1.publisherAvatar?.let { it2 ->
                GlideUtil.showCirclePic(
                    context!!,
                    it2,
                    (binding as DialogOneCommentBinding).ivProfile ,12,false)
            }
        }

        (binding as DialogOneCommentBinding).tvUserName.text=rootComment.mainComment?.publisherName
        (binding as DialogOneCommentBinding).comment.tvComment.text="回复 ${rootComment.mainComment?.publisherName}"
        (binding as DialogOneCommentBinding).comment.llBt.visibility=View.GONE

        (binding as DialogOneCommentBinding).tvCount.text="回复 ${rootComment.commentList?.size}"
        (binding as DialogOneCommentBinding).  tvTime.text=
            rootComment.mainComment?.createdAtStamp?.let { DateUtils.dateFormatLikeWX(context, it.toLong()) }


        // Runs after recyclerView is set from this layout's list view.
        initRecyclerview()
    }

}
