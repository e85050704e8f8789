package com.bratetra.smartearth.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache: the internal cache folder and, when there is one, the external cache folder.
 */
object DataCleanManagerUtils {

    /** Total size of both cache folders, as "0K", "12.5K", "3.2M" or "1.1G". */
    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }
        // For example, 1,572,864 bytes is 1536.0K, shown as "1.5M". Anything under 1024 bytes
        // shows "0K".
        val kb = size / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.1fK", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.1fM", kb / 1024)
            else -> String.format(Locale.US, "%.1fG", kb / 1024 / 1024)
        }
    }

    /** Deletes what both cache folders hold; the folders themselves stay. */
    fun clearAllCache(context: Context) {
        // listFiles gives null for a missing or unreadable folder, and that folder is skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
