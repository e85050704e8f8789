package com.bratetra.smartearth.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bratetra.smartearth.R

/**
 * Empty views of the lists: "discuss", "collect", "travel" or "interest"; null for any other type.
 */
object EmptyViewUtil {
    fun getViewByType(context: Context, type: String): View? {
        val text = when (type) {
            "discuss" -> R.string.empty_discuss
            "collect" -> R.string.empty_collect
            "travel" -> R.string.empty_travel
            "interest" -> R.string.empty_interest
            else -> return null
        }
        // The view is inflated without a parent, so the root's layout attributes are not applied.
        // The cast below throws unless the layout's root is a TextView.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null, false)
        (view as TextView).setText(text)
        return view
    }
}
