/*
 * Shows the subjects of one series and opens a topic page when a subject is tapped. initData first
 * fetches system config in the background, saves three of its entries in Hawk, and then asks the
 * shared view model to load series subjects. startObserve receives that result, keeps the series
 * for later clicks and fills the adapter. A failure anywhere in the config step is caught, and it
 * also skips the subject load.
 */
package com.bratetra.smartearth.fragment.topic

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.adapter.topic.BeautifulChinaAdapter
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.bean.topic.SeriesSubjectVTO
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.databinding.FragmentBeautifulChinaBinding
import com.bratetra.smartearth.http2.Repository2
import com.bratetra.smartearth.viewmodel.subject.BeautifulChinaViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BeautifulChinaFragment :
    BaseVMFragment<FragmentBeautifulChinaBinding>(R.layout.fragment_beautiful_china) {
    private lateinit var adapter: BeautifulChinaAdapter
    override fun initData() {
        getData()
    }

    private fun getData() {
        GlobalScope.launch {
            try {
                val listResponse = Repository2.System.getSystemConfig()
                // Each entry is found by its id. A missing entry or a null value only skips that
                // Hawk write, so any value stored earlier under that key stays in place.
                val beijingli =
                    listResponse.data?.firstOrNull { TextUtils.equals("SUBJECT_SERIES_BEACHINA", it.id) }
                val kinodeH5URL =
                    listResponse.data?.firstOrNull { TextUtils.equals("SUBJECT_SHARE_H5_URL", it.id) }
                val contentH5URL =
                    listResponse.data?.firstOrNull { TextUtils.equals("CONTENT_SHARE_H5_URL", it.id) }
                if (beijingli?.value != null) {
                    Log.e("SUBJECT_ID", beijingli.value)
                    Hawk.put("SUBJECT_ID", beijingli.value)
                }
                if (kinodeH5URL?.value != null) {
                    Log.e("subjectH5URL", kinodeH5URL.value)
                    Hawk.put("SUBJECT_SHARE_H5_URL", kinodeH5URL.value)
                }
                if (contentH5URL?.value != null) {
                    Log.e("SUBJECT_ID", contentH5URL.value)
                    Hawk.put("CONTENT_SHARE_H5_URL", contentH5URL.value)
                }
                // Called only after the config writes, so the subject load starts once those Hawk
                // keys are set.
                viewModel.getSerySubjects()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * uiState.
     */
    private val viewModel: BeautifulChinaViewModel by activityViewModels()

    override fun initView() {
        adapter = BeautifulChinaAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
        // Opens the topic page only when the context, the subject's id and title, and the observed
        // series name are all non-null; otherwise the tap does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<SubjectDetailBean>
            val bean = list[position]
            context?.let {
                bean.id?.let { it1 ->
                    bean.title?.let { it2 ->
                        serBean?.name?.let { it3 ->
                            SpecialTopicActivity.launch(
                                it,
                                it1, it2, it3
                            )
                        }
                    }
                }
            }
        }
    }

    private var serBean: SeriesSubjectVTO? = null
    override fun startObserve() {
        // With the fragment as owner, updates arrive only while it is started. Only successful
        // states change serBean, and each one replaces the whole list.
        viewModel.uiState.observe(this, Observer {
            it.successData?.let { info ->
                serBean = info.series
                adapter.setList(info.subjects)
            }
        })
    }
}
