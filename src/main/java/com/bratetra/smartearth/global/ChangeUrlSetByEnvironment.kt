package com.bratetra.smartearth.global

import com.blankj.utilcode.util.Utils
import com.bratetra.smartearth.R
import com.orhanobut.hawk.Hawk

/**
 * Server address and stage of the environment in use: the values shipped in res/values/config.xml,
 * unless the environment switch stored others in Hawk. Read when the HTTP clients are built.
 */
object ChangeUrlSetByEnvironment {
    const val KEY_BASE_URL = "ENV_BASE_URL"
    const val KEY_X_STAGE = "ENV_X_STAGE"

    /**
     * Read from Hawk on each access, so a switch applies to clients built after it; the config
     * value is the fallback.
     */
    val baseUrl: String
        get() = Hawk.get(KEY_BASE_URL, Utils.getApp().getString(R.string.server_base_url))

    val xStage: String
        get() = Hawk.get(KEY_X_STAGE, Utils.getApp().getString(R.string.server_x_stage))
}
