package com.bratetra.smartearth.fragment.subject

import androidx.fragment.app.viewModels
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.subject.SpecialTopicActivity
import com.bratetra.smartearth.adapter.subject.SubjectSeriesAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.subject.SeriesSubjectVTO
import com.bratetra.smartearth.bean.subject.SubjectDetailBean
import com.bratetra.smartearth.databinding.FragmentSubjectSeriesBinding
import com.bratetra.smartearth.viewmodel.subject.SubjectSeriesViewModel
import lib.common.core.util.LoadSirUtils
import lib.common.core.widget.HeaderViewFactory

class SubjectSeriesFragment(isFollow: Boolean) : BaseVMRefreshFragment<FragmentSubjectSeriesBinding>(
    R.layout.fragment_subject_series
) {

    private val viewModel by viewModels<SubjectSeriesViewModel>()
    private var serBean: SeriesSubjectVTO? = null
    /**
     * This is read on every load call, so changing it takes effect on the next refresh or
     * loadMore.
     */
    var isFollow = isFollow

    override fun initView() {
        adapter = SubjectSeriesAdapter()
        // The header is only added when a context is attached and a view was built
        val block = context?.let { HeaderViewFactory.createHeaderView(it, "subjectSeries") }
        if (block != null) {
            adapter.Z0(block)
        }
        recyclerView = binding.refreshLayout.recyclerview
        smartRefreshLayout = binding.refreshLayout.smartRefreshLayout
        // The adapter, recyclerView and smartRefreshLayout must be assigned before the base setup
        // runs, since it reads these fields.
        super.initView()

        adapter.setOnItemClickListener { adapter, view, position ->
            val subjectItem = adapter.data[position] as SubjectDetailBean
            val ctx = context
            val id = subjectItem.id
            val title = subjectItem.title
            val name = serBean?.name
            // If the context, id, title or series name is null, the click does nothing and shows
            // no message.
            if (ctx != null && id != null && title != null && name != null) {
                SpecialTopicActivity.start(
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
            loadService.h()
            // Only the indicator for the load that is in progress is finished.
            if (viewModel.isRefreshing()) {
                smartRefreshLayout.g()
            }
            if (viewModel.isLoadingMore()) {
                smartRefreshLayout.H()
            }
            (adapter as SubjectSeriesAdapter).n1(it)
        }

        viewModel.loadError.observe(this) {
            LoadSirUtils.showError(loadService)
            // On error both indicators are finished, because which load failed is not tracked
            // here.
            smartRefreshLayout.H()
            smartRefreshLayout.g()
        }
        viewModel.emptyData.observe(this) {
            // A false value does not hide an empty view that is already shown.
            if (it) {
                showEmpty()
            }
        }
    }

    override fun loadMore() {
        viewModel.loadSeries(false, isFollow)
    }

    override fun refresh() {
        viewModel.loadSeries(true, isFollow)
    }


}
