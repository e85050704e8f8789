/*
 * Shows the user's interest points in a list with pull-to-refresh and load-more. Points can be
 * deleted one at a time through a per-row dialog, or all loaded points at once through the
 * title-bar button. Refresh and load-more both call MineViewModel.refresh with a flag, and each
 * value of its data LiveData replaces the adapter's list. A delete sends a list of ids to
 * viewModel.delete. The shared selectPos field records which row to drop, and the delete observer
 * edits the local list only after the view model reports success, without fetching again.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.mine.MineInterestListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.mine.MineInterestDetailBean
import com.bratetra.smartearth.databinding.ActivityInterestBinding
import com.bratetra.smartearth.dialog.MoreDialog
import com.bratetra.smartearth.util.EmptyViewUtil
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.MineViewModel

class MineInterestActivity : BaseVMActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MineInterestActivity::class.java))
        }
    }

    private val binding: ActivityInterestBinding by binding(R.layout.activity_interest)
    private val viewModel: MineViewModel by viewModels()
    private var moreDialog: MoreDialog? = null
    /**
     * Row index of the pending single delete, set when the dialog opens; the delete observer reads
     * it.
     */
    private var selectPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFFFF"))
    }

    override fun initView() {

        binding.titleBar.tvTitle.text = "我的兴趣点"
        binding.titleBar.llRightExtraOne.visibility = View.VISIBLE
        binding.titleBar.imageRightExtraOne.apply {
            setImageResource(R.mipmap.clear_gray)
            setOnClickListener {
                if (adapter != null) {
                    if (adapter.data?.isNotEmpty() == true) {
                        // An empty bean fills the required parameter; with isAll true only the
                        // adapter's rows are used.
                        deleteInterestPoint(MineInterestDetailBean(), true)
                    } else {
                        MyToastUtil.showShort("当前没有兴趣点哟")
                    }
                }
            }
        }
        binding.titleBar.llLeft.setOnClickListener {
            onBackPressed()
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    private fun initSmartRefreshLayout() {
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun loadMore() {
        // Passes false where refresh() passes true; the data observer reads viewModel.loadFinish
        // and isRefresh to end the matching SmartRefreshLayout animation.
        viewModel.refresh(false)
    }

    private lateinit var adapter: MineInterestListAdapter
    private fun initRecyclerView() {
        adapter = MineInterestListAdapter()

        // The empty view is set only when EmptyViewUtil returns one for the "interest" type.
        EmptyViewUtil.getViewByType(this, "interest")?.let {
            adapter.setEmptyView(it)
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.apply {
            addChildClickViewIds(R.id.iv_more)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_more) {
                    // position indexes adapter.data, so the dialog gets the tapped row's bean and
                    // selectPos gets its index.
                    showMoreDialog(adapter.data[position] as MineInterestDetailBean, position)
                }
            }
        }

    }

    private fun showMoreDialog(itemBean: MineInterestDetailBean, pos: Int) {
        selectPos = pos
        // The dialog is built once and then reused with the listener of the first call; its bean
        // is the row tapped last.
        if (moreDialog == null) {
            moreDialog = MoreDialog(this@MineInterestActivity, itemBean)
            moreDialog?.apply {
                setMoreClickListener(object : MoreDialog.MoreClickListener {
                    override fun del(itemBean: MineInterestDetailBean?) {
                        itemBean?.let { deleteInterestPoint(it, false) }
                    }

                    override fun look(itemBean: MineInterestDetailBean?) {
                    }

                    override fun edit(itemBean: MineInterestDetailBean?) {
                    }
                })
            }
        }
        moreDialog?.itemBean = itemBean
        // Showing only when hidden stops a second tap from calling show again on an open dialog.
        if (!moreDialog?.isShowing!!) {
            moreDialog?.show()
        }
    }

    private fun deleteInterestPoint(itemBean: MineInterestDetailBean, isAll: Boolean) {
        val list = ArrayList<Long>()
        if (isAll) {
            // No row position: the delete observer then empties the whole list.
            selectPos = -1
            // Collects the id of every loaded row and skips null ids, so rows with ids 3, null and
            // 7 send [3, 7].
            adapter.data.forEach {
                it.id?.run {
                    list.add(this)
                }
            }
        } else {
            itemBean.id?.run {
                list.add(this)
            }
        }
        // For a single bean whose id is null, the list sent is empty.
        viewModel.delete(list)
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        viewModel.refresh(true)

    }

    override fun startObserve() {
        viewModel.data.observe(this, {
            if (viewModel.loadFinish) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            if (viewModel.isRefresh) {
                binding.smartRefreshLayout.finishRefresh()
            }
            // setList replaces the adapter's contents with the whole list carried by the LiveData.
            adapter.setList(it)
            // The count changes only for a non-empty list, so an empty result leaves the previous
            // text in place.
            if (it != null && it.size > 0) {
                binding.tvCount.text = "共" + it.size + "个兴趣点"
            }
        })
        viewModel.error.observe(this, { it ->
            if (it) {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
            }
        })
        viewModel.delete.observe(this, { it ->
            if (it) {
                val data = adapter.data
                // The tapped row is removed, or every row after a delete of all.
                if (selectPos < 0) data.clear() else data.removeAt(selectPos)
                adapter.setList(data)
                // The count comes from the local list: 5 rows less the deleted one shows 4.
                binding.tvCount.text = "共" + data.size + "个兴趣点"
                MyToastUtil.showShort("删除成功")
            }
        })
    }
}
