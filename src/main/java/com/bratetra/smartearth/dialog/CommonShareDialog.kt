package com.bratetra.smartearth.dialog

import android.content.Context
import android.net.Uri
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.listener.ShareResultCallBack

/**
 * 分享内容：ShareDialog with the content's H5 address (the content share address with the
 * content's id), reporting the outcome to callBack.
 */
class CommonShareDialog(
    context: Context,
    themeResId: Int,
    private val content: ContentDetailVO,
    callBack: ShareResultCallBack
) : ShareDialog(context, themeResId) {

    init {
        setResultCallBack(callBack)
    }

    override fun shareLink(): String? {
        val base = Hawk.get<String>("CONTENT_SHARE_H5_URL") ?: return null
        val id = content.contentId ?: return base
        return Uri.parse(base).buildUpon().appendQueryParameter("id", id.toString()).build().toString()
    }
}
