package com.bratetra.smartearth.bean.wisdomclass

import com.previewlibrary.enitity.IThumbViewInfo

/**
 * A picture shown in the picture preview.
 */
class ImagePreviewBean(private val path: String?) : IThumbViewInfo {
    /**
     * The path is returned as the picture's address; a null path stays null.
     */
    override fun getUrl(): String? = path
}
