/*
 * Shows a paged, pull-to-refresh list of topic content units and opens another screen when a unit
 * is tapped. The contentType argument picks which HomeContentViewModel request fills the list.
 * initView reads the arguments and wires the adapter and refresh views, and initData then asks for
 * the first page. The view model's data, error and lastPageNumber LiveData drive the list, the
 * LoadSir state view and the refresh and load-more footers. Videos are released when the fragment
 * pauses.
 */
package com.bratetra.smartearth.fragment.topic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.adapter.topic_new.TopicContentDetailUnitAdapter
import com.bratetra.smartearth.base.BaseVMCommonRefreshFragment
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.databinding.FragmentRecommendBinding
import com.bratetra.smartearth.viewmodel.HomeContentViewModel
import com.bratetra.smartearth.util.ActivityLauncher
import com.bratetra.smartearth.util.LoadSirUtils

class TopicContentFragment :
    BaseVMCommonRefreshFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {
    private var contentType: Int = 0
    private val viewModel by viewModels<HomeContentViewModel>()
    private var topicId: Long? = null
    override fun initData() {
        refresh()
    }


    override fun initView() {
        // Arguments must be set, as newInstance does. Without a bundle, the null result fails the
        // cast to Int. A missing key gives 0, which matches neither constant, so nothing loads.
        contentType = arguments?.getInt("contentType") as Int
        arguments?.let {
            // getLong gives 0 for a missing key, so topicId is null only when there are no
            // arguments at all.
            topicId = it.getLong("topicId")
        }
        // The adapter flag is true for every contentType except CONTENT_TOPIC.
        adapter = TopicContentDetailUnitAdapter(contentType != CONTENT_TOPIC)
        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout
        // The adapter and the two views are assigned before the base initView runs.
        super.initView()
        adapter.setOnItemClickListener { adapter, view, position ->
            onUnitClick(adapter,view,position)
        }
    }

    override fun startObserve() {
        viewModel.data.observe(this) {
            onListChanged(it)
        }

        viewModel.error.observe(this) {
            onErrorChanged(it)
        }

        viewModel.lastPageNumber.observe(this) {
            // No more data once curPage reaches the last page. For example, with curPage 3 and
            // lastPageNumber 3, the footer shows no more data.
            onRefreshDone(viewModel.curPage >= it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun loadMore() {
        topicId?.let {
            // CONTENT_TOPIC maps to getTopicRecommend and RECOMMEND_TOPIC to getTopicContentList,
            // called with false here and true in refresh. Any other type, or a null topicId, sends
            // no request.
            if (contentType == CONTENT_TOPIC) {
                viewModel.getTopicRecommend(false, it)
            } else if (contentType == RECOMMEND_TOPIC) {
                viewModel.getTopicContentList(false, it)
            }
        }


    }

    override fun refresh() {
        // Load more is switched back on at every refresh, before the first page is requested.
        smartRefreshLayout.setEnableLoadMore(true)
        topicId?.let {
            if (contentType == CONTENT_TOPIC) {
                viewModel.getTopicRecommend(true, it)
            } else if (contentType == RECOMMEND_TOPIC) {
                viewModel.getTopicContentList(true, it)
            }
        }


    }



    // unit type 2 opens a special topic, unit type 3 opens the topic detail page
    private fun onUnitClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every adapter item is assumed to be a ContentUnitDetailVO.
        val contentUnitDetailVO = adapter.data[position] as ContentUnitDetailVO
        val unitType = contentUnitDetailVO.unitType.toString()
        if (contentUnitDetailVO.unitType == 2) {
            context?.let { context ->
                contentUnitDetailVO.subject?.id?.let { id ->
                    if (contentUnitDetailVO.subject?.series?.name.isNullOrEmpty()) {
                        contentUnitDetailVO.subject?.title?.let { title ->
                            SpecialTopicActivity.launch(context, id, title,
                                title
                            )
                        }
                    } else {
                        contentUnitDetailVO.subject?.title?.let { title ->
                            SpecialTopicActivity.launch(context, id, title,
                                contentUnitDetailVO.subject?.series?.name!!
                            )
                        }
                    }
                }
            }
        } else if (contentUnitDetailVO.unitType == 3) {

            ActivityLauncher.launch(
                Intent(context, TopicDetailActivity::class.java)
                    .putExtra("topicId", contentUnitDetailVO.topic?.id)
            )
        }
    }

    private fun onListChanged(list:List<ContentUnitDetailVO>){
        loadSir.showSuccess()
        // Each footer is closed only when the view model's matching flag says that load has
        // finished.
        if (viewModel.loadFinish) {
            smartRefreshLayout.finishLoadMore()
        }

        if (viewModel.isRefresh) {
            smartRefreshLayout.finishRefresh()
        }
        // An empty result shows the empty state and leaves the adapter's current items in place.
        if (list.isNotEmpty()) {
            (adapter as TopicContentDetailUnitAdapter).setList(list!!)

        } else {
            LoadSirUtils.showEmpty(loadSir)
        }
    }
    private fun onErrorChanged(error:Boolean){
        // A false value changes nothing.
        if(error) {
            LoadSirUtils.showError(loadSir)
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore()
        }
    }
    private fun onRefreshDone(refresh:Boolean){
        if(refresh){
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
    companion object{
        const val CONTENT_TOPIC = 1
        const val RECOMMEND_TOPIC = 2
        /**
         * The bundle should carry contentType and topicId, because initView reads both.
         */
        fun newInstance(args:Bundle):TopicContentFragment{
            val fragment = TopicContentFragment()
            fragment.arguments = args
            return  fragment
        }
    }
}
