/*
 * Shows the subjects of one series that another screen passes in as the "seriesVO" extra. initView
 * reads that extra, titles the screen with the series name, wraps the list in a load-state service
 * whose retry reloads, and attaches an adapter with an optional header. initData asks the view
 * model to load the series, but only once initView has set seriesVO. startObserve puts results
 * into the list and load state and keeps the returned series bean, which item clicks need to open
 * a topic screen.
 */
package com.bratetra.smartearth.activity.subject

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.smartearth.util.register as bindLoadSir
import com.bratetra.smartearth.util.showEmpty
import com.bratetra.smartearth.util.showError
import com.bratetra.smartearth.util.showLoading as showRetry
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.ViewProvider
import com.kingja.loadsir.core.LoadService
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.adapter.topic.BeautifulChinaAdapter as SubjectSeriesAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.topic.SeriesSubjectVTO
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.databinding.ActivitySubjectSeriesBinding
import com.bratetra.smartearth.viewmodel.subject.SubjectSeriesViewModel

class SubjectSeriesActivity : BaseVMActivity() {

    private lateinit var loadSir: LoadService<Any>
    /**
     * The content view is set on first access to binding, and that access is what attaches the
     * layout to this activity.
     */
    private val binding: ActivitySubjectSeriesBinding by lazy {
        DataBindingUtil.setContentView<ActivitySubjectSeriesBinding>(this, R.layout.activity_subject_series)
            .apply { lifecycleOwner = this@SubjectSeriesActivity }
    }

    private val viewModel: SubjectSeriesViewModel by viewModels()
    private lateinit var adapter: SubjectSeriesAdapter
    private var seriesVO: SubjectDetailBean? = null
    /**
     * Series bean from the latest result that had data; it stays null until such a result arrives.
     */
    private var serBean: SeriesSubjectVTO? = null
    override fun initData() {
        //系列主题详情
        seriesVO?.let {
            viewModel.loadSeries(it)
        }
    }

    override fun initView() {
        initStatusBar()

        seriesVO = intent.getSerializableExtra("seriesVO") as SubjectDetailBean
        binding.titleBar.tvTitle.text = "${seriesVO?.series?.name}系列"
        // Retry callback: show the retry state and reload the series
        loadSir = binding.recyclerview.bindLoadSir {
            // Retry puts the list back into its loading state before the reload, so the next
            // observed result replaces it.
            showRetry(loadSir)
            seriesVO?.let {
                viewModel.loadSeries(it)
            }
        }
        adapter = SubjectSeriesAdapter()
        ViewProvider.getHeaderView(this, "subjectSeries")?.let { adapter.addHeaderView(it) }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val subject = adapter.data[position] as SubjectDetailBean
            // Clicks do nothing unless the item id, item title and the loaded series name are all
            // non-null.
            subject.id?.let { id ->
                subject.title?.let {
                    serBean?.name?.let {name->
                        SpecialTopicActivity.launch(this@SubjectSeriesActivity, id, it, name)
                    }
                }
            }

        }
        binding.titleBar.llLeft.setOnClickListener {
            finish()
        }
    }

    override fun startObserve() {
        viewModel.seriesResult().observe(this) {
            // These checks run in sequence, so later ones override earlier states: a successful
            // result with null data ends empty, and any message ends in the error state with a
            // toast.
            if (it.isSuccess) {
                loadSir.showSuccess()
            }
            if (it.data != null) {
                serBean = it.data!!.series
                adapter.setList(it.data!!.subjects)
            } else {
                showEmpty(loadSir)
            }
            it.message?.let { message ->
                showError(loadSir)
                ToastUtils2.show(message)
            }
        }
    }
}
