/*
 * Handles a settings click by opening EditInfoActivity with the clicked view's context.
 */
package com.bratetra.smartearth.viewmodel.mine

import android.view.View
import androidx.lifecycle.ViewModel
import com.bratetra.smartearth.activity.mine.EditInfoActivity

class SettingViewModel : ViewModel() {

    fun editInfoClick(view: View) {
        EditInfoActivity.launch(view.context)
    }
}
