// Stand-in for MD360Player4Android's director factory (served only by JitPack); the app supplies
// the directors (see MDVRLibrary: the stand-in renders nothing with them).
package com.asha.vrlib;

public abstract class MD360DirectorFactory {

    public abstract MD360Director createDirector(int index);
}
