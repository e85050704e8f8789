package com.bratetra.smartearth.fragment.earth

import android.app.Activity
import com.mousebird.maply.GlobeController
import com.mousebird.maply.LayerThread
import com.mousebird.maply.RenderControllerInterface

/**
 * Billboards of the globe, kept on a layer thread of their own; start() makes that layer once.
 */
class BillboardAdapter(
    private val globeControl: GlobeController,
    private val activity: Activity,
    private val threadMode: RenderControllerInterface.ThreadMode
) {
    private var layerThread: LayerThread? = null

    fun start() {
        // Repeated start calls keep the first layer thread, so only one is ever made.
        if (layerThread == null) {
            layerThread = globeControl.makeLayerThread(false)
        }
    }
}
