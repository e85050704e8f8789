/*
 * Shows each image URL of a script case in its own row, loaded by GlideUtil with all four corners
 * rounded by 4.
 */
package com.bratetra.smartearth.adapter.find

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.util.GlideUtil

/**
 * The images of one script case, one under another.
 */
class ScriptCaseImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_script_case_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Items are non-null Strings, so each is loaded without a check.
        GlideUtil.showCorner(context, item, holder.getView<ImageView>(R.id.ivImage), 4, 4, 4, 4)
    }
}
