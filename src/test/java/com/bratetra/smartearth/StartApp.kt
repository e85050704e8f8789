package com.bratetra.smartearth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bratetra.smartearth.activity.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The README's start command (not a test): does the host's part only. It starts the manifest's
 * launcher activity under Robolectric, lets the clock run, starts each activity that the app asks
 * for, then prints which activity is on top and the texts on screen and saves target/screen.png.
 * `-Dstart.click=TEXT` (repeatable with commas) taps the views showing those texts on the way
 * (their nearest clickable view).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // An unset property splits to [""], which the filter drops, so nothing is tapped; "A,B"
        // queues A, then B.
        val clicks = ArrayDeque(System.getProperty("start.click", "").split(',').filter { it.isNotBlank() })
        var top: Activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        println("started: ${top.javaClass.name}")
        // At most eight rounds of four seconds each, so a chain of more than eight started
        // activities is cut short.
        repeat(8) {
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
            // Only the head of the queue is tried; a text that is never found blocks all texts
            // after it.
            clicks.firstOrNull()?.let { text ->
                val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                    ?: top.window.decorView
                // A tap lands on the text's nearest clickable view, as a finger's would.
                findByText(root, text)?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } ?: it }
                    ?.let { it.performClick(); clicks.removeFirst(); println("tapped: $text") }
                ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
            }
            // One intent per round: the application's queue is read before the top activity's.
            val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(top).nextStartedActivity ?: return@repeat
            // An intent for another app (no component of this one) is only reported.
            val name = next.component?.className ?: return@repeat println("asked another app: $next")
            // Class.forName throws for an unknown class and asSubclass throws unless the class is
            // an Activity.
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            top = Robolectric.buildActivity(cls, next).setup().get()
            println("started: ${cls.name}")
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("on top: ${top.javaClass.name}${if (dialog != null) " with a dialog" else ""}")
        val texts = mutableListOf<String>()
        collectTexts(top.window.decorView, texts)
        dialog?.window?.decorView?.let { collectTexts(it, texts) }
        println("texts on screen: $texts")
        val view = dialog?.window?.decorView ?: top.window.decorView
        // The screenshot is drawn at a fixed 480×800 px, whatever the emulated display.
        val w = 480; val h = 800
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // FileOutputStream throws if the file's folder does not exist.
        val out = File(System.getProperty("start.png", "target/screen.png"))
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${out.absolutePath}")
    }

    private fun findByText(v: View, text: String): View? {
        // isShown also rules out views under a hidden parent; the first match in depth-first order
        // wins.
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findByText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun collectTexts(v: View, out: MutableList<String>) {
        // A hidden group skips its whole subtree.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collectTexts(v.getChildAt(i), out)
    }
}
