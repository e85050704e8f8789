// Stand-in for WhirlyGlobe-Maply's GlobeController (native renderer, not rebuilt): the camera
// position (a geographic point in radians and a height above the globe) is stored, moves and
// animations set it at once, and auto rotation settings are kept. Nothing is drawn.
package com.mousebird.maply;

import android.content.Context;

public class GlobeController extends BaseController {

    private Point2d position = new Point2d(0, 0);
    private double height = 1.0;
    private double heading;
    private float autoRotateInterval, autoRotateDegrees;

    GlobeController(Context context) {
        super(context);
    }

    public void setPositionGeo(Point2d pos, double height) {
        this.position = pos;
        this.height = height;
    }

    /** The animation ends at once at the target. */
    public void animatePositionGeo(Point2d pos, double height, double heading, double seconds) {
        setPositionGeo(pos, height);
        this.heading = heading;
    }

    public Point2d getPositionGeo() {
        return position;
    }

    public double getHeight() {
        return height;
    }

    public void setAutoRotate(float interval, float degrees) {
        autoRotateInterval = interval;
        autoRotateDegrees = degrees;
    }
}
