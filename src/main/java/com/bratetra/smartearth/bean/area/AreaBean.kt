package com.bratetra.smartearth.bean.area

import com.contrarywind.interfaces.IPickerViewData

/**
 * A district of the area picker.
 */
class AreaBean : IPickerViewData {
    var code: String? = null
    var name: String? = null

    /**
     * The text the picker wheel shows for this entry; it is null when name is unset.
     */
    override fun getPickerViewText(): String? = name
}
