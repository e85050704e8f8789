// Stand-in for WhirlyGlobe-Maply's SamplingParams: how tiles are sampled; the settings are kept.
package com.mousebird.maply;

/**
 * Setters only store values, unlike Maply, where they go to native sampling code.
 */
public class SamplingParams {

    private SphericalMercatorCoordSystem coordSystem;
    private boolean coverPoles, edgeMatching, singleLevel;
    private int minZoom, maxZoom;

    public SphericalMercatorCoordSystem getCoordSystem() {
        return coordSystem;
    }

    public void setCoordSystem(SphericalMercatorCoordSystem coordSystem) {
        this.coordSystem = coordSystem;
    }

    public void setCoverPoles(boolean coverPoles) {
        this.coverPoles = coverPoles;
    }

    public void setEdgeMatching(boolean edgeMatching) {
        this.edgeMatching = edgeMatching;
    }

    public void setSingleLevel(boolean singleLevel) {
        this.singleLevel = singleLevel;
    }

    public void setMinZoom(int minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }
}
