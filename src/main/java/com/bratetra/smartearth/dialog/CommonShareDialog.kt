package com.bratetra.smartearth.dialog

import android.content.Context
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
        // Set at construction so the callback is in place before any share can happen.
        setResultCallBack(callBack)
    }

    /**
     * A null contentId is passed on as null.
     */
    override fun shareLink(): String? = linkWithId("CONTENT_SHARE_H5_URL", content.contentId?.toString())
}
