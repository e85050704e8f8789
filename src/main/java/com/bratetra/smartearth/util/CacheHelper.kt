package com.bratetra.smartearth.util

import android.content.Context

/**
 * A named store of strings: the preferences file of that name.
 */
class CacheHelper(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: String) {
        // apply writes to disk in the background; the value in memory changes at once.
        prefs.edit().putString(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
