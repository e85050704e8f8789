package com.bratetra.smartearth.bean

/**
 * Content tabs of an uploader's page: the content type sent to the server (null for all) and the
 * tab title.
 */
enum class UpLoaderContentType(val type: String?, val text: String) {
    /**
     * A null type goes into UploaderBody.type to ask for all contents.
     */
    ALL(null, "全部"),
    ARTICLE("1", "文章"),
    IMAGE_TEXT("2", "图文"),
    VIDEO("3", "视频")
}
