/*
 * Draws 27 index letters stacked in equal slots and turns touches into a chosen letter. A
 * touch-down or move maps the finger's y position to a slot. The view reports that slot only when
 * it changes and redraws. onDraw then enlarges and colours the letters around the chosen one, and
 * lifting or cancelling the touch clears the choice.
 */
package com.bratetra.smartearth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index bar beside a sorted list (A to Z, then #). Touching or sliding over it reports the
 * letter under the finger; that letter is drawn in the select colour and it and the scaleItemCount
 * letters on each side of it are drawn larger.
 */
public class SideBar extends View {

    /** Receives the index and the text of the letter under the finger. */
    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    /**
     * The order is the drawing order from top to bottom, and index i in the callback is a position
     * in this array.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private int textColor = Color.parseColor("#FF666666");
    private int selectColor = Color.parseColor("#FF1E5AA8");
    private int scaleItemCount = 0;
    /**
     * -1 means no letter is chosen, so none is coloured or enlarged.
     */
    private int choose = -1;
    private ISideBarSelectCallBack callBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The base letter size is 11 sp, converted to pixels once at construction.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    /** Number of letters on each side of the chosen one that are drawn enlarged too. */
    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = Math.max(0, scaleItemCount);
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        // The height inside the padding is split evenly among the letters: 540 px gives 20 px
        // each.
        float itemHeight = (getHeight() - top - getPaddingBottom()) / (float) LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            // With no choice the distance is set past any scaleItemCount, so nothing is enlarged.
            int distance = choose < 0 ? Integer.MAX_VALUE : Math.abs(i - choose);
            float size = textSize;
            if (distance <= scaleItemCount) {
                // The chosen letter is drawn at 1.6 times, and the factor falls toward 1.1 on each
                // side. With scaleItemCount 2, distance 1 gives 1.6 - 0.5/3 (about 1.43) and
                // distance 2 gives about 1.27.
                size = textSize * (1.6f - 0.5f * distance / (scaleItemCount + 1));
            }
            paint.setTextSize(size);
            paint.setColor(i == choose ? selectColor : textColor);
            paint.setFakeBoldText(i == choose);
            // Puts the baseline half a text size below the slot's middle and raises it by half the
            // descent, so each glyph sits near the middle of its slot.
            float y = top + itemHeight * i + (itemHeight + size) / 2f - paint.descent() / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int top = getPaddingTop();
        float itemHeight = (getHeight() - top - getPaddingBottom()) / (float) LETTERS.length;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 20 px slots and no padding, y = 45 gives slot 2, which is "C". A view with
                // no height gives -1, and the next line turns that into 0.
                int index = itemHeight <= 0 ? -1 : (int) ((event.getY() - top) / itemHeight);
                // Touches above or below the bar are clamped to the first or last letter.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Sliding within one slot does not repeat the callback.
                if (index != choose) {
                    choose = index;
                    if (callBack != null) {
                        callBack.onSelectStr(index, LETTERS[index]);
                    }
                    invalidate();
                }
                // Consuming the down event keeps the move events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the finger lifts or the gesture is cancelled, the highlight clears, but no
                // callback is sent.
                choose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
