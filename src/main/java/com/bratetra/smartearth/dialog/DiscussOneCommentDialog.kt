/*
 * Shows one root comment with its replies in a dialog. The header shows the root comment's text,
 * author, avatar and time, and the list below pages through replies fetched from the server ten at
 * a time. getData always restarts at page one. Load-more advances curPage and rolls it back when
 * the request fails. Posting a reply or deleting a comment reuses the requestBody from
 * BaseCommentDialog and reloads from page one on success. Every network call runs in GlobalScope
 * on the main dispatcher, so results are written straight to the views and the LiveData.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.OneCommentBean
import com.bratetra.smartearth.databinding.DialogOneCommentBinding
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.util.DateUtils
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.MyToastUtil
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//独立页二级评论
class DiscussOneCommentDialog(
    context: Context,
    theme: Int,
    var rootComment: OneCommentBean,
    req: CommonRequestBody,
    maxHeight: Int,
) : BaseCommentDialog(context, theme, req, maxHeight) {
    /**
     * Number of the last page requested; reset to 1 on every refresh.
     */
    private var curPage = 1
    /**
     * Full reply list shown by the adapter: refresh replaces it, load-more appends to it in place.
     */
    var data: MutableLiveData<MutableList<CommentDetail>> = MutableLiveData()
    override fun onCreate(savedInstanceState: Bundle?) {
        val dialogBinding = DialogOneCommentBinding.inflate(layoutInflater)
        binding = dialogBinding
        super.onCreate(savedInstanceState)
    }

    /**
     * Ignores its argument and always reloads the first page, so successful replies and deletions
     * also end up here.
     */
    override fun getData(requestBody: CommonRequestBody) {
        getOneComment(true)
    }

    private fun getOneComment(refresh: Boolean) {
        // Throws before any coroutine is launched if the root comment has no main comment id.
        requestBody.rootCommentId = rootComment.mainComment?.id ?: throw NullPointerException()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Example: after pages 1 and 2 are loaded, load-more sets curPage to 3; if that
                // call fails, curPage drops back to 2 so the next load-more asks for page 3 again.
                if (refresh) {
                    curPage = 1
                } else {
                    curPage++
                }
                requestBody.ps = 10
                requestBody.pn = curPage
                val response = RetrofitClient.getInstance().getService(ApiService::class.java)
                    .getSubjectCommentList(requestBody)
                // Both the refresh and load-more indicators are stopped here, because this branch
                // does not check which one started.
                if (response.code != 0) {
                    if (!refresh) curPage--
                    (binding as DialogOneCommentBinding).smartRefreshLayout.finishRefresh()
                    (binding as DialogOneCommentBinding).smartRefreshLayout.finishLoadMore()
                    MyToastUtil.showShort(response.message)
                } else {
                    val list = response.data?.items
                    list?.forEach {
                        // Every reply is tagged with item type 3 before it reaches the adapter.
                        it?.itemType = 3
                    }

                    if (refresh) {
                        (binding as DialogOneCommentBinding).smartRefreshLayout.finishRefresh()
                        // An empty or missing page on refresh clears the list rather than keeping
                        // the old rows.
                        if (list != null && list.size > 0) {
                            data.value = list
                        } else {
                            data.value = arrayListOf()
                        }
                    } else {
                        (binding as DialogOneCommentBinding).smartRefreshLayout.finishLoadMore()
                        if (list != null && list.size > 0) {
                            // If data.value is still null, addAll is skipped by the safe call and
                            // this page's items are not kept.
                            data.value?.addAll(list)
                        }
                    }
                    // The same list object is handed to the adapter after every successful load.
                    adapter.setList(data.value)
                    (binding as DialogOneCommentBinding).tvCount.text = "评论 ${response.data?.totalItemsCount}"

                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown exception also undoes the page advance, so the same page is requested
                // on the next load-more.
                if (!refresh) curPage--
                (binding as DialogOneCommentBinding).smartRefreshLayout.finishRefresh()
                (binding as DialogOneCommentBinding).smartRefreshLayout.finishLoadMore()
            }
        }
    }

    override fun initObserve() {
         (binding as DialogOneCommentBinding).comment.tvComment.setOnClickListener {
             // The input dialog targets the root comment, so any new reply gets it as parent.
             showInputDialog(rootComment.mainComment, false)
         }
    }

    override fun initView() {
        recyclerView = (binding as DialogOneCommentBinding).rv
        (binding as DialogOneCommentBinding).apply {
            // Pull-to-refresh is off; only load-more calls getOneComment directly, and page resets
            // go through getData.
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setOnLoadMoreListener {
                getOneComment(false)
            }

            ivBack.setOnClickListener {
                dismiss()
            }
            ivDelete.setOnClickListener {
                rootComment.mainComment?.let { it1 -> showDeleteDialog(context, it1) }
            }

            tvContent.text = rootComment.mainComment?.content
            rootComment.mainComment?.publisherAvatar?.let {
                GlideUtil.showCirclePic(
                    context,
                    it,
                    ivProfile,
                    12,
                    false
                )
            }
            tvUserName.text = rootComment.mainComment?.publisherName
            comment.tvComment.text = "回复 ${rootComment.mainComment?.publisherName}"
            comment.llBt.visibility=View.GONE
            // The first count comes from the replies bundled with rootComment and is replaced by
            // the server total after each load.
            tvCount.text = "回复 ${rootComment.commentList?.size}"
            tvTime.text = rootComment.mainComment?.createdAtStamp?.let {
                DateUtils.dateFormatLikeWX(
                    context,
                    it
                )
            }
        }
        initRecyclerview()
    }

    override fun solveComment(
        content: String,
        commentItem: CommentDetail?
    ) {
        // The reply is sent only when commentItem and its id are both non-null; otherwise nothing
        // is sent and no message is shown.
        GlobalScope.launch(Dispatchers.Main) {
            try {
            commentItem?.let {
                it.id?.let {
                    requestBody.content = content
                    requestBody.parentCommentId =  it
                    val response = RetrofitClient.getInstance().getService(ApiService::class.java).subjectComment(requestBody)
                    if (response != null) {
                        if (response.code != 0) {
                            MyToastUtil.showShort(response.message)
                        } else {
                            getData(requestBody)
                        }
                    }
                }
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun delComment(delItem: CommentDetail) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Only commentId is set here; the shared body still carries rootCommentId, pn and
                // ps from the last load.
                requestBody.commentId = delItem.id
                val response = RetrofitClient.getInstance().getService(ApiService::class.java).subjectDelComment(requestBody)
                if (response.code != 0) {
                    MyToastUtil.showShort(response.message)
                } else {
                    getData(requestBody)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
