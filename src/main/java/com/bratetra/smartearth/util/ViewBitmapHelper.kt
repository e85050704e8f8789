package com.bratetra.smartearth.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a laid-out view into a bitmap of its size (at least 1 x 1 pixel).
 */
object ViewBitmapHelper {

    fun toBitmap(view: View): Bitmap {
        // A view not yet laid out has zero size, and createBitmap throws for zero, hence the 1 x 1
        // minimum.
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
