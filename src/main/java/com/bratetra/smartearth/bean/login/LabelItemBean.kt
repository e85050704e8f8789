/*
 * A named label with a selection flag that starts unselected.
 */
package com.bratetra.smartearth.bean.login

class LabelItemBean {
    var name: String? = null
    var isSelect: Boolean = false
}
