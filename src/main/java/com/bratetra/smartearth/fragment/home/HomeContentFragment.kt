package com.bratetra.smartearth.fragment.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.subject.SpecialTopicActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.adapter.home.ContentDetailUnitAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.databinding.FragmentRecommendBinding
import com.bratetra.smartearth.viewmodel.HomeContentViewModel
import lib.common.app.util.LoadSirUtils
import lib.helper.app.activity.ActivityLauncher

class HomeContentFragment :BaseVMRefreshFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {
    private val viewModel by viewModels<HomeContentViewModel>()
    private var contentType = 0

    override fun initData() {
        refresh()
    }

    override fun initView() {
        contentType=arguments?.getInt("contentType") as Int
        setAdapter(ContentDetailUnitAdapter())
        setRecyclerView(binding.refreshViewLayout.recyclerview)
        setRefreshLayout(binding.refreshViewLayout.smartRefreshLayout)
        super.initView()
        contentAdapter.setOnItemClickListener { adapter, _, position ->
                val item=adapter.data[position] as ContentUnitDetailVO
                val msg=item.unitType.toString()

                val unitType1=item.unitType
                val context:Context?=context
                if(unitType1==2){
                    val subject=item.subject
                    val topicId=subject?.id
                    if (context != null && subject!=null&& topicId!=null) {
                        val topicIname=subject.name
                        val topicTitle=subject.title
                        // without a subject name the title is passed in its place
                        if (topicIname.isNullOrEmpty()){
                            if (topicTitle!=null)
                                SpecialTopicActivity.launch(context,topicId,topicTitle,topicTitle)
                        }else{
                            if (topicTitle!=null)
                                SpecialTopicActivity.launch(context,topicId,topicIname,topicTitle)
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
        viewModel.mList.observe(this, Observer {
            loadSir.showSuccess()
            if (viewModel.isRefresh){
                refreshLayout.finishRefresh()
            }
            if(viewModel.isLoadMore){
                refreshLayout.finishLoadMore()
            }
            if (it.isNotEmpty()){
                (contentAdapter as ContentDetailUnitAdapter).setNewData(it)
            }else{
                LoadSirUtils.showEmpty(loadSir)
            }
        })
        viewModel.mError.observe(this, Observer {
            if (it){
                LoadSirUtils.showError(loadSir)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
        viewModel.mLoading.observe(this, Observer {
            if (it){
                refreshLayout.finishLoadMoreWithNoMoreData()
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
        refreshLayout.setEnableLoadMore(true)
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
        Jzvd.I()
    }

    companion object{
        const val HOT = 1
        const val RECOMMEND = 2
        fun newInstance(args: Bundle):HomeContentFragment{
            val homeContentFragment=HomeContentFragment()
            homeContentFragment.arguments=args
            return homeContentFragment
        }
    }

}
