package com.ixbeno.utils

import com.ixbeno.R
import com.ixbeno.utils.enums.GenderType
import com.ixbeno.utils.ex.getApp

/**
 * The server keeps profile values as the English entries of the string arrays (the codes); the user
 * sees the entry at the same index in the current locale (the label). The code arrays are what the
 * pickers send (Translator.income[index] for the label at index); the functions turn a code into
 * its label, matching it without regard to case and spaces. A code no array holds comes back as it
 * is; a no-disclosure value gives the no-disclosure label.
 */
object Translator {
    val income get() = codes(R.array.income_arr)
    val education get() = codes(R.array.education_arr)
    val lookingFor get() = codes(R.array.looking_for_arr)
    val smoking get() = codes(R.array.smoking_arr)
    val drinking get() = codes(R.array.drinking_arr)
    val children get() = codes(R.array.children_arr)
    val bodyType get() = codes(R.array.body_type_arr)
    val hairColor get() = codes(R.array.hair_color_arr)
    val eyeColor get() = codes(R.array.eye_color_arr)
    val ethnicity get() = codes(R.array.ethnicity_arr)
    val liveStatus get() = codes(R.array.live_arr)
    val relationship get() = codes(R.array.relationship_arr)
    /** Languages are kept as the codes sign-up sends (getLanguages), entry for entry with languages_arr. */
    val languages get() = codes(R.array.language_codes_arr)

    fun income(code: String) = label(R.array.income_arr, code)
    fun education(code: String) = label(R.array.education_arr, code)
    fun lookingfor(code: String) = label(R.array.looking_for_arr, code)
    fun smoking(code: String) = label(R.array.smoking_arr, code)
    fun drinking(code: String) = label(R.array.drinking_arr, code)
    fun children(code: String) = label(R.array.children_arr, code)
    fun bodyType(code: String) = label(R.array.body_type_arr, code)
    fun hairColor(code: String) = label(R.array.hair_color_arr, code)
    fun eyeColor(code: String) = label(R.array.eye_color_arr, code)
    fun ethnicity(code: String) = label(R.array.ethnicity_arr, code)
    fun living(code: String) = label(R.array.live_arr, code)
    fun relationship(code: String) = label(R.array.relationship_arr, code)
    fun getLanguage(code: String) = languages.indexOf(code).let { if (it < 0) label(R.array.languages_arr, code) else getApp().resources.getStringArray(R.array.languages_arr)[it] }
    fun getSugarTitle(subject: String) = label(R.array.sugars_arr, subject)
    fun getSugarSummary(summary: String) = label(R.array.sugar_summary_arr, summary)

    /** The gender code ("1" male, "0" female) as "Male"/"Female"; any other code gives "". */
    fun genderInt(code: String) = gender(R.array.gender_arr, code)

    /** As genderInt, in the short words ("Man"/"Woman"). */
    fun genderSimpleInt(code: String) = gender(R.array.gender_, code)

    fun isNoDisclosure(s: String?) = s.isNullOrBlank() || s == "No Disclosure" || s == "保密"

    private fun codes(arr: Int): Array<String> = ProfileZHUtil.getResourcesByLocale(getApp().resources).getStringArray(arr)

    private fun key(s: String) = s.replace("\\s".toRegex(), "").uppercase()

    private fun label(arr: Int, code: String): String {
        if (isNoDisclosure(code)) return getApp().getString(R.string.no_disclosure)
        val index = codes(arr).indexOfFirst { key(it) == key(code) }
        return if (index < 0) code else getApp().resources.getStringArray(arr)[index]
    }

    private fun gender(arr: Int, code: String) = when (code) {
        GenderType.male -> getApp().resources.getStringArray(arr)[0]
        GenderType.female -> getApp().resources.getStringArray(arr)[1]
        else -> ""
    }
}
