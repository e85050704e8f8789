/*
 * Turns Chinese text into pinyin with pinyin4j in three ways: the initial of each character, the
 * first letter of a string, or the full lowercase syllables without tones.
 */
package com.bratetra.smartearth.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object Cn2Spell {
    /**
     * All three methods build their result in this one buffer. Each clears it first and then
     * returns a copy through toString.
     */
    var sb: StringBuffer = StringBuffer()

    //获得汉字首字母
    fun getPinYinHeadChar(chines: String): String {
        sb.setLength(0)
        val nameChar = chines.toCharArray()
        val defaultFormat = HanyuPinyinOutputFormat()
        defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
        defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
        for (i in nameChar.indices) {
            // Characters above code 128 are looked up. One with no reading gives null, indexing it
            // throws, and that character is dropped. Other characters are copied as they are, e.g.
            // "北京A" gives "bjA".
            if (nameChar[i].toInt() > 128) {
                try {
                    sb.append(
                        PinyinHelper.toHanyuPinyinStringArray(
                            nameChar[i],
                            defaultFormat
                        )[0][0]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                sb.append(nameChar[i])
            }
        }

        return sb.toString()
    }

    fun getPinYinFirstLetter(str: String): String {
        sb.setLength(0)
        // Needs a non-empty string. This uses the default format, so a reading carries its tone
        // digit, but only the first letter is taken. A character with no reading is kept as it is.
        val c = str[0]
        val pyArray = PinyinHelper.toHanyuPinyinStringArray(c)
        if (pyArray != null)
            sb.append(pyArray[0][0])
        else
            sb.append(c)
        return sb.toString()
    }


    //获得汉字全拼
    fun getPinYin(chines: String): String {
        // These four names return "#" instead of pinyin.
        if (chines == "中国大陆" || chines == "中国香港" || chines == "中国澳门" || chines == "中国台湾") {
            return "#"
        }
        sb.setLength(0)
        val nameChar = chines.toCharArray()
        val defaultFormat = HanyuPinyinOutputFormat()
        defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
        defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
        for (i in nameChar.indices) {
            if (nameChar[i].toInt() > 128) {
                try {
                    // Appends the whole first reading, e.g. "北京" gives "beijing". A character with
                    // several readings uses only the first one.
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0])
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                sb.append(nameChar[i])
            }
        }
        return sb.toString()
    }
}
