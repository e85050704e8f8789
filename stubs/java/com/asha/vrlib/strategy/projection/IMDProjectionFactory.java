// Stand-in for MD360Player4Android's projection factory (served only by JitPack).
package com.asha.vrlib.strategy.projection;

public interface IMDProjectionFactory {

    AbsProjectionStrategy createStrategy(int type);
}
