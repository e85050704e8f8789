// Stand-in for WhirlyGlobe-Maply's ScreenLabel: a label's fields, kept as they are set.
package com.mousebird.maply;

public class ScreenLabel {
    public Point2d loc;
    public String text;
    public float layoutImportance;
}
