// Stand-in for WhirlyGlobe-Maply's SelectedObject: what a tap on the globe hit.
package com.mousebird.maply;

public class SelectedObject {

    public final Object selObj;

    public SelectedObject(Object selObj) {
        this.selObj = selObj;
    }
}
