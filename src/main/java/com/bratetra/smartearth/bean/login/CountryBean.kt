package com.bratetra.smartearth.bean.login

import com.bratetra.smartearth.util.Cn2Spell

/**
 * A country or region and its calling code, ordered by the pinyin of its name (regions of China
 * first).
 */
class CountryBean(var zh: String?, var code: String?) : Comparable<CountryBean> {
    /**
     * A null name gives empty pinyin, which sorts before every other entry and has no first
     * letter.
     */
    private val pinyin: String = zh?.let { Cn2Spell.getPinYin(it) } ?: ""
    val firstLetter: String? = pinyin.take(1).ifEmpty { null }

    override fun compareTo(other: CountryBean): Int = pinyin.compareTo(other.pinyin)
}
