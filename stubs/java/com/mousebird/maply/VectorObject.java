// Stand-in for WhirlyGlobe-Maply's VectorObject: a set of geographic points (radians); its
// centroid is their mean and its center the middle of their bounding box, null when empty.
package com.mousebird.maply;

import java.util.ArrayList;
import java.util.List;

public class VectorObject {

    private final List<Point2d> points = new ArrayList<>();

    public Point2d centroid() {
        if (points.isEmpty()) return null;
        double x = 0, y = 0;
        for (Point2d p : points) {
            x += p.getX();
            y += p.getY();
        }
        return new Point2d(x / points.size(), y / points.size());
    }

    public Point2d center() {
        if (points.isEmpty()) return null;
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Point2d p : points) {
            minX = Math.min(minX, p.getX());
            maxX = Math.max(maxX, p.getX());
            minY = Math.min(minY, p.getY());
            maxY = Math.max(maxY, p.getY());
        }
        return new Point2d((minX + maxX) / 2, (minY + maxY) / 2);
    }
}
