/*
 * Shows a refreshable, pageable list of industry items backed by a view model shared with the host
 * activity. Refresh and load-more ask that view model for a first or next page, and each emission
 * of its data is filtered to item type 2 and replaces the adapter list. Tapping favourite or like
 * records the row in selectPos and sends the inverse of the row's current flag. When the matching
 * result reports true, the row's flag is flipped locally and only that row is redrawn, while
 * errors just stop the refresh and load-more indicators.
 */
package com.bratetra.smartearth.fragment.topic

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.industry_info.IndustryListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.databinding.FragmentIndustryInfoBinding
import com.bratetra.smartearth.viewmodel.IndustryApplyViewModel

class IndustryApplyFragment :
    BaseVMRefreshFragment<FragmentIndustryInfoBinding>(R.layout.fragment_industry_info) {
    private val industryApplyViewModel:IndustryApplyViewModel by activityViewModels()

    /**
     * Row of the last child click. The fave and like observers apply their result to this row, so
     * a later click before a reply arrives moves where that reply lands.
     */
    private var selectPos=0

    @CheckLogin
    private fun onFave(selectItem: IndustryItem?, req: CommonRequestBody) {
        // The new state sent is the inverse of the current one; a null item or action returns here
        // before any request is made.
        val faved = selectItem?.action?.faved ?: return
        req.positive = !faved
        industryApplyViewModel.fave(req)
    }

    @CheckLogin
    private fun onLike(selectItem: IndustryItem?, req: CommonRequestBody) {
        val liked = selectItem?.action?.liked ?: return
        req.positive = !liked
        industryApplyViewModel.like(req)
    }

    override fun initView() {

        adapter = IndustryListAdapter()

        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout
        super.initView()

        adapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as IndustryItem//点击事件跳转到资讯详情页面
            context?.let { ArticleDetailActivity.launch(it, item,"") }
        }
        adapter.addChildClickViewIds(R.id.iv_share,R.id.iv_like,R.id.iv_keep,R.id.iv_comment)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            selectPos=i
            Log.e("pieplus_selectPos= ", selectPos.toString())

            val item = adapter.data[i] as IndustryItem
            // The request carries the row's content id and platform type, and onFave or onLike
            // then sets positive on it.
            val req=CommonRequestBody().apply {
                contentId=item.contentId
                contentPlatformType=item.plaformType
            }
            when(view.id){
                R.id.iv_keep-> onFave(item,req)
                R.id.iv_like->onLike(item,req)
                R.id.iv_comment->context?.let {
                    ArticleDetailActivity.launch(it, item,"")
                }
            }
        }
    }

    override fun initData() {
        refresh()
    }

    /**
     * Passing true asks for the first page, while loadMore passes false for the next one.
     */
    override fun refresh() {
        industryApplyViewModel.getList(true)
    }

    override fun loadMore() {
        industryApplyViewModel.getList(false)
    }

    override fun startObserve() {
        industryApplyViewModel.data.observe(this, Observer {
            if (industryApplyViewModel.loadFinish) {
                smartRefreshLayout.finishLoadMore()
            }
            if (industryApplyViewModel.isRefresh) {
                smartRefreshLayout.finishRefresh()
            }
            // Only entries with itemType 2 are shown, and setList replaces the whole adapter list,
            // so each emission must hold every row to display.
            var list= mutableListOf<IndustryItem>()
            it.forEach {info->
                if(info.itemType==2){
                    list.add(info)
                }

            }
            (adapter as IndustryListAdapter).setList(list)
        })

        // Any error stops both indicators, whichever of refresh or load-more was running.
        industryApplyViewModel.error.observe(this, Observer {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        })

        // A true result flips the stored flag rather than reloading: a row with faved false sends
        // positive true, and on success its faved becomes true.
        industryApplyViewModel.fave.observe(this, Observer {
            if (it) {
                (adapter.data[selectPos] as IndustryItem).action?.faved =
                    !(adapter.data[selectPos] as IndustryItem).action?.faved!!
                adapterNotifyItem()
            }
        })

        //点赞
        industryApplyViewModel.like.observe(this, Observer {
            if (it) {
                (adapter.data[selectPos] as IndustryItem).action?.liked =
                    !(adapter.data[selectPos] as IndustryItem).action?.liked!!
                adapterNotifyItem()
            }
        })

    }

    /**
     * Redraws only the selected row after its flag changes.
     */
    private fun adapterNotifyItem() {
        adapter.notifyItemChanged(selectPos)
    }
    override fun onDestroyView() {
        super.onDestroyView()

        Log.e("industryFragment______","onDestroyView")

    }

}
