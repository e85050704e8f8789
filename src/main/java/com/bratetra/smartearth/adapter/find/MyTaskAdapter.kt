/*
 * Binds MyTaskBean rows. Each row shows the task description and creation time, and the task's
 * status selects a MyTaskEnum whose name and colour fill the status text and tag image. Only
 * running tasks show a cancel-run button.
 */
package com.bratetra.smartearth.adapter.find

import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.find.MyTaskBean
import com.bratetra.smartearth.bean.find.MyTaskEnum

class MyTaskAdapter : BaseQuickAdapter<MyTaskBean, BaseViewHolder>(R.layout.item_my_task) {

    init {
        // Registers the operation view so that taps on it go to the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.tvTaskOperation)
    }

    override fun convert(holder: BaseViewHolder, item: MyTaskBean) {
        // Holders are recycled, so each bind first resets the defaults: a red tag and a hidden
        // operation button, which the status branches then override.
        holder.getView<ImageView>(R.id.ivTag).setImageResource(R.color.color_ban_red)

        holder
            .setText(R.id.tvName, item.description)//名称
            .setText(R.id.tvTime, "创建时间:${item.createTime}")//创建时间
            .setGone(R.id.tvTaskOperation, true)//操作
        // A null status, or one that matches no enum entry, keeps those defaults.
        item.status?.let { status ->
            when (status) {//状态
                MyTaskEnum.SUCCESS.status -> {// 成功
                    setData(holder, MyTaskEnum.SUCCESS)
                }
                MyTaskEnum.FAIL.status -> {// 失败
                    setData(holder, MyTaskEnum.FAIL)
                }
                MyTaskEnum.RUNNING.status -> {// 正在运行
                    setData(holder, MyTaskEnum.RUNNING)
                    // This is the only branch that shows the button, with red text on a
                    // translucent red background.
                    holder
                        .setGone(R.id.tvTaskOperation, false)
                        .setText(R.id.tvTaskOperation, "取消运行")
                        .setTextColorRes(R.id.tvTaskOperation, R.color.color_FFF5222D)
                        .setBackgroundColor(R.id.tvTaskOperation,ColorUtils.string2Int("#19F5222D"))
                }
                MyTaskEnum.CANCEL.status -> {// 取消
                    setData(holder, MyTaskEnum.CANCEL)
                }
                MyTaskEnum.SCHEDULED.status -> {// 等待调用
                    setData(holder, MyTaskEnum.SCHEDULED)
                }
            }
        }
    }

    /**
     * Writes the enum's statusName into the status text and its colorRes into the tag image.
     */
    private fun setData(holder: BaseViewHolder, data: MyTaskEnum) {
        holder
            .setText(R.id.tvTaskStatus, data.statusName)
            .setImageResource(R.id.ivTag, data.colorRes)
    }

}
