/*
 * Renders a multi-type list in which each BannerBean's itemType picks a section layout and a
 * binder. Types 1 to 3 set a section heading. Types 1 to 4 each fill the row's rootView
 * FrameLayout with a newly built child view made from the item's list: FindDataView,
 * FindServiceView, FindActivityView or FindTopView.
 */
package com.bratetra.smartearth.adapter.find

import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.BannerBean

class FindDataAdapter : BaseMultiItemQuickAdapter<BannerBean, BaseViewHolder>(null) {
    init {
        // Types 1 and 2 share one layout; only the heading text and the child view differ.
        addItemType(1, R.layout.rv_find_project)
        addItemType(2, R.layout.rv_find_project)
        addItemType(3, R.layout.rv_find_project_activity)
        addItemType(4, R.layout.find_project_top)
    }

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        when (item.itemType) {
            1 -> {
                bindData(holder, item)
            }
            2 -> {
                bindService(holder, item)
            }
            3 -> {
                bindActivity(holder, item)
            }
            4 ->{
                bindTop(holder,item)
            }
        }
    }

    private fun bindTop(holder: BaseViewHolder, item: BannerBean) {
        // The container must be cleared before the new view is added because holders are recycled.
        // Without this, every rebind would stack one more child view in the same container.
        holder.getView<FrameLayout>(R.id.rootView).removeAllViews()
        holder.getView<FrameLayout>(R.id.rootView)
            .addView(FindTopView(context,item.topDatas))
    }

    private fun bindData(holder: BaseViewHolder, item: BannerBean) {
        // Every bind constructs a new child view, so a section that scrolls back into view has its
        // nested list rebuilt.
        holder.getView<TextView>(R.id.tv_project_name).text = "数据资源"
        holder.getView<FrameLayout>(R.id.rootView).removeAllViews()
        holder.getView<FrameLayout>(R.id.rootView)
            .addView(FindDataView(context,item.datas))
    }

    private fun bindService(holder: BaseViewHolder, item: BannerBean) {
        holder.getView<TextView>(R.id.tv_project_name).text = "应用服务"
        holder.getView<FrameLayout>(R.id.rootView).removeAllViews()
        holder.getView<FrameLayout>(R.id.rootView)
            .addView(FindServiceView(context,item.datas))
    }

    private fun bindActivity(holder: BaseViewHolder, item: BannerBean) {
        holder.getView<TextView>(R.id.tv_project_name).text = "精彩活动"
        holder.getView<FrameLayout>(R.id.rootView).removeAllViews()
        holder.getView<FrameLayout>(R.id.rootView)
            .addView(FindActivityView(context, item.datas))
    }
}
