package com.ixbeno.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Chinese to pinyin for the address lists (pinyin4j).
 */
class Pinyin4jHelper {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /**
     * The first letters of every reading of name, comma separated: a character with several
     * readings multiplies them, e.g. "重庆" gives "ZQ,CQ". Other characters stay as they are.
     */
    fun converterToFirstSpell(name: String): String {
        var spells = listOf("")
        for (c in name) {
            val firsts = (PinyinHelper.toHanyuPinyinStringArray(c, format) ?: arrayOf(c.toString()))
                .map { it.first() }.distinct()
            spells = spells.flatMap { s -> firsts.map { s + it } }
        }
        return spells.joinToString(",")
    }
}
