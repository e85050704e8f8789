/*
 * Shows a studio introduction and a short preview of script cases, both read from a StudioVM
 * scoped to the host activity. initView builds two lists: a feature list and a case list whose
 * items open ScriptCaseActivity. startObserve then feeds both lists from LiveData. The observers
 * use adapters created in initView, so initView must have run first.
 */
package com.bratetra.smartearth.fragment.find

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bratetra.smartearth.activity.find.ScriptCaseActivity
import com.bratetra.smartearth.adapter.find.ScriptCaseNaviAdapter
import com.bratetra.smartearth.adapter.find.StudioFeatureAdapter
import com.bratetra.smartearth.base.BaseBindingFragment
import com.bratetra.smartearth.databinding.FragmentProdIntroBinding
import com.bratetra.smartearth.viewmodel.StudioVM
import com.bratetra.smartearth.widget.VerticalDecoration

class ProductionIntroFragment : BaseBindingFragment<FragmentProdIntroBinding>() {
    companion object {
        fun newInstance(): ProductionIntroFragment {
            val args = Bundle()
            val fragment = ProductionIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }


    lateinit var vm: StudioVM
    lateinit var caseAdapter: ScriptCaseNaviAdapter

    lateinit var featureAdapter: StudioFeatureAdapter
    override fun initData() {

    }

    override fun initView() {
        featureAdapter = StudioFeatureAdapter()
        binding.rvFeature.layoutManager = LinearLayoutManager(context)
        binding.rvFeature.addItemDecoration(VerticalDecoration(2))
        binding.rvFeature.adapter = featureAdapter

        caseAdapter = ScriptCaseNaviAdapter()
        caseAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转子制作案例
            val mBundle = Bundle()
            // The clicked case goes under the key "Serializable" so that ScriptCaseActivity can
            // read it, which means the bean must be Serializable.
            mBundle.putSerializable("Serializable", caseAdapter.getItem(position))
            ActivityUtils.startActivity(
                mBundle,
                ScriptCaseActivity::class.java
            )
        }
        binding.rvCase.layoutManager = LinearLayoutManager(context)
        binding.rvCase.addItemDecoration(VerticalDecoration(8))
        binding.rvCase.adapter = caseAdapter
    }

    override fun startObserve() {
        // Activity scope means fragments in the same activity, such as ScriptCaseFragment, share
        // this instance and its case data.
        vm = ViewModelProvider(requireActivity())[StudioVM::class.java]
        observeTaskState(vm)
        vm.intro.observe(viewLifecycleOwner) {
            // A null intro changes nothing, so the intro layout keeps its previous visibility.
            it?.also {
                binding.layoutIntro.visibility = View.VISIBLE
                binding.tvDesc.text = it.description
                featureAdapter.setList(it.characteristic)
            }
        }
        vm.case.observe(viewLifecycleOwner) {
            //展示两个
            val list = it?.requireNoNulls()?.take(2)
            caseAdapter.setList(list)
            binding.layoutCase.visibility = if (list == null) View.GONE else View.VISIBLE
        }
    }

}
