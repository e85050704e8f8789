// Stand-in for WhirlyGlobe-Maply's RemoteTileInfoNew: where tiles come from (a URL pattern with
// {x}, {y}, {z}) over a zoom range, the headers to ask with, and the folder to cache them in. Nothing is fetched.
package com.mousebird.maply;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteTileInfoNew {

    private final String baseURL;
    private final int minZoom, maxZoom;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private File cacheDir;

    public RemoteTileInfoNew(String baseURL, int minZoom, int maxZoom) {
        this.baseURL = baseURL;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
