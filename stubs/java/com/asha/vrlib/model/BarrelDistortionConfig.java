// Stand-in for MD360Player4Android's barrel-distortion settings (served only by JitPack); the
// stand-in renders nothing, so they are accepted and not used (see MDVRLibrary).
package com.asha.vrlib.model;

public class BarrelDistortionConfig {

    public BarrelDistortionConfig setDefaultEnabled(boolean defaultEnabled) {
        return this;
    }

    public BarrelDistortionConfig setScale(float scale) {
        return this;
    }
}
