// Stand-in for WhirlyGlobe-Maply's LayerThread (a renderer worker thread): a handle with no
// thread behind it, since nothing is rendered.
package com.mousebird.maply;

public class LayerThread {

    final boolean handlesViewUpdates;
    private boolean running = true;

    LayerThread(boolean handlesViewUpdates) {
        this.handlesViewUpdates = handlesViewUpdates;
    }

    void shutdown() {
        running = false;
    }
}
