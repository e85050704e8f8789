// Stand-in for WhirlyGlobe-Maply's Point2d: two doubles; geographic points are kept in radians.
package com.mousebird.maply;

public class Point2d {

    private final double x, y;

    public Point2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** A geographic point from degrees (longitude, latitude), kept in radians. */
    public static Point2d FromDegrees(double lon, double lat) {
        return new Point2d(Math.toRadians(lon), Math.toRadians(lat));
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
