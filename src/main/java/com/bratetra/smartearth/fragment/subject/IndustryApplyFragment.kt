/*
 * Shows a refreshable, pageable list of content items in which a tap opens the article and the
 * like and favourite icons toggle that state on the server. The base class receives the adapter,
 * list and refresh layout from initView, and initData starts the first load. Each list update
 * arrives through the mContentList observer, which ends the refresh or load-more indicator and
 * hands the filtered items to the adapter. A child-icon tap stores its row in selectPos, sends the
 * request through onLike or onFave, and the matching result observer flips that row's flag and
 * redraws it.
 */
package com.bratetra.smartearth.fragment.subject

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.adapter.industry_info.ContentListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.FragmentIndustryInfoBinding
import com.bratetra.smartearth.viewmodel.IndustryApplyViewModel
import com.bratetra.smartearth.activity.login.CheckLogin

class IndustryApplyFragment :
    BaseVMRefreshFragment<FragmentIndustryInfoBinding>(R.layout.fragment_industry_info) {

    private val industryApplyViewModel: IndustryApplyViewModel by viewModels()

    /**
     * Index into adapter.data of the row whose icon was last tapped; both result observers read
     * it, so a second tap before the first result arrives makes that result update the newer row.
     */
    private var selectPos = 0 // 选中的item

    override fun initData() {
        refresh()
    }

    override fun initView() {
        val contentListAdapter = ContentListAdapter()
        // These inherited fields are all assigned before super.initView() runs.
        adapter = contentListAdapter
        recyclerView = binding.refreshViewLayout.recyclerview
        refreshLayout = binding.refreshViewLayout.smartRefreshLayout
        super.initView()

        // item点击
        contentListAdapter.setOnItemClickListener { adapter, view, position ->
            val contentDetailVO = adapter.data[position] as ContentDetailVO
            // When the fragment has no context the tap does nothing.
            context?.let {
                ArticleDetailActivity.start(
                    it, contentDetailVO, ""
                )
            }
        }

        // item子控件点击事件
        contentListAdapter.addChildClickViewIds(
            R.id.iv_share,
            R.id.iv_like,
            R.id.iv_keep,
            R.id.iv_comment
        )
        // iv_share is registered above but matches no branch here, so tapping it only updates
        // selectPos.
        contentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectPos = position
            position.toString()
            val contentDetailVO = adapter.data[position] as ContentDetailVO
            // The request carries only the item's ids; onLike and onFave add isPositive before
            // sending it.
            val request = CommonRequestBody().apply {
                contentId = contentDetailVO.contentId
                contentPlatformType = contentDetailVO.plaformType
            }
            when (view.id) {
                R.id.iv_like -> {
                    onLike(contentDetailVO, request)
                }
                R.id.iv_comment -> {
                    context?.let {
                        ArticleDetailActivity.start(
                            it, contentDetailVO, ""
                        )
                    }
                }
                R.id.iv_keep -> {
                    onFave(contentDetailVO, request)
                }
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun startObserve() {
        // 监听列表数据变化
        industryApplyViewModel.mContentList.observe(this) {
            // The view model's refresh and loadMore flags decide which indicator is finished.
            if (industryApplyViewModel.refresh) {
                refreshLayout.finishRefresh()
            }
            if (industryApplyViewModel.loadMore) {
                refreshLayout.finishLoadMore()
            }
            // Only items with itemType 2 reach the adapter; for types [1, 2, 2] the adapter gets
            // two items.
            val list = ArrayList<ContentDetailVO>()
            it.forEach { content ->
                if (content.itemType == 2) {
                    list.add(content)
                }
            }
            (adapter as ContentListAdapter).getData(list)
        }

        // 结束加载更多和刷新状态
        industryApplyViewModel.needUpdateData.observe(this) {
            // Fires on any emitted value and ends both indicators.
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
        }

        // 监听收藏返回结果
        industryApplyViewModel.mFaveResult.observe(this) {
            // A false result leaves the list untouched; a true one inverts the stored flag, so
            // faved=true becomes false, matching the isPositive that onFave sent.
            if (it) {
                val contentDetailVO = adapter.data[selectPos] as ContentDetailVO
                val action = contentDetailVO.action
                if (action != null) {
                    val contentDetailResult = adapter.data[selectPos] as ContentDetailVO
                    val actionResult = contentDetailResult.action
                    val favedResult = actionResult?.faved
                    action.faved = !favedResult!!
                }
                adapterNotifyItem()
            }
        }

        // 监听点赞返回结果
        industryApplyViewModel.mLikeResult.observe(this) {
            // Same handling as the favourite result, applied to liked.
            if (it) {
                val contentDetailVO = adapter.data[selectPos] as ContentDetailVO
                val action = contentDetailVO.action
                if (action != null) {
                    val contentDetailResult = adapter.data[selectPos] as ContentDetailVO
                    val actionResult = contentDetailResult.action
                    val likedResult = actionResult?.liked
                    action.liked = !likedResult!!
                }
                adapterNotifyItem()
            }
        }
    }

    override fun loadMore() {
        // loadMore passes false to getContentList and refresh passes true.
        industryApplyViewModel.getContentList(false)
    }

    override fun refresh() {
        industryApplyViewModel.getContentList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 收藏或取消收藏（未登录时由登录切面拦截）
     */
    @CheckLogin
    private fun onFave(selectItem: ContentDetailVO, req: CommonRequestBody) {
        val faved = selectItem.action?.faved ?: return
        industryApplyViewModel.favContent(req.apply {
            // isPositive asks for the opposite of the current state, e.g. faved=true sends false
            // to unfave; a null action or faved returns above before any request is made.
            isPositive = !faved
        })
    }

    /**
     * 点赞或取消点赞（未登录时由登录切面拦截）
     */
    @CheckLogin
    private fun onLike(selectItem: ContentDetailVO, req: CommonRequestBody) {
        // A null action or liked sends nothing; otherwise the opposite state is requested, so
        // liked=false sends isPositive=true.
        val liked = selectItem.action?.liked ?: return
        industryApplyViewModel.likeContent(req.apply {
            isPositive = !liked
        })
    }

    private fun adapterNotifyItem() {
        // Redraws only the row at selectPos instead of the whole list.
        adapter.notifyItemChanged(selectPos)
    }

}
