/*
 * Feeds Translator's lookups a list entry, a code with other case and doubled spaces, a readable
 * label, an empty code and an unknown gender code, and compares each returned label.
 */
package com.ixbeno.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Server codes become labels: matched without regard to case and spaces, unknown codes kept. */
@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    @Test
    fun codesBecomeLabels() {
        assertEquals("Master's degree", Translator.education(Translator.education[4]))
        assertEquals("Social Drinker", Translator.drinking("social  drinker"))
        assertEquals("Graduate Degree", Translator.education("Graduate Degree"))
        assertEquals("Not disclosed", Translator.income("No Disclosure"))
        assertEquals("Not disclosed", Translator.smoking(""))
        // The two gender lookups take different codes: "1" gives Male from genderInt, and "0"
        // gives Woman from genderSimpleInt.
        assertEquals("Male" to "Woman", Translator.genderInt("1") to Translator.genderSimpleInt("0"))
        // An unknown gender code gives an empty string.
        assertEquals("", Translator.genderInt("x"))
    }
}
