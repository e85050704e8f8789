/*
 * Shows a paged, pull-to-refresh list of home content units for one of two feeds, chosen by the
 * Int "contentType" argument, and opens a topic screen when a unit is tapped. initView reads the
 * argument and sets the adapter, list and refresh layout before calling the base setup. initData
 * then starts the first refresh. refresh and loadMore ask the view model for the first or the next
 * page of the chosen feed. startObserve maps the view model's data, error and last-page LiveData
 * onto the load state, the refresh layout and the adapter.
 */
package com.bratetra.smartearth.fragment.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.adapter.home.ContentDetailUnitAdapter
import com.bratetra.smartearth.base.BaseVMCommonRefreshFragment
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.databinding.FragmentRecommendBinding
import com.bratetra.smartearth.viewmodel.HomeContentViewModel
import com.bratetra.smartearth.util.ActivityLauncher
import com.bratetra.smartearth.util.LoadSirUtils

class HomeContentFragment :BaseVMCommonRefreshFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {
    private val viewModel by viewModels<HomeContentViewModel>()
    /**
     * Feed selector taken from the arguments and compared with HOT or RECOMMEND; any other value
     * makes refresh and loadMore request nothing.
     */
    private var contentType = 0

    override fun initData() {
        refresh()
    }

    override fun initView() {
        contentType=arguments?.getInt("contentType") as Int
        adapter = ContentDetailUnitAdapter()
        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout
        super.initView()
        adapter.setOnItemClickListener { adapter, _, position ->
                val item=adapter.data[position] as ContentUnitDetailVO
                val msg=item.unitType.toString()

                val unitType1=item.unitType
                val context:Context?=context
                // Unit type 2 opens a special topic and needs a context, a subject and a subject
                // id; type 3 opens topic detail with the topic id; other types do nothing on tap.
                if(unitType1==2){
                    val subject=item.subject
                    val topicId=subject?.id
                    if (context != null && subject!=null&& topicId!=null) {
                        val topicIname=subject.series?.name
                        val topicTitle=subject.title
                        // without a subject name the title is passed in its place
                        if (topicIname.isNullOrEmpty()){
                            // A null subject title launches nothing in either branch.
                            if (topicTitle!=null)
                                SpecialTopicActivity.launch(context,topicId,topicTitle,topicTitle)
                        }else{
                            if (topicTitle!=null)
                                SpecialTopicActivity.launch(context,topicId,topicTitle,topicIname)
                        }
                    }
                }else if(item.unitType==3){
                    val intent= Intent(context,TopicDetailActivity::class.java)
                    intent.putExtra("topicId",item.topic?.id)
                    ActivityLauncher.launch(intent)
                }
            }
    }

    override fun startObserve() {
        viewModel.data.observe(this, Observer {
            // Every data emission first marks the load as succeeded, then stops whichever refresh
            // or load-more indicator the view model flags.
            loadSir.showSuccess()
            if (viewModel.isRefresh){
                smartRefreshLayout.finishRefresh()
            }
            if(viewModel.loadFinish){
                smartRefreshLayout.finishLoadMore()
            }
            // A non-empty list is handed to setList; an empty one shows the empty state without
            // touching the adapter's items.
            if (it.isNotEmpty()){
                (adapter as ContentDetailUnitAdapter).setList(it)
            }else{
                LoadSirUtils.showEmpty(loadSir)
            }
        })
        viewModel.error.observe(this, Observer {
            // Only a true value is handled; both indicators are stopped because the failed request
            // may have been a refresh or a load more.
            if (it){
                LoadSirUtils.showError(loadSir)
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }
        })
        viewModel.lastPageNumber.observe(this, Observer {
            // When the current page reaches the last page number, for example curPage 3 with a
            // last page of 3, load more is closed with no more data.
            if (viewModel.curPage >= it){
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
    }

    override fun loadMore() {
        //推荐
        if (contentType==RECOMMEND){
            viewModel.getHomeRecommend(false)
        }else if(contentType==HOT){
            viewModel.getHomeHot(false)
        }
    }

    override fun refresh() {
        // Load more is enabled again before each first-page request; true marks a refresh, as
        // opposed to the false that loadMore passes.
        smartRefreshLayout.setEnableLoadMore(true)
        //推荐
        if (contentType==RECOMMEND){
            viewModel.getHomeRecommend(true)
        }else if(contentType==HOT){
            viewModel.getHomeHot(true)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd video player when the fragment pauses, so playback started from list
        // items does not go on off screen.
        Jzvd.releaseAllVideos()
    }

    companion object{
        const val HOT = 1
        const val RECOMMEND = 2
        /**
         * The bundle must hold the Int "contentType" that initView reads.
         */
        fun newInstance(args: Bundle):HomeContentFragment{
            val homeContentFragment=HomeContentFragment()
            homeContentFragment.arguments=args
            return homeContentFragment
        }
    }

}
