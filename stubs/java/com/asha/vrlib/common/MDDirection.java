// Stand-in for MD360Player4Android's projection direction (served only by JitPack).
package com.asha.vrlib.common;

public enum MDDirection {
    VERTICAL
}
