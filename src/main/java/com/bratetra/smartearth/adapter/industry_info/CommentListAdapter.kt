/*
 * Binds CommentDetail items into a multi-type comment list, picking a layout and a binding routine
 * from each item's itemType. Before binding, convert marks an item as the viewer's own when the
 * logged-in user id equals its publisher. That isOwn flag then decides whether the delete icon
 * shows. Types 1, 5 and 6 use the summary binding with a reply-count link. Type 3 binds a single
 * comment, and type 2 binds one plus its nested child comments.
 */
package com.bratetra.smartearth.adapter.industry_info

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.util.DateUtils
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.UserUtil

/**
 * 评论列表适配器
 */
class CommentListAdapter :
    BaseMultiItemQuickAdapter<CommentDetail, BaseViewHolder>(null) {
    /**
     * The numbers must match the branches in convert. Types 2 and 3 share the single-comment
     * layout, and 5 and 6 share the hot-topic layout.
     */
    init {
        addItemType(1, R.layout.rv_comment_item_all)
        addItemType(2, R.layout.rv_comment_item_one)
        addItemType(3, R.layout.rv_comment_item_one)
        addItemType(5, R.layout.rv_comment_topic_hot)
        addItemType(6, R.layout.rv_comment_topic_hot)
    }

    override fun convert(holder: BaseViewHolder, item: CommentDetail) {
        // This only ever sets isOwn to true, so a null user id or a different publisher leaves the
        // item's existing value.
        UserUtil.getUserId()?.let {
            if (it == item.publisher) {
                item.isOwn = true
            }
        }
        // An itemType outside 1, 2, 3, 5 and 6 matches no branch and gets no binding.
        when (item.itemType) {
            1 -> bindAllViewHolder(holder, item)
            2 -> bindAllExpandViewHolder(holder, item)
            3 -> bindOneViewHolder(holder, item)
            5, 6 -> bindAllViewHolder(holder, item)
        }
    }

    /**
     * Binds the parent comment through bindOneViewHolder, then places an AllExpandView for the
     * children inside fl_comment_list.
     */
    private fun bindAllExpandViewHolder(helper: BaseViewHolder, item: CommentDetail) {
        bindOneViewHolder(helper, item)
        if (item.childList != null) {
            // Holders are recycled, so clearing the container first stops a previous item's child
            // view from being stacked under the new one.
            helper.getView<FrameLayout>(R.id.fl_comment_list).removeAllViews()
            helper.getView<FrameLayout>(R.id.fl_comment_list).addView(
                AllExpandView(
                    context, item.childList!!
                )
            )
        }
    }

    private fun bindOneViewHolder(helper: BaseViewHolder, item: CommentDetail) {
        val date = item.createdAtStamp?.let { DateUtils.dateFormatLikeWX(context, it) }
        helper.setText(R.id.tv_time, date)
        helper.setText(R.id.tv_user_name, item.publisherName)
        helper.setText(R.id.tv_content, item.content)
        item.publisherAvatar?.let {
            GlideUtil.showCirclePic(
                context, it, helper.getView(R.id.iv_profile), 12, false
            )
        }
        // The reply marker is set only when there is a parent publisher name.
        item.parentCommentPublisherName?.let {
            helper.setText(R.id.tv_commenter, "▶ $it")
        }
        // setGone(id, true) hides the view, so the delete icon shows only on the viewer's own
        // comments.
        if (item.isOwn) {
            helper.setGone(R.id.iv_delete, false)
        } else {
            helper.setGone(R.id.iv_delete, true)
        }
    }

    private fun bindAllViewHolder(helper: BaseViewHolder, item: CommentDetail) {
        val date = item.createdAtStamp?.let { DateUtils.dateFormatLikeWX(context, it) }
        helper.setText(R.id.tv_time, date)
        helper.setText(R.id.tv_user_name, item.publisherName)
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_all, "查看全部${item.numComment}条回复")
        // The reply link is hidden when numComment is 0. With 3, it shows the text built above
        // with 3 in it.
        helper.setGone(R.id.ll_all, item.numComment == 0)
        item.publisherAvatar?.let {
            GlideUtil.showCirclePic(
                context, it, helper.getView(R.id.iv_profile), 12, false
            )
        }
        // Type 6 rows skip the delete-icon toggle, so their layout's own visibility stays as it
        // is.
        if (item.itemType != 6) {
            if (item.isOwn) {
                helper.setGone(R.id.iv_delete, false)
            } else {
                helper.setGone(R.id.iv_delete, true)
            }
        }
    }
}
