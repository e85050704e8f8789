package com.bratetra.smartearth.bean.update

/**
 * The latest version of the app; tip holds its notes separated by "*".
 */
class VersionBean {
    /**
     * Defaults to empty, not null; split it on "*" to get one note each.
     */
    var tip: String = ""
}
