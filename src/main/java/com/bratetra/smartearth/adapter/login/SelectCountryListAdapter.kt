/*
 * Binds country rows showing the uppercased first letter, the name and the dialling code with "+"
 * in front. A letter header appears only on the first row of each letter group, found by scanning
 * the list.
 */
package com.bratetra.smartearth.adapter.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.login.CountryBean

/**
 * 国家列表
 */
class SelectCountryListAdapter : BaseQuickAdapter<CountryBean,BaseViewHolder>(R.layout.rv_select_country) {
    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        holder.setText(R.id.tv_first, item.firstLetter?.uppercase())
        holder.setText(R.id.tv_country, item.zh)
        holder.setText(R.id.tv_code, "+" + item.code)
        // Rows with a null firstLetter leave the header visibility unchanged.
        item.firstLetter?.let {
            if (holder.adapterPosition == getPositionForSection(it)) {
                holder.setGone(R.id.ll_first, false)
            } else {
                holder.setGone(R.id.ll_first, true)
            }
        }
    }
    /**
     * Returns the index of the first entry whose firstLetter matches case-insensitively, or -1 if
     * none does. In [A, A, B], "b" gives 2, so row 2 shows its header and row 1 does not.
     */
    private fun  getPositionForSection(catalog: String): Int {
        for (i in data.indices) {
            val country: CountryBean = data.get(i)
            val firstLetter: String? = country.firstLetter
            if (catalog.equals(
                    firstLetter,
                    ignoreCase = true
                )
            ) {
                return i
            }
        }
        return -1
    }
}
