/*
 * Maps English profile attribute values to labels in the app's current locale. It reads each
 * string array twice, once through an English-configured Resources and once through the app's own,
 * and pairs the entries by index. init fills the per-attribute maps on a background thread. The
 * getX lookups go through getCNString, which normalizes the key and falls back to the input when
 * no entry exists. Every map access is synchronized on the map because the loader thread and
 * callers run concurrently.
 */
package com.ixbeno.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.utils.ex.getApp
import java.util.Locale

object ProfileZHUtil {
    /**
     * Each map is keyed by an English label with whitespace removed and upper-cased, and holds the
     * localized label as its value.
     */
    private val GENDER = HashMap<String, String>()
    private val ETHNICITY = HashMap<String, String>()
    private val BODY_TYPE = HashMap<String, String>()
    private val EYE_COLOR = HashMap<String, String>()
    private val SMOKING = HashMap<String, String>()
    private val DRINKING = HashMap<String, String>()

    private val CHILDREN = HashMap<String, String>()

    private val RELATIONSHIP = HashMap<String, String>()
    private val HAIR_COLOR = HashMap<String, String>()
    private val SUGARS = HashMap<String, String>()
    private val SUGARS_SUMMARY = HashMap<String, String>()
    private val TAGS = HashMap<String, String>()
    private val Live = HashMap<String, String>()
    private val Looking = HashMap<String, String>()
    private val Income = HashMap<String, String>()
    private val Education = HashMap<String, String>()
    private val Language = HashMap<String, String>()



    /**
     * Each call starts a new thread that rewrites the maps and returns at once, so lookups made
     * before it finishes miss and fall back to their input. GENDER and TAGS are filled from
     * several arrays, so a later array overwrites an earlier one when normalized keys collide.
     */
    fun init() {
        Thread(Runnable {
            initArr(GENDER, R.array.gender_arr)
            initArr(GENDER, R.array.gender_)
            initArr(ETHNICITY, R.array.ethnicity_arr)
            initArr(BODY_TYPE, R.array.body_type_arr)
            initArr(EYE_COLOR, R.array.eye_color_arr)
            initArr(SMOKING, R.array.smoking_arr)
            initArr(DRINKING, R.array.drinking_arr)
            initArr(CHILDREN, R.array.children_arr)
            initArr(RELATIONSHIP, R.array.relationship_arr)
            initArr(HAIR_COLOR, R.array.hair_color_arr)
            initArr(TAGS, R.array.sugar_baby_tags_arr)
            initArr(TAGS, R.array.sugar_daddy_tags_arr)
            initArr(SUGARS, R.array.sugars_arr)
            initArr(TAGS, R.array.sudy_tags_ext_arr)
            initArr(SUGARS_SUMMARY, R.array.sugar_summary_arr)
            initArr(Live, R.array.live_arr)
            initArr(Looking, R.array.looking_for_arr)
            initArr(Income, R.array.income_arr)
            initArr(Education, R.array.education_arr)
            initArr(Language, R.array.languages_arr)

            // Extra keys for Chinese education labels and alternative looking-for values
            val arr = getStringArr(R.array.education_arr)
            // The Chinese keys take education_arr entries 0 to 5, and the two looking-for phrases
            // take entries 3 and 1, so these arrays must keep at least six and four entries.
            synchronized(Education) {
                Education["初中学历"] = arr[0]
                Education["高中学历"] = arr[1]
                Education["大专学历"] = arr[2]
                Education["学士学历"] = arr[3]
                Education["硕士学历"] = arr[4]
                Education["博士学历"] = arr[5]
            }
            val arr2 = getStringArr(R.array.looking_for_arr)
            synchronized(Looking) {
                Looking["Whatever Excites Me"] = arr2[3]
                Looking["Discreet Affair"] = arr2[1]
            }
        }).start()
    }

    /**
     * The English array is read first, then resetLocale is called with the saved locale, and only
     * then is the current-locale array read. Entries are paired by position, so both locale
     * versions must list the same items in the same order, and cnArr must be at least as long as
     * usArr; an English entry such as " Discreet Affair" becomes the key DISCREETAFFAIR.
     */
    private fun initArr(map: HashMap<String, String>, arr: Int, context: Context= getApp()) {
        val loc=context.resources.configuration.locale
        val res=getResourcesByLocale(context.resources)
        val usArr = res.getStringArray(arr)
        resetLocale(context.resources, loc)
        val cnArr = context.resources.getStringArray(arr)
        for (i in usArr.indices) {
            synchronized(map) { map[usArr[i].replace("\\s*".toRegex(), "").toUpperCase()] = cnArr[i] }
        }
        // Every map also gets two no-disclosure keys, NODISCLOSURE and a Chinese one, and both
        // resolve to the no_disclosure string.
        synchronized(map) {
            map["NODISCLOSURE"] = context.getString(R.string.no_disclosure)
            map["保密"] = context.getString(R.string.no_disclosure)
        }
    }

    fun getResourcesByLocale(res: Resources): Resources {
        val conf = Configuration(res.configuration)
        conf.locale= Locale.ENGLISH
        return Resources(res.assets, res.displayMetrics, conf)
    }

    fun resetLocale(res: Resources, locale: Locale) {
        val conf = Configuration(res.configuration)
        conf.locale=locale
        Resources(res.assets, res.displayMetrics, conf)
    }

    fun getGender(str: String?): String? {
        return getCNString(GENDER, str)
    }

    fun getEthnicity(str: String?): String? {
        return getCNString(ETHNICITY, str)
    }

    fun getBodyType(str: String?): String? {
        return getCNString(BODY_TYPE, str)
    }

    fun getIncome(str: String?): String? {
        return getCNString(Income, str)
    }

    fun getEducation(str: String?): String? {
        return getCNString(Education, str)
    }


    fun getHairColor(str: String?): String? {
        return getCNString(HAIR_COLOR, str)
    }

    fun getRelationship(str: String?): String? {
        return getCNString(RELATIONSHIP, str)
    }

    fun getChildren(str: String?): String? {
        return getCNString(CHILDREN, str)
    }


    fun getSugar(str: String?): String? {
        return getCNString(SUGARS, str)
    }

    fun getLive(str: String?): String? {
        return getCNString(Live, str)
    }


    fun getLooking(str: String?): String? {
        return getCNString(Looking, str)
    }
    fun getDrinking(str: String?): String? {
        return getCNString(DRINKING, str)
    }

    fun getSmoking(str: String?): String? {
        return getCNString(SMOKING, str)
    }

    fun getEyeColor(str: String?): String? {
        return getCNString(EYE_COLOR, str)
    }

    fun getTags(str: String?): String? {
        return getCNString(TAGS, str)
    }

    fun getLanguage(str: String?): String? {
        return getCNString(Language, str)
    }

    /**
     * The free-sugar phrase is matched as a substring anywhere in the input and returns the first
     * summary entry directly.
     */
    fun getSugarSummary(str: String): String? {
        val summary=getStringArr(R.array.sugar_summary_arr)
        if (str.contains("Send a Sudy Sugar to the one you like for free")) {
            return summary[0]
        }
        return getCNString(SUGARS_SUMMARY, str)
    }

    /**
     * A null input yields an empty string rather than null. The key drops all whitespace and is
     * upper-cased, so "Body Type" and "bodytype" both become BODYTYPE. An empty map triggers init,
     * which only starts the loader, so that same call still returns the original input, as any
     * miss does.
     */
    private fun getCNString(hashMap: HashMap<String, String>?, str: String?): String? {
        var cnStr: String? = null
        if (str == null) {
            return ""
        }
        val key =
            str.replace("\\s*".toRegex(), "").toUpperCase()
        if (hashMap == null || synchronized(hashMap) { hashMap.size == 0 }) {
            init()
        }
        if (hashMap != null) {
            cnStr = synchronized(hashMap) { hashMap[key] }
        }
        return cnStr ?: str
    }

      fun isCN():Boolean{
       return Locale.getDefault().language=="zh"
    }

    fun isJA():Boolean{
        return Locale.getDefault().language=="ja"
    }

    /**
     * Returns zh-Hans for any Chinese default locale and otherwise the bare language code, for
     * example ja.
     */
    fun language(): String {
        return if (isCN()) "zh-Hans" else Locale.getDefault().language
    }

    /*
  Converts a feet/inches height to total inches. Values at or below 52 inches return the first
  entry of the height list, values at or above 83 inches return the last entry, and other values
  return the entry containing the matching feet′inches〃 label.
        */
    fun getHeight(height: String): String {
        // Strings of five characters or fewer are returned unchanged. If the text before ft is not
        // a whole number, or ft is absent so substring throws, the result is empty.
        if (height.length > 5) {
            val index = height.indexOf("ft")
            val f = try {
                height.substring(0, index).trim { it <= ' ' }.toInt()
            } catch (e: Exception) {
                return ""
            }
            var i = 0
            try {
                // Inches are read between ft and the last two characters, so "5 ft 7 in" gives 7.
                i = height.substring(index + 2, height.length - 2).trim { it <= ' ' }
                    .toInt()
            } catch (e: Exception) {
                // inches stay 0 when they cannot be parsed
            }
            val arr = getStringArr(R.array.height_arr)
            // With 5 ft 7 in, num is 67, so the entry containing 5′7〃 is returned. 4 ft 3 in gives
            // 51 and the first entry, and an unmatched label falls through to return the input.
            val num = f * 12 + i
            if (num <= 52) {
                return arr[0]
            }
            if (num >= 83) {
                return arr[arr.size - 1]
            }
            val f_str= "$f′$i〃"
            for (s in arr) {
                if (s.contains(f_str)) {
                    return s
                }
            }
        }
        return height
    }


}
