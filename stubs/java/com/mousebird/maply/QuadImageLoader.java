// Stand-in for WhirlyGlobe-Maply's QuadImageLoader (the image tile pager of the native renderer,
// not rebuilt): it keeps its sampling, tile source, controller and settings; no tile is fetched
// or drawn.
package com.mousebird.maply;

public class QuadImageLoader {

    private final SamplingParams params;
    private final RemoteTileInfoNew tileInfo;
    private final BaseController control;
    private boolean flipY = true;
    private int baseDrawPriority;

    public QuadImageLoader(SamplingParams params, RemoteTileInfoNew tileInfo, BaseController control) {
        this.params = params;
        this.tileInfo = tileInfo;
        this.control = control;
    }

    public void setFlipY(boolean flipY) {
        this.flipY = flipY;
    }

    public void setBaseDrawPriority(int priority) {
        baseDrawPriority = priority;
    }
}
