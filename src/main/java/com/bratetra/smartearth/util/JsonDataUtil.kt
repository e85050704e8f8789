/*
 * Reads a text file from the app's assets into one String for callers that treat it as JSON.
 */
package com.bratetra.smartearth.util

import android.content.Context
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object JsonDataUtil {
    fun getJson(fileName: String?, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager: AssetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(InputStreamReader(assetManager.open(fileName!!)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                // Lines are appended without separators, so all line breaks are dropped.
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            // On a read error, the text read up to that point is returned, which can be an empty
            // string.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
