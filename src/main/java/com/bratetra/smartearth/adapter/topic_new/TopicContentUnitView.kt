/*
 * Shows a list of content items inside a layout and routes taps on each row. The constructor
 * inflates a layout holding a RecyclerView and fills a TopicContentListAdapter with the given
 * items. A tap on a row opens either a topic detail screen or an article detail screen, chosen by
 * isDiscuss. A tap on share, like, fave or comment records the row position and item, builds a
 * CommonRequestBody from that item, and then opens the share dialog, sends a like or fave request,
 * or opens the article detail. Like and fave requests run in a main-thread coroutine scope, and on
 * success they change the item and refresh its row.
 */
package com.bratetra.smartearth.adapter.topic_new

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.topic.TopicContentDetailActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.dialog.CommonShareDialog
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.http.ApiService
import com.bratetra.smartearth.http.RetrofitClient
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil as UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 单个内容的UnitView
 */
class TopicContentUnitView : LinearLayout {

    /**
     * Both fields are set before initView, because initRecyclerView reads mData to fill the
     * adapter. A null list leaves the adapter empty.
     */
    constructor(mContext: Context, data: List<ContentDetailVO>?, isDiscuss: Boolean) : super(mContext) {
        this.mData = data
        this.isDiscuss = isDiscuss
        initView()
    }

    /**
     * The scope is created on the first like or fave. With the Main dispatcher, the success branch
     * can touch the adapter directly. With the SupervisorJob, one failed request does not cancel
     * the others.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    private val mData: List<ContentDetailVO>?

    //是否显示讨论条目（true 讨论 false 文章  影响条目点击）
    var isDiscuss = false

    /**
     * This is assigned in initRecyclerView, which runs from the constructor, so it is set before
     * any tap can arrive.
     */
    private lateinit var mAdapter: TopicContentListAdapter

    //点击的item position
    private var selectPos = 0

    //点击的item 数据
    private var selectItem: ContentDetailVO? = null


    /**
     * The dialog is kept across taps so that a dialog already showing is reused instead of being
     * opened a second time.
     */
    private var shareDialog: CommonShareDialog? = null

    private fun initRecyclerView(recyclerView: RecyclerView) {
        mAdapter = TopicContentListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        if (mData!=null){
            mAdapter.setList(mData)
        }

        mAdapter.setOnItemClickListener { adapter, v, p ->
            onItemClick(adapter, v, p)
        }
        // Only these four view ids reach onItemChildClick. A new clickable view in the row must be
        // added here and also given a branch in the when block.
        mAdapter.addChildClickViewIds(R.id.rl_share, R.id.iv_like, R.id.iv_keep, R.id.ll_comment)
        mAdapter.setOnItemChildClickListener { adapter, v, p ->
            onItemChildClick(adapter, v, p)
        }
    }

    //ItemClick
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        // The cast depends on the adapter holding only ContentDetailVO items, which is what mData
        // supplies.
        val bean = adapter.data[p] as ContentDetailVO
        if (isDiscuss) {
            context?.let { TopicContentDetailActivity.launch(it, bean) }
        } else {
            context?.let { ArticleDetailActivity.start(it, bean, "") }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        // Position and item are stored so that fave and like can take them at the moment of the
        // tap.
        this.selectPos = p
        this.selectItem = adapter.data[p] as ContentDetailVO
        // The body is built on every child tap, but only the like and fave branches use it.
        val body = CommonRequestBody().apply {
            contentId = selectItem?.contentId
            contentPlatformType = selectItem?.plaformType
        }
        when (v.id) {
            R.id.rl_share -> {//分享
                selectItem?.let { showShareDialog(it) }
            }
            R.id.iv_like -> {//点赞
                selectItem?.let { onLike(it, body) }
            }
            R.id.iv_keep -> {// 收藏
                selectItem?.let { onFave(it, body) }
            }
            R.id.ll_comment -> {// 评论
                // Comment taps always open the article detail, whatever the value of isDiscuss.
                context?.let { ArticleDetailActivity.start(it, selectItem!!, "") }
            }
        }
    }

    // ----------------------------------- 网络相关 ----------------------------------------------
    private fun initView() {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.fragment_find_item, this, true)
        initRecyclerView(rootView.findViewById(R.id.recyclerview))
    }

    /**
     * 点赞
     */
    @CheckLogin
    private fun onLike(selectItem: ContentDetailVO, req: CommonRequestBody) {
        // positive carries the wanted state: an item that is already liked sends false. The local
        // flag stays unchanged until the server answers with code 0.
        req.positive = !selectItem.action?.liked!!
        like(req)
    }

    /**
     * 收藏
     */
    @CheckLogin
    private fun onFave(selectItem: ContentDetailVO, req: CommonRequestBody) {
        req.positive = !selectItem.action?.faved!!
        fave(req)
    }

    /**
     * 详情-收藏
     */
    fun fave(requestBody: CommonRequestBody) {
        // Position and item are copied into locals before the launch. A later tap that overwrites
        // the fields therefore cannot send this response to a different row.
        val selectItem = selectItem
        val selectPos = selectPos
        scope.launch {
            try {
                UserSession.userId?.let {
                    requestBody.userId = it
                }
                val response = RetrofitClient.instance.getService(ApiService::class.java).contentFave(requestBody)
                if (response.code == 0) {
                    // On code 0 the flag and the count change together. For example, faved false
                    // with numFaved 4 becomes faved true with numFaved 5. Then only that position
                    // is refreshed, with the item passed as payload.
                    selectItem?.action?.faved = selectItem?.action?.faved?.not()!!
                    val isFaved = selectItem?.action?.faved!!
                    selectItem?.statistics?.apply {
                        numFaved = if (isFaved) numFaved!! + 1 else numFaved!! - 1
                    }
                    mAdapter.notifyItemChanged(selectPos, selectItem)
                } else {
                    ToastUtils2.showToast(response.message)
                }
            } catch (e: java.lang.Exception) {
                // An exception is only printed: the item and its row stay as they were, and no
                // toast is shown.
                e.printStackTrace()
            }
        }
    }

    /**
     * 详情-点赞
     */
    fun like(requestBody: CommonRequestBody) {
        val selectItem = selectItem
        val selectPos = selectPos
        scope.launch {
            try {
                UserSession.userId?.let {
                    requestBody.userId = it
                }
                val response = RetrofitClient.instance.getService(ApiService::class.java).contentLike(requestBody)
                if (response.code == 0) {
                    // This follows the same pattern as fave. For example, liked true with numLiked
                    // 10 becomes liked false with numLiked 9.
                    selectItem?.action?.liked = selectItem?.action?.liked?.not()!!
                    val isLike = selectItem?.action?.liked!!
                    selectItem?.statistics?.apply {
                        numLiked = if (isLike) numLiked!! + 1 else numLiked!! - 1
                    }
                    mAdapter.notifyItemChanged(selectPos, selectItem)
                } else {
                    ToastUtils2.showToast(response.message)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showShareDialog(shareVO: ContentDetailVO) {
        // The dialog is built with the content of the current share tap whenever it is not
        // already open.
        if (shareDialog == null || shareDialog?.isShowing == false) {
            shareDialog = CommonShareDialog(context, R.style.BottomSheetDialog, shareVO, object :
                ShareResultCallBack {
                override fun onSuccess(successMsg: String) {
                    // All three share outcomes only toast the message that the dialog passes back.
                    ToastUtils2.showToast(successMsg)
                }

                override fun onError(errorMsg: String) {
                    ToastUtils2.showToast(errorMsg)
                }

                override fun onCancel(cancelMsg: String) {
                    ToastUtils2.showToast(cancelMsg)
                }
            })
        }
        shareDialog?.let {
            // Skips show() when the dialog is already on screen.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

}
