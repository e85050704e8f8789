/*
 * Shows one screen that serves as either the browsing-history list or the favourites list,
 * depending on the title string passed to launch. initView reads that string and sets up the title
 * bar and the list, initData loads the first page, and startObserve reacts to each result the view
 * model publishes. Row like and favourite taps send a toggle request. A success response flips the
 * flag on the row recorded in selectPos and redraws only that row. Clearing history shows a
 * confirm dialog, then reloads the list once the delete succeeds.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.adapter.industry_info.IndustryListAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.databinding.ActivityTravelHistoryBinding
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.listener.DialogClickListener
import com.bratetra.smartearth.util.EmptyViewUtil
import com.bratetra.smartearth.viewmodel.mine.TravelAndCollectViewModel

/**
 * 浏览记录和收藏的通用页面
 */
class TravelHistoryCollectActivity : BaseVMActivity() {

    private lateinit var adapter: IndustryListAdapter
    /**
     * Row index of the most recent child-view tap, read later by the fave and like observers to
     * know which row to flip.
     */
    private var selectPos = 0
    /**
     * Created on first use and reused afterwards, so repeated taps share one dialog instance.
     */
    private var deleteDialog: DeleteDialog? = null
    private val binding by binding<ActivityTravelHistoryBinding>(R.layout.activity_travel_history)
    private val viewModel by viewModels<TravelAndCollectViewModel>()
    /**
     * Overwritten in initView by the launch extra; every page and empty-view choice compares it
     * against "浏览历史".
     */
    private var type = "travel"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFFFF"))
    }

    companion object {
        fun launch(context: Context, type: String) {
            val intent = Intent(context, TravelHistoryCollectActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // A missing extra becomes the text "null" here, which is neither mode, so the page behaves
        // as the favourites list.
        type = intent.getStringExtra("type").toString()
        binding.titleBr.tvTitle.text = type
        // Only the history mode gets the clear button; the favourites mode keeps the right slot
        // hidden.
        if (type == "浏览历史") {
            binding.titleBr.llRightExtraOne.visibility = View.VISIBLE
            binding.titleBr.imageRightExtraOne.setImageResource(R.mipmap.clear_gray)
            binding.titleBr.llRightExtraOne.setOnClickListener {
                showDeleteDialog()
            }
        }
        binding.titleBr.llLeft.setOnClickListener {
            onBackPressed()
        }
        initRecyclerview()
    }

    private fun showDeleteDialog() {
        if (deleteDialog == null) deleteDialog =
            DeleteDialog(this, "确认清除？", "确认清除所有浏览历史吗").apply {
                setDialogListener(object : DialogClickListener {
                    override fun confirm() {
                        // The loading dialog stays up until the del or error observer gets a result.
                        showLoadingDialog()
                        viewModel.delete()
                    }

                    override fun cancel() {

                    }

                })
            }
        // Guards against opening the dialog a second time while it is already on screen.
        if (deleteDialog?.isShowing == false) deleteDialog?.show()
    }

    private fun initRecyclerview() {
        adapter = IndustryListAdapter()
        val emptyView =
            if (type == "浏览历史") {
                EmptyViewUtil.getViewByType(this, "travel")
            } else {
                EmptyViewUtil.getViewByType(this, "collect")
            }
        if (emptyView != null) {
            adapter.setEmptyView(emptyView)
        }
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.recyclerview.layoutManager = layoutManager
        //设置适配器
        binding.refreshLayout.recyclerview.adapter = adapter
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.refreshLayout.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        // Opens the article for the tapped row with an empty third argument, the same call the
        // comment icon uses.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as IndustryItem
            ArticleDetailActivity.launch(this, item, "")
        }
        // iv_share is registered but has no branch below, so tapping it only updates selectPos.
        adapter.addChildClickViewIds(R.id.iv_share,R.id.iv_like,R.id.iv_keep,R.id.iv_comment)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectPos = position
            Log.e("pieplus_selectPos= ",selectPos.toString())
            val item = adapter.data[position] as IndustryItem?
            val body = CommonRequestBody()
            body.contentId = item?.contentId
            body.contentPlatformType = item?.plaformType
            when (view.id) {
                R.id.iv_like -> {
                    // Requests the opposite of the current state, e.g. liked false sends positive
                    // true; a null action or liked throws here.
                    body.positive = item?.action?.liked!!.not()
                    viewModel.like(body)
                }
                R.id.iv_keep -> {
                    body.positive = item?.action?.faved!!.not()
                    viewModel.fave(body)
                }
                R.id.iv_comment -> {
                    if (item?.title != null) ArticleDetailActivity.launch(this, item, "")
                }
            }
        }

    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        // The first argument tells the view model whether to restart from the first page (true) or
        // append the next one (false).
        viewModel.getList(true, type == "浏览历史")
    }

    private fun loadMore() {
        viewModel.getList(false, type == "浏览历史")
    }

    override fun startObserve() {
        // Each emission carries the full list, so setList replaces the adapter contents rather
        // than appending. Entries whose contentDetail is null are dropped before display.
        viewModel.data.observe(this,{
            if ((viewModel.loadFinish)) {
                binding.refreshLayout.smartRefreshLayout.finishLoadMore()
            }
            if ((viewModel.isRefresh)) {
                binding.refreshLayout.smartRefreshLayout.finishRefresh()
            }
            val innerList: MutableList<IndustryItem> = ArrayList()
            it.forEach { item ->
                val detail = item.contentDetail
                if (null != detail) innerList.add(detail)
            }

            adapter.setList(innerList)
        })

        // Any failure stops both the refresh and load-more indicators and also closes a pending
        // loading dialog from a delete.
        viewModel.error.observe(this,{
            closeLoadingDialog()
            binding.refreshLayout.smartRefreshLayout.finishRefresh()
            binding.refreshLayout.smartRefreshLayout.finishLoadMore()
        })
        viewModel.del.observe(this,{
            closeLoadingDialog()
            // Only a true result reloads the list; a false one leaves the old rows visible.
            if (it == true) {
                refresh()
            }
        })
        viewModel.fave.observe(this,{
            // On success the local flag is inverted to match the request, e.g. faved false becomes
            // true. Only that row is redrawn, without reloading the list.
            if (it!!) {
                (adapter.data[selectPos] as IndustryItem).action?.faved =
                    !(adapter.data[selectPos] as IndustryItem).action?.faved!!
                adapter.notifyItemChanged(selectPos)
            }
        })
        viewModel.like.observe(this,{
            if (it!!) {
                (adapter.data[selectPos] as IndustryItem).action?.liked =
                    !(adapter.data[selectPos] as IndustryItem).action?.liked!!
                adapter.notifyItemChanged(selectPos)
            }
        })
    }
}
