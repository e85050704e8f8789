package com.bratetra.smartearth.bean.area

import com.contrarywind.interfaces.IPickerViewData

/**
 * A city of the area picker and its districts.
 */
class NewCityBean : IPickerViewData {
    var code: String? = null
    var name: String? = null
    /**
     * The districts of this city. It may be null, so check it before building the picker's
     * columns.
     */
    var children: ArrayList<AreaBean>? = null

    override fun getPickerViewText(): String? = name
}
