package com.bratetra.smartearth.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.jzvd.Jzvd

/**
 * Stops the page's inline videos when the page leaves the foreground, so none keeps playing
 * behind another screen.
 */
class MyLifeCycleObserver : DefaultLifecycleObserver {
    /**
     * Runs on pause rather than on stop, so videos end as soon as another screen comes up.
     */
    override fun onPause(owner: LifecycleOwner) {
        Jzvd.releaseAllVideos()
    }
}
