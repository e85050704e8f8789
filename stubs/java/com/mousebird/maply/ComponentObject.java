// Stand-in for WhirlyGlobe-Maply's ComponentObject: the handle of what one add call put on the
// globe (its items and the info they were added or last changed with).
package com.mousebird.maply;

import java.util.List;

public class ComponentObject {

    private final List<Object> items;
    Object info;

    ComponentObject(List<Object> items, Object info) {
        this.items = items;
        this.info = info;
    }

    public List<Object> getItems() {
        return items;
    }

    public Object getInfo() {
        return info;
    }
}
