package com.bratetra.smartearth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.SeekBar
import com.blankj.utilcode.util.ScreenUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.databinding.DialogBlockPuzzleBinding
import java.util.Locale
import kotlin.math.abs
import kotlin.random.Random

/**
 * 人机验证
 * Slider check shown before a captcha is requested. The server has no puzzle API, so the check is
 * local: each time the dialog shows, the gap is put at a random place on the track, and the check
 * passes when the slider is let go with the block over the gap. A pass hands a non-empty result to
 * the listener and closes the dialog; a miss draws a new gap and the dialog stays open.
 */
class BlockPuzzleDialog(context: Context) : Dialog(context) {

    fun interface OnResultsListener {
        fun onResultsClick(result: String)
    }

    private lateinit var binding: DialogBlockPuzzleBinding
    private var listener: OnResultsListener? = null

    /**
     * Gap position as a fraction of the slider range, the same scale as progress / max.
     */
    private var gapFraction = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogBlockPuzzleBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The dialog is 85% of the screen width, e.g. 1080 px gives 918 px.
        window?.setLayout(
            (ScreenUtils.getScreenWidth() * 0.85f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.sbPuzzle.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Keeps the block under the thumb on every progress change, including the reset to
                // 0 in newPuzzle.
                binding.vBlock.translationX = trackOffset(sliderFraction())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The check runs only on release, so dragging across the gap does not pass.
                check()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each show, so every show draws a fresh gap.
        newPuzzle()
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    private fun newPuzzle() {
        // The gap is uniform in [0.25, 0.9). For example, nextFloat 0.5 gives 0.25 + 0.5 × 0.65 =
        // 0.575.
        gapFraction = MIN_GAP + Random.nextFloat() * (MAX_GAP - MIN_GAP)
        binding.sbPuzzle.progress = 0
        binding.tvTip.setText(R.string.puzzle_tip)
        // The track has a width only after layout, so the squares are placed once it is laid out.
        binding.flPuzzle.post {
            binding.vGap.translationX = trackOffset(gapFraction)
            binding.vBlock.translationX = trackOffset(sliderFraction())
        }
    }

    private fun sliderFraction(): Float = binding.sbPuzzle.progress.toFloat() / binding.sbPuzzle.max

    private fun trackOffset(fraction: Float): Float =
        fraction * (binding.flPuzzle.width - binding.vBlock.width).coerceAtLeast(0)

    private fun check() {
        val fraction = sliderFraction()
        // The pass window is ±0.03 of the range, so gap 0.575 accepts 0.545 to 0.605.
        if (abs(fraction - gapFraction) <= TOLERANCE) {
            // Locale.US keeps a dot as the decimal point, e.g. "0.580". The listener runs before
            // dismiss.
            listener?.onResultsClick(String.format(Locale.US, "%.3f", fraction))
            dismiss()
        } else {
            newPuzzle()
            // This comes after newPuzzle, which resets the tip. The reverse order would hide the
            // failure text.
            binding.tvTip.setText(R.string.puzzle_fail)
        }
    }

    companion object {
        // The gap never sits at the slider's start, so leaving the slider untouched cannot pass.
        private const val MIN_GAP = 0.25f
        private const val MAX_GAP = 0.9f
        private const val TOLERANCE = 0.03f
    }
}
