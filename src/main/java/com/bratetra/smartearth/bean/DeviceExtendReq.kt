package com.bratetra.smartearth.bean

/**
 * The device that signs in or out.
 */
class DeviceExtendReq {
    /**
     * Sent as deviceExtendReq inside LoginRequestBody and OneKeyLoginRequestBody.
     */
    var brand: String? = null
    var deviceId: String? = null
    var deviceType: String? = null
    var model: String? = null
    var osName: String? = null
}
