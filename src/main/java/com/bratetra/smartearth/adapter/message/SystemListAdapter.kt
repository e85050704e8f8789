/*
 * Renders each system notification row with a fixed title, body and time string, which are set the
 * same way on every bind whatever the MessageDetailBean holds.
 */
package com.bratetra.smartearth.adapter.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.MessageDetailBean

/**
 * 系统通知
 */
class SystemListAdapter :
    BaseQuickAdapter<MessageDetailBean, BaseViewHolder>(R.layout.rv_msg_system) {
    override fun convert(holder: BaseViewHolder, item: MessageDetailBean) {
        holder.setText(R.id.tv_title, "数据更新，体验升级！")
        holder.setText(
            R.id.tv_content,
            "PIE+ v.1.0.0.2将于今晚24:00-04:00自动更新，届时数据未能正常展示，更新完成后再 …"
        )
        holder.setText(R.id.tv_time, "04月10日 13:30")
    }
}
