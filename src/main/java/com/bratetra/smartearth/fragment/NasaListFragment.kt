/*
 * Shows a pull-to-refresh, load-more list of IndustryItem entries from NASAListViewModel and opens
 * ArticleDetailActivity when a row is tapped. The view model is scoped to the host activity, so
 * its data and flags are shared with anything else in that activity using NASAListViewModel. Both
 * gestures call getNasaList, and the fragment reacts only through the data and error LiveData.
 */
package com.bratetra.smartearth.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.adapter.industry_info.IndustryListAdapter as NasaListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.databinding.FragmentNasaListBinding
import com.bratetra.smartearth.viewmodel.NASAListViewModel

class NasaListFragment : BaseVMRefreshFragment<FragmentNasaListBinding>(R.layout.fragment_nasa_list) {

    private val nasaListViewModel by activityViewModels<NASAListViewModel>()

    override fun initData() {
        refresh()
    }

    /**
     * The adapter, list and refresh layout are assigned before super.initView() so they are
     * already set when the base class runs its setup.
     */
    override fun initView() {
        adapter = NasaListAdapter()
        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout
        super.initView()
    }

    override fun refresh() {
        // true marks a refresh and false in loadMore marks a next page; this is the only
        // difference between the two requests.
        nasaListViewModel.getNasaList(true)
    }

    override fun loadMore() {
        nasaListViewModel.getNasaList(false)
    }

    override fun startObserve() {
        // loadFinish and isRefresh decide which spinner to stop, and setList replaces all rows
        // with t, so after a load-more earlier rows stay only if t still contains them.
        nasaListViewModel.data.observe(this, object : Observer<List<IndustryItem>> {
            override fun onChanged(t: List<IndustryItem>) {
                if (nasaListViewModel.loadFinish) {
                    smartRefreshLayout.finishLoadMore()
                }
                if (nasaListViewModel.isRefresh){
                    smartRefreshLayout.finishRefresh()
                }
                (adapter as NasaListAdapter).setList(t)
            }

        })
        // Any error emission stops both spinners, whichever request failed; the Boolean value is
        // ignored.
        nasaListViewModel.error.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }

        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var item = adapter.data[position] as IndustryItem
                // context is null once the fragment is detached, and then the tap does nothing.
                context?.let {
                    ArticleDetailActivity.launch(it, item, "")
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("nasaFragment______", "onDestroyView")
    }


}
