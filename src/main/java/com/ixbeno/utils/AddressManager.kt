/*
 * Copies two bundled SQLite address databases into the app's database directory, then reads
 * country, state and city names from one of them as sectioned lists. initAddress must run before
 * an AddressManager is built: the constructor opens the Chinese or English copy, and opening a
 * missing file creates an empty database whose presence then stops initLocation from copying. Each
 * get...Models call runs one sorted query and adds a letter header from getOrder whenever the
 * first letter changes.
 */
package com.ixbeno.utils

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.isLanguageCN
import com.ixbeno.utils.ex.app
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class AddressManager {
    companion object {
        const val AddressTable = "sudy_en.db"
        const val AddressCNTable = "sudy_cn.db"
        fun initAddress() {
            initLocation(R.raw.sudy_en_new_, AddressTable)
            initLocation(R.raw.sudy_cn, AddressCNTable)
        }
        /**
         * Copies the raw resource in 1024-byte chunks, only when no file exists at that path, so a
         * changed resource never replaces an earlier copy. On IOException the target is deleted,
         * so a half-written copy is not kept and the next call retries.
         */
        private fun initLocation(res: Int, name: String) {
            val dbFile = app.getDatabasePath(name)
            try {
                app.resources.openRawResource(res).use { `is` ->
                    val dbPath = dbFile.absolutePath
                    val fileDir = File(dbPath.substring(0, dbPath.lastIndexOf("/")))
                    if (!fileDir.isDirectory || fileDir.exists()) {
                        // mkdir creates only the last directory level, not missing parents.
                        fileDir.mkdir()
                    }
                    if (!dbFile.exists()) {
                        FileOutputStream(dbFile).use { fos ->
                            val buffer = ByteArray(1024)
                            var count = `is`.read(buffer)
                            while (count != -1) {
                                fos.write(buffer, 0, count)
                                count = `is`.read(buffer)
                            }
                            fos.flush()
                        }
                    }
                }
            } catch (e: IOException) {
                dbFile.delete()
                e.printStackTrace()
            }
        }
    }
    /**
     * Picked once per instance, so a later language change needs a new AddressManager.
     */
    private val sqlite: SQLiteDatabase = if (isLanguageCN()) app.openOrCreateDatabase(AddressCNTable, Context.MODE_PRIVATE, null) else app.openOrCreateDatabase(AddressTable, Context.MODE_PRIVATE, null)
    /**
     * Non-null only for Chinese, which switches getOrder to pinyin initials.
     */
    private var pinyin4jHelper: Pinyin4jHelper? = if (isLanguageCN()) Pinyin4jHelper() else null

    init {
        // Sets the locale that COLLATE LOCALIZED uses in every query below, for both databases.
        sqlite.setLocale(Locale.CHINESE)
    }

    /**
     * Returns a hot-countries header, the hot countries unsorted and without letter headers, then
     * the sorted countries with a header at each letter change; rows Albania, Algeria, Brazil give
     * A, Albania, Algeria, B, Brazil.
     */
    fun getCountryModels(): List<AddressModel> {
        val countryCursor = getCountryCursor()
        val list = ArrayList<AddressModel>()
        var lastOrder = ""
        val hotCountryTitle = R.string.hot_countries.getString()
        // getOrder returns one character, so this never matches and the first sorted country
        // always gets a header.
        lastOrder = "# $hotCountryTitle"
        list.add(AddressModel(true, lastOrder))
        R.array.hot_country_arr.getStringArr().forEach {
            list.add(AddressModel(false, it))
        }
        while (countryCursor.moveToNext()) {
            val country = countryCursor.getString(0)
            // 秘鲁 is skipped in its sorted place and re-added just before 比利时, under that entry's
            // header; without 比利时 it is not listed.
            if (country == "秘鲁"){
                continue
            }
            val order = getOrder(country)
            if (order != lastOrder) {
                lastOrder = order
                list.add(AddressModel(true, order))
            }
            if (country == "比利时"){
                list.add(AddressModel(false, "秘鲁"))
            }
            list.add(AddressModel(false, country))
        }
        countryCursor.close()
        return list
    }

    private fun getCountryCursor(): Cursor {
        val cursor = sqlite.rawQuery("select distinct name from country order by name COLLATE LOCALIZED ASC", null)
        return cursor
    }

    /**
     * Same grouping with no hot section; this query lacks distinct, so duplicate rows give
     * duplicate items.
     */
    fun getStateModels(country: String): List<AddressModel> {
        val stateCursor = getStateCursor(country)
        val list = ArrayList<AddressModel>()
        var lastOrder = ""
        while (stateCursor.moveToNext()) {
            val state = stateCursor.getString(0)
            val order = getOrder(state)
            if (order != lastOrder) {
                lastOrder = order
                list.add(AddressModel(true, order))
            }
            list.add(AddressModel(false, state))
        }
        stateCursor.close()
        return list
    }

    private fun getStateCursor(country: String): Cursor {
        val cursor = sqlite.rawQuery("select name from state where country = ? order by name COLLATE LOCALIZED ASC", arrayOf(country))
        return cursor
    }

    fun getCityModelsByCountry(country: String): List<AddressModel> {
        val cityCursor = getCityCursor(country)
        val list = ArrayList<AddressModel>()
        var lastOrder = ""
        while (cityCursor.moveToNext()) {
            val city = cityCursor.getString(0)
            val order = getOrder(city)
            if (order != lastOrder) {
                lastOrder = order
                list.add(AddressModel(true, order))
            }
            list.add(AddressModel(false, city))
        }
        cityCursor.close()
        return list
    }

    private fun getCityCursor(country: String): Cursor {
        // Sorted and distinct, so each letter header appears once.
        val cursor = sqlite.rawQuery("select distinct name from city where country = ? order by name COLLATE LOCALIZED ASC", arrayOf(country))
        return cursor
    }

    fun getCityModelsByState(country: String, state: String): List<AddressModel> {
        val cityCursorByState = getCityCursorByState(country, state)
        val list = ArrayList<AddressModel>()
        var lastOrder = ""
        while (cityCursorByState.moveToNext()) {
            val city = cityCursorByState.getString(0)
            val order = getOrder(city)
            if (order != lastOrder) {
                lastOrder = order
                list.add(AddressModel(true, order))
            }
            list.add(AddressModel(false, city))
        }
        cityCursorByState.close()
        return list
    }

    private fun getCityCursorByState(country: String, state: String): Cursor {

        val cursor = sqlite.rawQuery("select distinct name from city where country = ? and state = ? order by name COLLATE LOCALIZED ASC", arrayOf(country, state))
        return cursor
    }

    /**
     * Gives a name's section letter: the first character of its pinyin initials, or without the
     * helper the name's first character uppercased with Locale.US. An empty name throws, since
     * substring(0, 1) needs one character.
     */
    private fun getOrder(name: String): String {
        val helper = pinyin4jHelper
        if (helper != null) {
            val strPinyin = helper.converterToFirstSpell(name)
            // Splits readings on commas, dropping trailing empty parts; "zx,cx" gives two, and 'c'
            // < 'z' picks "c".
            val strArrays = strPinyin.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (strArrays.size == 1) {
                val temp = strArrays[0].substring(0, 1)
                return temp
            } else {
                // several readings: pick the one with the smallest first letter
                var temp = strArrays[0]
                for (index in 1 until strArrays.size) {
                    if (strArrays[index][0] < temp[0]) {
                        temp = strArrays[index]
                    }
                }
                return temp.substring(0, 1)
            }
        } else {
            val temp = name.substring(0, 1).toUpperCase(Locale.US)
            return temp
        }
    }

}
