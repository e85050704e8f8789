// Stand-in for WhirlyGlobe-Maply's LabelInfo: label style settings, kept as they are set.
package com.mousebird.maply;

import android.graphics.Typeface;

/**
 * Each setter only stores its value; nothing here reads it back or draws a label.
 */
public class LabelInfo {

    public static final int LayoutAbove = 1 << 3;

    private float fontSize, outlineSize;
    private int textColor, outlineColor, layoutPlacement;
    private Typeface typeface;

    public void setFontSize(float size) {
        fontSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTypeface(Typeface face) {
        typeface = face;
    }

    public void setLayoutPlacement(int placement) {
        layoutPlacement = placement;
    }

    public void setOutlineColor(int color) {
        outlineColor = color;
    }

    public void setOutlineSize(float size) {
        outlineSize = size;
    }
}
