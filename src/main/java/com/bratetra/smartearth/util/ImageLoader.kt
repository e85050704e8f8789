package com.bratetra.smartearth.util

import android.content.Context
import android.widget.ImageView

/**
 * Image loading under the names the pages use; every load goes through GlideUtil, so addresses are
 * completed by GlideUtil.getLoadUrl and failed loads show its placeholder.
 */
object ImageLoader {

    /**
     * Every method here hands off to GlideUtil. The pairs further down are other names for the
     * same call and differ only in name.
     */
    fun loadImage(context: Context, url: String, view: ImageView) =
        GlideUtil.showCommonPic(context, url, view)

    /** Corners of radius (scaled as sp); showVideoFirstFrame takes the frame at one second. */
    fun loadRoundImage(context: Context, url: String, view: ImageView, radius: Int, showVideoFirstFrame: Boolean) =
        GlideUtil.showCirclePic(context, url, view, radius, showVideoFirstFrame)

    /**
     * Same as loadRoundImage with a context; loadRound below is the same again.
     */
    fun loadRoundedImage(context: Context, url: String, view: ImageView, radius: Int, showVideoFirstFrame: Boolean) =
        loadRoundImage(context, url, view, radius, showVideoFirstFrame)

    fun loadRound(context: Context, url: String, view: ImageView, radius: Int, showVideoFirstFrame: Boolean) =
        loadRoundImage(context, url, view, radius, showVideoFirstFrame)

    /** Corners of radiusDp, in the view's own context. */
    fun loadRoundImage(url: String, view: ImageView, radiusDp: Int) =
        GlideUtil.simpleShowCorner(url, view, radiusDp)

    /**
     * Same as the loadRoundImage without a context.
     */
    fun load(url: String, view: ImageView, radiusDp: Int) = loadRoundImage(url, view, radiusDp)

    /** A drawable resource with each corner (dp) rounded on its own. */
    fun loadRoundedResource(
        context: Context, resId: Int, view: ImageView,
        topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int
    ) = GlideUtil.showCorner(context, resId, view, topLeft, topRight, bottomLeft, bottomRight)

    /**
     * Same as loadRoundedResource.
     */
    fun loadResource(
        context: Context, resId: Int, view: ImageView,
        topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int
    ) = loadRoundedResource(context, resId, view, topLeft, topRight, bottomLeft, bottomRight)

    /** An image address with each corner (dp) rounded on its own. */
    fun loadRoundedUrl(
        context: Context, url: String, view: ImageView,
        topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int
    ) = GlideUtil.showCorner(context, url, view, topLeft, topRight, bottomLeft, bottomRight)

    /**
     * Same as loadRoundedUrl.
     */
    fun loadUrl(
        context: Context, url: String, view: ImageView,
        topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int
    ) = loadRoundedUrl(context, url, view, topLeft, topRight, bottomLeft, bottomRight)

    /** The full address of an image path, as the loads above use it. */
    fun toImageUrl(path: String): String = GlideUtil.getLoadUrl(path)

    /**
     * getFullUrl and getImageUrl both return toImageUrl(path).
     */
    fun getFullUrl(path: String): String = toImageUrl(path)

    fun getImageUrl(path: String): String = toImageUrl(path)
}
