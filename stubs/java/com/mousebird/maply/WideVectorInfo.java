// Stand-in for WhirlyGlobe-Maply's WideVectorInfo: line style settings, kept as they are set.
package com.mousebird.maply;

public class WideVectorInfo {

    private int color;
    private float lineWidth;

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
