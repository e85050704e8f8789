package com.bratetra.smartearth.util

import com.orhanobut.hawk.Hawk

/**
 * Search history kept in Hawk, latest search first and each text only once.
 */
object SearchUtil {
    private const val SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY"

    /**
     * This returns a copy, so changing it does not change what is stored until it is put back.
     */
    fun getSearchHistory(): MutableList<String> =
        Hawk.get<ArrayList<String>>(SEARCH_HISTORY_KEY, arrayListOf()).toMutableList()

    fun addSearchHistory(text: String) {
        val history = getSearchHistory()
        // Removing first moves a repeated search to the top instead of listing it twice.
        history.remove(text)
        history.add(0, text)
        Hawk.put(SEARCH_HISTORY_KEY, ArrayList(history))
    }

    fun clearSearchHistory() {
        Hawk.delete(SEARCH_HISTORY_KEY)
    }
}
