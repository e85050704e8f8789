/*
 * A BaseViewModel specialised for MessageDetailBean, whose refresh launches its work in
 * viewModelScope.
 */
package com.bratetra.smartearth.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratetra.smartearth.base.BaseViewModel
import com.bratetra.smartearth.bean.MessageDetailBean

import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel<MessageDetailBean>() {
    fun refresh(refresh: Boolean) {
        viewModelScope.launch {
        }
    }
}
