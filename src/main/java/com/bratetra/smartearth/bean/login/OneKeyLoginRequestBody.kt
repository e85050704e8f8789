package com.bratetra.smartearth.bean.login

import com.bratetra.smartearth.bean.DeviceExtendReq

/**
 * One-key login with the carrier's token.
 */
class OneKeyLoginRequestBody {
    /**
     * The token from the carrier's one-key check, sent as given.
     */
    var accessCode: String? = null
    var deviceExtendReq: DeviceExtendReq? = null
}
