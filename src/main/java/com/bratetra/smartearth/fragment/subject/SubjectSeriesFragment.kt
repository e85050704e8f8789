/*
 * Shows a pull-to-refresh, paged list of series subjects fed by SubjectSeriesViewModel. Refresh
 * and loadMore ask the view model for data, passing the current isFollow flag, and the view
 * model's LiveData then drive the screen. Each list emission marks the load as successful, stops
 * whichever refresh or load-more indicator is running and replaces the adapter's data. Error and
 * empty emissions switch the load state instead. Tapping an item opens the topic screen for that
 * item.
 */
package com.bratetra.smartearth.fragment.subject

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.adapter.topic.BeautifulChinaAdapter as SubjectSeriesAdapter
import com.bratetra.smartearth.base.BaseVMCommonRefreshFragment
import com.bratetra.smartearth.bean.topic.SeriesSubjectVTO
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.databinding.FragmentSubjectSeriesBinding
import com.bratetra.smartearth.viewmodel.subject.SubjectSeriesViewModel
import com.bratetra.smartearth.util.LoadSirUtils
import com.bratetra.smartearth.util.ViewProvider

class SubjectSeriesFragment() : BaseVMCommonRefreshFragment<FragmentSubjectSeriesBinding>(
    R.layout.fragment_subject_series
) {
    constructor(isFollow: Boolean) : this() {
        this.isFollow = isFollow
    }

    private val viewModel by viewModels<SubjectSeriesViewModel>()
    private var serBean: SeriesSubjectVTO? = null
    /**
     * This is read on every load call, so changing it takes effect on the next refresh or
     * loadMore. It is kept in the arguments, so a fragment that the system re-creates keeps it.
     */
    var isFollow: Boolean
        get() = arguments?.getBoolean("isFollow") ?: false
        set(value) = (arguments ?: Bundle().also { arguments = it }).putBoolean("isFollow", value)

    override fun initView() {
        adapter = SubjectSeriesAdapter()
        // The provider's view becomes the list's empty view, only when a context is attached and a
        // view was built
        val block = context?.let { ViewProvider.getHeaderView(it, "subjectSeries") }
        if (block != null) {
            adapter.setEmptyView(block)
        }
        recyclerView = binding.refreshLayout.recyclerview
        smartRefreshLayout = binding.refreshLayout.smartRefreshLayout
        super.initView()

        adapter.setOnItemClickListener { adapter, view, position ->
            val subjectItem = adapter.data[position] as SubjectDetailBean
            val ctx = context
            val id = subjectItem.id
            val title = subjectItem.title
            val name = subjectItem.series?.name
            // The topic screen opens only when a context is attached and the item's id, title and
            // series name are all present; otherwise the tap does nothing.
            if (ctx != null && id != null && title != null && name != null) {
                SpecialTopicActivity.launch(
                    ctx,
                    id,
                    title,
                    name
                )
            }
        }
    }


    override fun startObserve() {
        viewModel.seriesList.observe(this) {
            loadSir.showSuccess()
            if (viewModel.isRefreshing()) {
                smartRefreshLayout.finishRefresh()
            }
            if (viewModel.isLoadingMore()) {
                smartRefreshLayout.finishLoadMore()
            }
            (adapter as SubjectSeriesAdapter).setList(it)
        }

        // An error stops both indicators, since either kind of load may have been the one that
        // failed.
        viewModel.loadError.observe(this) {
            LoadSirUtils.showError(loadSir)
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        }
        viewModel.emptyData.observe(this) {
            // Only true switches to the empty state; false leaves the current state as it is.
            if (it) {
                LoadSirUtils.showEmpty(loadSir)
            }
        }
    }

    override fun loadMore() {
        // The first argument is false for a next-page load here and true for a refresh below.
        viewModel.loadSeries(false, isFollow)
    }

    override fun refresh() {
        viewModel.loadSeries(true, isFollow)
    }


}
