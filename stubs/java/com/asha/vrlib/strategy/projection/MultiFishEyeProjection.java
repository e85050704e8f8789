// Stand-in for MD360Player4Android's fish-eye projection (served only by JitPack); the stand-in
// renders nothing, so the lens radius and direction are accepted and not used (see MDVRLibrary).
package com.asha.vrlib.strategy.projection;

import com.asha.vrlib.common.MDDirection;

public class MultiFishEyeProjection extends AbsProjectionStrategy {

    public MultiFishEyeProjection(float radius, MDDirection direction) {
    }
}
