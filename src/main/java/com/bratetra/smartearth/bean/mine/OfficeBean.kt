package com.bratetra.smartearth.bean.mine

/**
 * The offices of a region (read from an asset).
 */
class OfficeBean {
    var region: String? = null
    /**
     * Named office though it holds a list. The asset's key must match this field name, because
     * Gson maps by name.
     */
    var office: MutableList<Office>? = null

    class Office {
        var name: String? = null
        var city: String? = null
        var addr: String? = null
        var postal: String? = null
        var hotline: String? = null
        var tel: String? = null
        var fax: String? = null
    }
}
