// Stand-in for WhirlyGlobe-Maply's ScreenMarker: a marker's fields, kept as they are set.
package com.mousebird.maply;

import android.graphics.Bitmap;

public class ScreenMarker {
    public Point2d loc;
    public MaplyTexture tex;
    public Bitmap image;
    public Point2d size;
    public Point2d offset;
    public double rotation;
    public boolean selectable;
    public float layoutImportance;
    public Object userObject;
}
