package com.bratetra.smartearth.bean.area

import com.contrarywind.interfaces.IPickerViewData

/**
 * A province of the area picker and its cities.
 */
class NewProvinceBean : IPickerViewData {
    var code: String? = null
    var name: String? = null
    /**
     * The cities of this province, each holding its own districts. It may be null.
     */
    var children: MutableList<NewCityBean>? = null

    override fun getPickerViewText(): String? = name
}
