// Stand-in for MD360Player4Android's projection base type (served only by JitPack); the stand-in
// renders no projection (see MDVRLibrary).
package com.asha.vrlib.strategy.projection;

public abstract class AbsProjectionStrategy {
}
