/*
 * Shows each feature string of a studio as one line of text in item_studio_feature, with no
 * formatting added by the adapter.
 */
package com.bratetra.smartearth.adapter.find

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R

/**
 * The studio's features (IntroBean.characteristic), one line each.
 */
class StudioFeatureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_studio_feature) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvFeature, item)
    }
}
