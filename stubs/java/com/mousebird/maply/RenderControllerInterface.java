// Stand-in for WhirlyGlobe-Maply's RenderControllerInterface (native renderer, not rebuilt): the
// thread modes and texture settings that the controller's add calls take.
package com.mousebird.maply;

public interface RenderControllerInterface {

    enum ThreadMode {ThreadCurrent, ThreadAny}

    class TextureSettings {
    }
}
