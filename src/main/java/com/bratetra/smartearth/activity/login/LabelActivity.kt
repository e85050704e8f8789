/*
 * Shows six fixed labels in a three-column grid that the user toggles on and off. A running
 * counter of selected labels switches the submit button's background between two drawables, and
 * submitting with nothing selected shows a toast. initData fills the adapter that initRecyclerView
 * creates, so initView must run before initData.
 */
package com.bratetra.smartearth.activity.login

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.login.LabelListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.login.LabelItemBean
import com.bratetra.smartearth.databinding.ActivityLabelBinding
import com.bratetra.smartearth.util.ScreenUtils
import com.bratetra.smartearth.util.MyToastUtil as ToastUtils

class  LabelActivity : BaseVMActivity() {

    /**
     * The content view is set on the first access to binding, which here happens inside
     * initRecyclerView. The binding gets this activity as its lifecycleOwner.
     */
    private val binding: ActivityLabelBinding by lazy {
        DataBindingUtil.setContentView<ActivityLabelBinding>(this, R.layout.activity_label)
            .apply {
                lifecycleOwner = this@LabelActivity
            }
    }

    private val labels = listOf("自然", "旅游", "文化", "科技", "科普", "遥感")

    /**
     * Count of labels whose isSelect is true, changed by ±1 on each toggle and never recounted
     * from the data.
     */
    private var selectCount = 0

    private lateinit var adapter: LabelListAdapter

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as LabelItemBean
        item.isSelect = !item.isSelect
        // Passes the toggled item as the change payload.
        adapter.notifyItemChanged(position, adapter.data[position] as LabelItemBean)
        // With two labels selected, deselecting one gives 1 and the background stays bg_3a;
        // deselecting the last one gives 0 and switches it to bg_3a6.
        selectCount = if (item.isSelect) selectCount + 1 else selectCount - 1
        if (selectCount > 0) {
            binding.tvSelect.setBackgroundResource(R.drawable.bg_3a)
        } else {
            binding.tvSelect.setBackgroundResource(R.drawable.bg_3a6)
        }
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    private fun submit() {
        // Only the empty case is handled here, with a toast asking for at least one choice.
        if (selectCount == 0) {
            ToastUtils.showShort("请至少选择一项")
        }
    }


    private fun initRecyclerView() {
        adapter = LabelListAdapter()
        // Three columns, matching the span count of 3 passed to the 16dp spacing decoration.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        //添加间隔
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(this, 16f),
                false
            )
        )
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun startObserve() {

    }

    override fun initData() {
        // One unselected bean per label, in list order, which fits selectCount starting at 0.
        val datas = mutableListOf<LabelItemBean>()
        labels.forEach {
            val item = LabelItemBean()
            item.isSelect = false
            item.name = it
            datas.add(item)
        }
        adapter.setList(datas)
    }

    override fun initView() {
        initBaseView()
        initRecyclerView()
        binding.tvSelect.setOnClickListener { onSubmitClick(it) }
    }

}
