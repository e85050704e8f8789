/*
 * Callback taking the entered comment text and an optional CommentDetail, which may be null.
 */
package com.bratetra.smartearth.listener

import com.bratetra.smartearth.bean.industryinfo.CommentDetail

interface InPutListener {
    fun sendComment(content: String, commentItem: CommentDetail?)
}
