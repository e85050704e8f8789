/*
 * Implements the picture selector's image loading on top of Glide. The selector takes the single
 * instance from createGlideEngine. The preview overload decodes to a bitmap, so it can choose by
 * the image's proportions between a plain ImageView and a pan-and-zoom view. It also reports the
 * loading state through the optional callback.
 */
package com.bratetra.smartearth.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bratetra.smartearth.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Image loading of the picture selector, done with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * The instance is created lazily on first use and then shared by every caller of
     * createGlideEngine.
     */
    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }

    /**
     * A plain load with no placeholder or cropping.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image goes to longImageView, which can pan and zoom it, any other to
     * imageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Loading is shown before the request and hidden on success or failure.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // Long images are told apart by their width and height, as the selector's
                // MediaUtils decides.
                val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                // A long image falls back to imageView when no long view was given.
                if (isLong && longImageView != null) {
                    longImageView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    // Hiding the long view keeps a previous long image from staying visible over
                    // the new one.
                    longImageView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(resource)
                }
            }

            // On failure only the loading indicator is hidden; the views keep what they showed.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            // Nothing was set from the placeholder, so there is nothing to clear here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * The same preview, without loading feedback.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        loadImage(context, url, imageView, longImageView, null)
    }

    /**
     * Decodes as an animated GIF so it plays in the view.
     */
    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    /**
     * Folder covers and grid cells are centre-cropped and show the placeholder image while they
     * load.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).centerCrop()
            .placeholder(R.mipmap.placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop()
            .placeholder(R.mipmap.placeholder).into(imageView)
    }
}
