// Stand-in for WhirlyGlobe-Maply's ScreenMovingMarker: a marker moving from loc to endLoc in
// duration seconds, cycling its images every period seconds; the fields are only kept.
package com.mousebird.maply;

public class ScreenMovingMarker extends ScreenMarker {
    public double duration;
    public double period;
    public Point2d endLoc;
    public MaplyTexture[] images;
}
