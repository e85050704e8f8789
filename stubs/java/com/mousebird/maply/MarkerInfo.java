// Stand-in for WhirlyGlobe-Maply's MarkerInfo: settings shared by the markers of one add call.
package com.mousebird.maply;

public class MarkerInfo {

    private int clusterGroup = -1;

    public void setClusterGroup(int clusterGroup) {
        this.clusterGroup = clusterGroup;
    }
}
