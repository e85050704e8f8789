/*
 * Binds each OfficeBean.Office to item_office. It writes city, name and six contact fields with
 * Chinese prefixes, then hides each field's row when the value is null or empty, so a prefix never
 * shows without its value.
 */
package com.bratetra.smartearth.adapter.mine

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.mine.OfficeBean

class OfficeAdapter :
    BaseQuickAdapter<OfficeBean.Office, BaseViewHolder>(R.layout.item_office) {

    /**
     * The ivCapital badge shows only when city contains "北京". A null city becomes "null" through
     * toString, so the badge stays hidden. The layoutName row is hidden based on city, not name.
     */
    override fun convert(holder: BaseViewHolder, item: OfficeBean.Office) {
        holder
            .setText(R.id.tvCity, item.city)
            .setText(R.id.tvName, item.name)
            .setText(R.id.tvAddress, "地址：${item.addr}")
            .setText(R.id.tvPostal, "邮政编码：${item.postal}")
            .setText(R.id.tvHotline, "热线：${item.hotline}")
            .setText(R.id.tvTel, "电话：${item.tel}")
            .setText(R.id.tvFax, "传真：${item.fax}")
            .setGone(R.id.ivCapital,!item.city.toString().contains("北京"))
            .setGone(R.id.layoutName,TextUtils.isEmpty(item.city))
            .setGone(R.id.layoutAddr,TextUtils.isEmpty(item.addr))
            .setGone(R.id.layoutPostal,TextUtils.isEmpty(item.postal))
            .setGone(R.id.layoutHotline,TextUtils.isEmpty(item.hotline))
            .setGone(R.id.layoutTel,TextUtils.isEmpty(item.tel))
            .setGone(R.id.layoutFax,TextUtils.isEmpty(item.fax))
    }
}
