/*
 * Lazily opens one SharedPreferences file and reads from it with per-type defaults; writes go
 * through Editor, whose chained put calls persist only after commitNow or apply. Float accessors
 * take a string resource id as their key, and keyToResourceID maps a string back to the id whose
 * resource text matches it.
 */
package com.torririx.base.util

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.torririx.base.BaseApplication
import com.torririx.base.util.ex.getString

/**
 * SharedPreferences 操作基类
 *
 *
 * 该类提供了更方便的方式读写 SharedPreferences
 */
open class BasePrefs @JvmOverloads constructor(val name: String? = null) {
    /**
     * Opened on the first access to prefs and reused after that.
     */
    private var sPrefs: SharedPreferences? = null
    val prefs: SharedPreferences
        get() {
            if (sPrefs == null) {
                // With no name the file is "sudy"; name "user" in package a.b gives
                // "a.b_user_preferences".
                sPrefs = if (name == null) {
                    BaseApplication.context.getSharedPreferences("sudy", Context.MODE_PRIVATE)
                } else {
                    BaseApplication.context.getSharedPreferences(
                            BaseApplication.context.packageName + "_" + name + "_preferences",
                            Context.MODE_PRIVATE
                    )
                }
            }
            return sPrefs!!
        }

    fun getString(prefKeyResID: String, defaultValue: String = ""): String {
        // A null result becomes an empty string rather than defaultValue.
        return prefs.getString(prefKeyResID, defaultValue) ?: ""
    }

    fun getInt(prefKeyResID: String, defaultValue: Int = 0): Int {
        return prefs.getInt(prefKeyResID, defaultValue)
    }

    fun getFloat(@StringRes prefKeyResID: Int, defaultValue: Float = 0f): Float {
        // The resource id is first turned into its string through the imported getString, and that
        // string is the key.
        return prefs.getFloat(getString(prefKeyResID), defaultValue)
    }

    fun getLong(prefKeyResID: String, defaultValue: Long = 0): Long {
        return prefs.getLong(prefKeyResID, defaultValue)
    }

    fun getBoolean(prefKeyResID: String, defaultValue: Boolean = false): Boolean {
        return prefs.getBoolean(prefKeyResID, defaultValue)
    }

    fun getStringSet(
            prefKeyResID: String,
            defaultValue: Set<String> = emptySet()
    ): Set<String> {
        return prefs.getStringSet(prefKeyResID, defaultValue) ?: emptySet()
    }

    /**
     * 给 key  找出对应的 value 值，再 value 值和列表元素比较，如果找到就返回该元素的的资源 id。
     *
     * @param key value 的值
     * @param prefKeyResIDs 元素集合
     * @return value 值对应的元素的资源 id。如果未找到则返回 0
     */
    fun keyToResourceID(key: String?, vararg prefKeyResIDs: Int): Int {
        // A null key or an empty id list returns 0 at once.
        if (key != null && prefKeyResIDs.isNotEmpty()) {
            val filterKeys: MutableList<Int> = ArrayList()
            for (prefKeyResID in prefKeyResIDs) {
                // For key "b" with ids A resolving to "a" and B to "b", only B is collected.
                val prefsKey = getString(prefKeyResID)
                if (key == prefsKey) {
                    filterKeys.add(prefKeyResID)
                }
            }
            // Only the first match, in argument order, is returned.
            if (filterKeys.iterator().hasNext()) {
                return filterKeys.iterator().next()
            }
        }
        return 0
    }

    /**
     * Each call wraps a fresh platform editor.
     */
    fun edit(): Editor {
        return Editor(this.prefs.edit())
    }

    class Editor(private val mSPEditor: SharedPreferences.Editor) {

        // 立即提交到硬盘
        fun commitNow() {
            // Writes synchronously on the calling thread; the boolean result from commit is
            // discarded.
            mSPEditor.commit()
        }

        // 异步提交到硬盘
        fun apply() {
            mSPEditor.apply()
        }

        fun putString(prefKeyResID: String, value: String): Editor {
            mSPEditor.putString(prefKeyResID, value)
            return this
        }

        fun putInt(prefKeyResID: String, value: Int): Editor {
            mSPEditor.putInt(prefKeyResID, value)
            return this
        }

        fun putFloat(@StringRes prefKeyResID: Int, value: Float): Editor {
            // Resolves the resource id the same way as getFloat, so both use the same key.
            mSPEditor.putFloat(getString(prefKeyResID), value)
            return this
        }

        fun putLong(prefKeyResID: String, value: Long): Editor {
            mSPEditor.putLong(prefKeyResID, value)
            return this
        }

        fun putBoolean(prefKeyResID: String, value: Boolean): Editor {
            mSPEditor.putBoolean(prefKeyResID, value)
            return this
        }

        fun putStringSet(prefKeyResID: String, value: Set<String>): Editor {
            mSPEditor.putStringSet(prefKeyResID, value)
            return this
        }
    }
}
