// Stand-in for WhirlyGlobe-Maply's RemoteTileInfoNew: where tiles come from (a URL pattern with
// {x}, {y}, {z}) over a zoom range, and the folder to cache them in. Nothing is fetched.
package com.mousebird.maply;

import java.io.File;

public class RemoteTileInfoNew {

    private final String baseURL;
    private final int minZoom, maxZoom;
    private File cacheDir;

    public RemoteTileInfoNew(String baseURL, int minZoom, int maxZoom) {
        this.baseURL = baseURL;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
