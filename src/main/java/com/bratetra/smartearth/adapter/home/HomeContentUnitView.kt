/*
 * Shows a list of content items in a RecyclerView inside this layout and handles taps on them. A
 * tap on a whole row opens a topic or article screen, chosen by itemType. A tap on a row's share,
 * like, favourite or comment button first stores that row's position and item, then builds a
 * request body from the item's content id and platform type. Like and favourite set the opposite
 * of the current flag in that body. like and fave then send the request on a main-thread
 * coroutine. On code 0 they flip the flag, change the counter and refresh that one row.
 */
package com.bratetra.smartearth.adapter.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.adapter.topic_new.TopicContentListAdapter as ContentListAdapter
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.dialog.CommonShareDialog
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil as UserSession

import com.bratetra.smartearth.util.ActivityLauncher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * When mData is null the adapter gets no list and the view starts empty.
 */
class HomeContentUnitView(private val mContext: Context, private val mData: List<ContentDetailVO>?) : LinearLayout(mContext) {
    private lateinit var mAdapter: ContentListAdapter
    /**
     * selectPos and selectItem are overwritten on every child-button tap; fave and like copy them
     * before launching, so a later tap cannot redirect an update already in flight.
     */
    private var selectPos = 0
    private var selectItem: ContentDetailVO? = null
    private var shareDialog: CommonShareDialog? = null

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope for later requests, and
     * Dispatchers.Main lets results update the adapter directly.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    init {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this view and
        // findViewById searches it.
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_find_item, this, true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
        initRecyclerView(recyclerView)
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter = ContentListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter
        mData?.let { mAdapter.setList(it) }
        // itemType 5 opens the topic screen by contentId, 1 or 2 opens the article detail, and any
        // other type does nothing.
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val item = baseQuickAdapter.data[i] as ContentDetailVO
            if (item.itemType == 5) {//专题
                val intent = Intent(context, TopicDetailActivity::class.java).apply { putExtra("topicId",item.contentId) }
                ActivityLauncher.launch(intent)
            } else if (item.itemType == 1 || item.itemType == 2) {
                context?.let { ArticleDetailActivity.start(it, item,"") }
            }
        }
        // Only these four ids reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.rl_share, R.id.iv_like, R.id.iv_keep,R.id.ll_comment)
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            selectPos = i
            selectItem = baseQuickAdapter.data[i] as ContentDetailVO
            // The body is built for every child tap but only the like and favourite branches use
            // it.
            val requestBody = CommonRequestBody().apply {
                contentId = selectItem?.contentId
                contentPlatformType = selectItem?.plaformType
            }
            when (view.id) {
                R.id.rl_share -> selectItem?.let { showShareDialog(it) }
                R.id.iv_like -> selectItem?.let { onLike(it, requestBody) }
                R.id.iv_keep -> selectItem?.let { onFave(it, requestBody) }
                // The comment button opens the same article screen as a row tap, without checking
                // itemType.
                R.id.ll_comment -> context?.let { ArticleDetailActivity.start(it, selectItem!!, "") }
            }
        }
    }

    // the login check runs around this method through the annotation
    @CheckLogin
    private fun onFave(item: ContentDetailVO, requestBody: CommonRequestBody) {//收藏
        // positive is the requested new state: with faved false it is true, asking the server to
        // favourite; a null action or flag throws here.
        requestBody.positive = !item.action?.faved!!
        fave(requestBody)
    }

    // the login check runs around this method through the annotation
    @CheckLogin
    private fun onLike(item: ContentDetailVO, requestBody: CommonRequestBody) {
        // positive is the requested new state: with liked true it is false, asking the server to
        // remove the like; a null action or flag throws here.
        requestBody.positive = !item.action?.liked!!
        like(requestBody)
    }

    private fun showShareDialog(item: ContentDetailVO) {
        // The dialog is built for the tapped item unless one is already showing, in which case
        // that instance is kept.
        if (shareDialog?.isShowing != true) {
            shareDialog = CommonShareDialog(mContext,
                R.style.BottomSheetDialog,
                item,
                object : ShareResultCallBack {
                    override fun onCancel(cancelMsg: String) {
                        ToastUtils2.instance.show(cancelMsg)
                    }

                    override fun onError(errorMsg: String) {
                        ToastUtils2.instance.show(errorMsg)
                    }

                    override fun onSuccess(successMsg: String) {
                        ToastUtils2.instance.show(successMsg)
                    }
                })
        }
        // Calling show only when the dialog is hidden avoids reopening a dialog that is already
        // open.
        shareDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }
    fun fave(requestBody: CommonRequestBody) {
        // Copies the selection before the suspend call, so the result applies to the row tapped
        // when the request started.
        val item = selectItem
        val pos = selectPos
        scope.launch {
            try {
                val token = UserSession.getUserId()
                // userId is set only when the session has one; otherwise the request goes out
                // without it.
                token?.let { requestBody.userId = it }
                val result = RetrofitClient.instance.getService(ApiService::class.java)
                    .contentFave(requestBody)
                if (result.code == 0) {
                    val b = item?.action
                    if (b != null) {
                        // The local flip follows the server's success: faved false with numFaved 3
                        // becomes faved true with numFaved 4.
                        b.faved = !b.faved!!
                    }
                    if (item?.action?.faved!!) {
                        item.statistics?.numFaved = 1 + item.statistics?.numFaved!!
                    } else {
                        item.statistics?.numFaved = item.statistics?.numFaved!! -1
                    }
                    // Passing the item as payload asks the adapter to rebind only this row at
                    // pos rather than rebuilding the whole list.
                    mAdapter.notifyItemChanged(pos, item)
                } else {
                    // A nonzero code shows the server message and leaves the item and row
                    // unchanged.
                    ToastUtils2.instance.show(result.message)
                }
            } catch (e: Exception) {
                // Network failures and null-pointer exceptions from the !! calls are printed and
                // ignored, so the row keeps its old state.
                e.printStackTrace()
            }
        }
    }
    /**
     * Works like fave, but calls contentLike and updates liked and numLiked.
     */
    fun like(requestBody: CommonRequestBody) {
        val item = selectItem
        val pos = selectPos
        scope.launch {
            try {
                val token = UserSession.getUserId()
                if (token != null) {
                    requestBody.userId = token
                }
                val result = RetrofitClient.instance.getService(ApiService::class.java)
                    .contentLike(requestBody)
                if (result.code == 0) {
                    val b = item?.action
                    if (b != null) {
                        b.liked = !b.liked!!
                    }
                    // The counter moves the same way as the new flag: liked true with numLiked 10
                    // becomes liked false with numLiked 9.
                    if (item?.action?.liked!!) {
                        item.statistics?.numLiked = item.statistics?.numLiked!! + 1
                    } else {
                        item.statistics?.numLiked = item.statistics?.numLiked!! -1
                    }
                    mAdapter.notifyItemChanged(pos, item)
                } else {
                    ToastUtils2.instance.show(result.message)
                }
            } catch (e: Exception) {
                // Failures are printed and ignored, so the row keeps its old like state.
                e.printStackTrace()
            }

        }
    }
}
