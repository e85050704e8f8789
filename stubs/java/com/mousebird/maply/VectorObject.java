// Stand-in for WhirlyGlobe-Maply's VectorObject: a set of geographic points (radians), read from
// the positions of a GeoJSON text; its centroid is their mean and its center the middle of their
// bounding box, null when empty.
package com.mousebird.maply;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VectorObject {

    private final List<Point2d> points = new ArrayList<>();
    private boolean selectable;

    /** Every [lon, lat] position under a "coordinates" key; null for text that is no GeoJSON. */
    public static VectorObject createFromGeoJSON(String json) {
        VectorObject vector = new VectorObject();
        try {
            vector.collect(new JSONTokener(json).nextValue(), false);
        } catch (JSONException e) {
            return null;
        }
        return vector.points.isEmpty() ? null : vector;
    }

    private void collect(Object node, boolean coordinates) throws JSONException {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                collect(object.get(key), coordinates || key.equals("coordinates"));
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            if (coordinates && array.length() >= 2 && array.get(0) instanceof Number) {
                points.add(Point2d.FromDegrees(array.getDouble(0), array.getDouble(1)));
                return;
            }
            for (int i = 0; i < array.length(); i++) collect(array.get(i), coordinates);
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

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
