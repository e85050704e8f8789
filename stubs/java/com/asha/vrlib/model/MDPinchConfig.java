// Stand-in for MD360Player4Android's pinch-zoom settings (served only by JitPack); the stand-in
// renders nothing, so they are accepted and not used (see MDVRLibrary).
package com.asha.vrlib.model;

public class MDPinchConfig {

    public MDPinchConfig setMin(float min) {
        return this;
    }

    public MDPinchConfig setMax(float max) {
        return this;
    }

    public MDPinchConfig setDefaultValue(float defaultValue) {
        return this;
    }
}
