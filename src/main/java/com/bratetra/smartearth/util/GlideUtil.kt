/*
 * Loads images into ImageViews through Glide. Failed loads show R.mipmap.placeholder, except in
 * loadGif. URL strings pass through getLoadUrl before loading, except an empty string in loadGif.
 * getLoadUrl turns a relative path into an address under ChangeUrlSetByEnvironment.baseUrl and
 * makes sure an appKey query parameter is present. The corner helpers build a Glide transformation
 * chain that center-crops and then rounds from radii given per call. simpleShowCorner and the
 * resource-id overload reuse the same chain shape as the URL version of showCorner.
 */
package com.bratetra.smartearth.util

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bratetra.smartearth.R
import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment

/**
 * All helpers live in the companion object, so callers write GlideUtil.showCommonPic(...) without
 * creating an instance.
 */
class GlideUtil {
    companion object {

        /**
         * Plain load with no transformation; only the URL rewrite and the error drawable are
         * added.
         */
        fun showCommonPic(context: Context, viewUrl: String, view: ImageView) {
            val testUrl = getLoadUrl(viewUrl)
            Glide.with(context).load(testUrl)
                .error(R.mipmap.placeholder)
                .into(view)
        }

        /**
         * json控制圆角大小
         * @param cornerRadius json控制圆角大小
         * @param showVideoFirstFrame 是否显示第一帧
         */
        fun showCirclePic(
            context: Context,
            viewUrl: String,
            targetView: ImageView,
            cornerRadius: Int,
            showVideoFirstFrame: Boolean
        ) {
            // Converts cornerRadius from sp to pixels with the display metrics, truncating toward
            // zero; e.g. 8 sp at a scale factor of 2.0 gives 16 px.
            val cornerRadi: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, cornerRadius.toFloat(),
                context.resources.displayMetrics
            ).toInt()

            // The frame time is in microseconds, so 1000000 takes the frame at one second;
            // the image is center-cropped first and then rounded.
            val bitmapTransform: RequestOptions = if (showVideoFirstFrame) {
                // CenterCrop runs only on this branch, so in the other branch the corners are
                // rounded on the image at its loaded aspect ratio.
                RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadi)))
                    .frame(1000000)
            } else
                RequestOptions.bitmapTransform(RoundedCorners(cornerRadi))


            val testUrl = getLoadUrl(viewUrl)
            Glide.with(context).load(testUrl)
                .error(R.mipmap.placeholder)
                .apply(bitmapTransform)
                .into(targetView)
        }

        /**
         * Each radius is taken in dp and passed through DisplayUtil.dip2px into its own
         * RoundedCornersTransformation, so four separate transformations each handle one corner.
         */
        fun showCorner(
            context: Context,
            viewUrl: String,
            targetView: ImageView,
            topLeft: Int,
            topRight: Int,
            bottomLeft: Int,
            bottomRight: Int
        ) {
            // The t-names do not follow corner order: t1 is bottom-left, t2 top-left, t3 top-right
            // and t4 bottom-right, and the MultiTransformation below relies on this mapping.
            val t1 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    bottomLeft
                ), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT
            )
            val t2 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    topLeft
                ), 0, RoundedCornersTransformation.CornerType.TOP_LEFT
            )
            val t3 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    topRight
                ), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT
            )
            val t4 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    bottomRight
                ), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
            )

            // applied in order: bottom right, bottom left, top right, top left
            val bitmapTransform2: RequestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(CenterCrop(), t4, t1, t3, t2)
            )

            // Unlike the resId overload, the string goes through getLoadUrl first, so relative
            // paths get the base URL and the appKey parameter.
            val testUrl = getLoadUrl(viewUrl)
            Glide.with(context).load(testUrl)
                .error(R.mipmap.placeholder)
                .apply(bitmapTransform2)
                .into(targetView)
        }

        /**
         * Builds the same corner chain as the URL overload but loads a resource id directly, so no
         * URL rewriting happens.
         */
        fun showCorner(
            context: Context,
            resId: Int,
            targetView: ImageView,
            topLeft: Int,
            topRight: Int,
            bottomLeft: Int,
            bottomRight: Int
        ) {
            val t1 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    bottomLeft
                ), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT
            )
            val t2 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    topLeft
                ), 0, RoundedCornersTransformation.CornerType.TOP_LEFT
            )
            val t3 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    topRight
                ), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT
            )
            val t4 = RoundedCornersTransformation(
                DisplayUtil.dip2px(
                    context,
                    bottomRight
                ), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
            )

            // applied in order: bottom right, bottom left, top right, top left
            val bitmapTransform2: RequestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(CenterCrop(), t4, t1, t3, t2)
            )

            Glide.with(context).load(resId)
                .error(R.mipmap.placeholder)
                .apply(bitmapTransform2)
                .into(targetView)
        }


        /**
         * radiusDP 单位 dp
         */
        fun simpleShowCorner(viewUrl: String, targetView: ImageView, radiusDP: Int) {
            // Takes the Context from the view itself, so callers pass only the view; the one
            // radius is used for all four corners.
            val context = targetView.context
            showCorner(
                context,
                viewUrl,
                targetView,
                radiusDP,
                radiusDP,
                radiusDP,
                radiusDP
            )
        }

        /**
         * @param viewUrl 可传空字符串，传空加载resId内资源
         */
        fun loadGif(context: Context, viewUrl: String, resId: Int, targetView: ImageView) {
            // DiskCacheStrategy.RESOURCE writes only the decoded resource to Glide's disk cache,
            // not the original data; no error drawable is set on either branch.
            val bitmapTransform: RequestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            // An empty viewUrl selects the bundled resId; any non-empty string is treated as a URL
            // and rewritten by getLoadUrl.
            if (viewUrl.isEmpty()) {
                Glide.with(context)
                    .load(resId)
                    .apply(bitmapTransform)
                    .into(targetView)
            } else {
                Glide.with(context)
                    .load(getLoadUrl(viewUrl))
                    .apply(bitmapTransform)
                    .into(targetView)
            }


        }

        /**
         * A value without an http: or https: prefix is appended to baseUrl + "plus_api/v1/", so
         * "pic/a.png" becomes that prefix + "pic/a.png?appKey=...". The key is joined with "&"
         * when a "?" is already present and with "?" otherwise.
         */
        fun getLoadUrl(viewUrl: String): String {
            var testUrl = viewUrl
            if (!viewUrl.startsWith("http:") && !viewUrl.startsWith("https:")) {
                // The text "appKey" anywhere in the string counts as the key being present, so
                // nothing is appended in that case.
                testUrl = if (viewUrl.contains("appKey")) {
                    ChangeUrlSetByEnvironment.baseUrl + "plus_api/v1/" + viewUrl
                } else if (viewUrl.contains("?")) {
                    ChangeUrlSetByEnvironment.baseUrl + "plus_api/v1/" + viewUrl + "&appKey=YOUR_APP_KEY"
                } else {
                    ChangeUrlSetByEnvironment.baseUrl + "plus_api/v1/" + viewUrl + "?appKey=YOUR_APP_KEY"
                }
            } else {
                // Absolute http(s) URLs keep their address and only gain the appKey parameter when
                // it is missing; e.g. one ending in "?x=1" gets "&appKey=..." after it.
                if (!viewUrl.contains("appKey")) {
                    testUrl = if (viewUrl.contains("?")) {
                        viewUrl + "&appKey=YOUR_APP_KEY"
                    } else {
                        viewUrl + "?appKey=YOUR_APP_KEY"
                    }
                }
            }
            return testUrl
        }

    }

}
