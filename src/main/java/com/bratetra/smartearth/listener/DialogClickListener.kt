/*
 * Two no-argument callbacks, cancel and confirm, that an implementer supplies for a dialog's two
 * outcomes.
 */
package com.bratetra.smartearth.listener

interface DialogClickListener {
    fun cancel()
    fun confirm()
}
