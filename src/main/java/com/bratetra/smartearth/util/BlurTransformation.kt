/*
 * Blurs a bitmap for Glide cheaply. It shrinks the image by the sampling factor, averages each
 * pixel with its neighbours in a horizontal pass and then a vertical pass, and scales the result
 * to the requested size. The cache key, equals and hashCode are all built from radius and
 * sampling, so Glide treats two instances with the same values as the same transformation.
 */
package com.bratetra.smartearth.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: it is scaled down by sampling, box-blurred with the
 * given radius and scaled back up.
 */
class BlurTransformation(context: Context, private val radius: Int = 15, private val sampling: Int = 3) :
    BitmapTransformation() {

    /**
     * Worked example: a 300 x 200 source with sampling 3 becomes 100 x 66, and radius 15 stays 15.
     * The result has the size outWidth x outHeight, whatever the source size was.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = (toTransform.width / sampling).coerceAtLeast(1)
        val h = (toTransform.height / sampling).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // The radius is capped at the longer side of the small bitmap, because a wider window
        // cannot take in more pixels.
        boxBlur(pixels, w, h, radius.coerceAtMost(maxOf(w, h)))
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true)
    }

    /** A horizontal then a vertical running-average pass over the ARGB pixels. */
    private fun boxBlur(px: IntArray, w: Int, h: Int, r: Int) {
        val tmp = IntArray(px.size)
        // The first pass walks rows (step 1 along a row, w between rows) and writes into tmp. The
        // second pass walks columns (step w along a column, 1 between columns) and writes back
        // into px. Each pass reads one array and writes the other, so no average is built from
        // values already blurred.
        pass(px, tmp, w, h, r, 1, w)
        pass(tmp, px, h, w, r, w, 1)
    }

    private fun pass(src: IntArray, dst: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the edges, so n shrinks there. With r = 15, pixel 0
                // averages 16 pixels.
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val c = src[base + k * step]
                    // ushr keeps alpha unsigned; shr would make it negative when the top bit is
                    // set.
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                dst[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation.$radius.$sampling".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "BlurTransformation".hashCode() * 31 + radius * 7 + sampling
}
