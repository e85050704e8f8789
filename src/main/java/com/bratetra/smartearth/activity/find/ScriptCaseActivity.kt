/*
 * Shows one script case passed in the launching Intent: its name, author, ID, publish time and
 * description as text, plus its images in a vertical list. initView reads the bean that initExtra
 * stores, so it needs initExtra to have run first.
 */
package com.bratetra.smartearth.activity.find

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bratetra.smartearth.adapter.find.ScriptCaseImageAdapter
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.bean.find.ScriptCaseBean
import com.bratetra.smartearth.databinding.ActivityScriptCaseDetailBinding
import com.bratetra.smartearth.widget.VerticalDecoration

class ScriptCaseActivity : BaseBindingActivity<ActivityScriptCaseDetailBinding>() {
    private lateinit var imageAdapter: ScriptCaseImageAdapter

    private var data: ScriptCaseBean? = null

    override fun getToolBarTitle(): CharSequence {
        return "脚本案例详情"
    }

    override fun initExtra(intent: Intent) {
        super.initExtra(intent)
        // The safe cast leaves data null when the extra is missing or of another type, so initView
        // then skips filling the views.
        data = intent.getSerializableExtra("Serializable") as? ScriptCaseBean
    }

    override fun initView() {
        imageAdapter =
            ScriptCaseImageAdapter()

        binding.rvImage.layoutManager = LinearLayoutManager(activity)
        // Adds 8dp, converted to pixels, of spacing between image rows.
        binding.rvImage.addItemDecoration(VerticalDecoration(ConvertUtils.dp2px(8f)))
        binding.rvImage.adapter = imageAdapter
        data?.let {
            binding.tvTitle.text = it.name
            binding.tvAuthor.text = "作者：${it.scriptAuthor}"
            binding.tvID.text = "ID: ${it.scriptId}"
            binding.tvTime.text = "脚本发布时间：${it.publishTime}"
            binding.tvSum.text = it.description
            // requireNoNulls throws if the list holds any null element; a null list is passed on
            // as null.
            imageAdapter.setList(it.imageUrls?.requireNoNulls())
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
    }
}
