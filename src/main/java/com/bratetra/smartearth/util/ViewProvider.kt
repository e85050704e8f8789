package com.bratetra.smartearth.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bratetra.smartearth.R
import com.bratetra.smartearth.databinding.RvHotSubjectTitleBinding

/**
 * Header views of the lists: "subjectSeries" is the title line over a series' subjects; null for
 * any other type.
 */
object ViewProvider {
    fun getHeaderView(context: Context, type: String): View? {
        if (type != "subjectSeries") return null
        // The header is inflated without a parent, so its root's layout attributes are not
        // applied; the list it joins sets its own.
        val header = RvHotSubjectTitleBinding.inflate(LayoutInflater.from(context), null, false)
        header.title.setText(R.string.lay_subject)
        return header.root
    }
}
