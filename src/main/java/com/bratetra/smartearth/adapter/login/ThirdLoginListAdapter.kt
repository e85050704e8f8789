/*
 * Shows login options by name and picks each icon through an exact match on that name. Names that
 * don't match, including null, get resource id 0.
 */
package com.bratetra.smartearth.adapter.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.login.ThirdLoginBean

/**
 * 第三方登录
 */
class ThirdLoginListAdapter : BaseQuickAdapter<ThirdLoginBean, BaseViewHolder>(R.layout.rv_third_login) {
    override fun convert(holder: BaseViewHolder, item: ThirdLoginBean) {
        holder.setText(R.id.tv_type, item.name)
        holder.setImageResource(R.id.iv_type, getResByName(item.name))
    }
    /**
     * Matching is exact and case-sensitive against the three literal names shown.
     */
    private fun getResByName(name: String?): Int {
        return when (name) {
            "QQ" -> {
                R.mipmap.logo_qq
            }
            "微信" -> {
                R.mipmap.logo_wechat
            }
            "手机登录" -> {
                R.mipmap.logo_phone
            }
            else -> {
                0
            }
        }
    }
}
