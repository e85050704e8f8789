/*
 * Rounds a single corner of a bitmap for Glide. It draws the source through a clamped bitmap
 * shader into a rounded path inset by the margin, so everything outside the path stays
 * transparent. Equality, hashCode and the disk cache key all come from one text holding radius,
 * margin and corner type. As a result, two instances with the same values are one transformation,
 * including inside a MultiTransformation.
 */
package com.bratetra.smartearth.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds one corner of the image by radius px; the image is drawn inset
 * by margin px. Several can be chained in a MultiTransformation to round several corners.
 */
open class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * The result keeps the source size, not outWidth x outHeight.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // setHasAlpha is needed because the pooled bitmap may have been marked opaque, and the
        // corner outside the path must stay transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP repeats the edge pixels if the path reaches past the bitmap.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        // radii pairs in the order top-left, top-right, bottom-right, bottom-left
        val radii = FloatArray(8)
        // Each corner takes an x radius and a y radius. Only the chosen pair gets the radius and
        // the rest stay 0, so those corners stay square. For example, BOTTOM_RIGHT fills entries 4
        // and 5.
        val index = when (cornerType) {
            CornerType.TOP_LEFT -> 0
            CornerType.TOP_RIGHT -> 2
            CornerType.BOTTOM_RIGHT -> 4
            CornerType.BOTTOM_LEFT -> 6
        }
        radii[index] = r
        radii[index + 1] = r
        val path = Path()
        val m = margin.toFloat()
        // With width 200 and margin 10, the image is drawn from 10 to 190, and a 10 px transparent
        // border is left on every side.
        path.addRoundRect(RectF(m, m, width - m, height - m), radii, Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // CHARSET is the Glide Key charset inherited through BitmapTransformation.
        messageDigest.update(key().toByteArray(CHARSET))
    }

    private fun key() = "RoundedCornersTransformation(radius=$radius, margin=$margin, cornerType=$cornerType)"

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
