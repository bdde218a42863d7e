/*
 * Keeps the registration data entered during sign-up in memory, restores it on first use by
 * decrypting an AES-encrypted JSON file in the cache directory, and saves it back through cache
 * after every change. Initialization reads and parses that file, removes the cached entry if
 * anything fails, fills in sex from type when it is missing, and restores or clears the avatar
 * path. Each setter changes model and then persists it. setType replaces the whole model when the
 * type changes, so it must run before the other setters or their values are lost. sexFilter and
 * infoComplete compute their results from the current model.
 */
package com.ixbeno.utils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.torririx.base.util.Prefs
import com.ixbeno.content.other.RegisterData
import com.ixbeno.network.AES
import com.ixbeno.utils.enums.GenderType
import com.ixbeno.utils.ex.app
import java.io.File
import java.io.FileInputStream
import java.util.UUID

object RegisterManager {
    /**
     * Its key and api locate the file read during initialization, and its write and delete persist
     * or remove model.
     */
    private val cache = Cache.registerModel()
    /**
     * Only setType and clear replace this object, so a reference held by a caller can go stale
     * after either call.
     */
    var model: RegisterData
        private set

    init {
        // Restore the encrypted registration data cached on disk, if any
        val key = cache.key
        val api = cache.api
        val dir = CacheManager.getDir(key)
        // When md5 returns null, a random name is used, so no existing file matches and the
        // defaults are used.
        val name = CacheManager.md5(api) ?: UUID.randomUUID().toString()
        val file = File(dir, name)
        var data: RegisterData? = null
        try {
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    val decrypted = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
                    data = Gson().fromJson(String(decrypted, Charsets.UTF_8), RegisterData::class.java)
                }
            }
        } catch (e: Exception) {
            // A failed read, decrypt or parse removes the cached entry and leaves data null, so
            // model falls back to an empty RegisterData.
            CacheManager.delete(key, api)
            e.printStackTrace()
        }
        model = data ?: RegisterData()
        // Saved data can have a type but no sex; sex is derived from type here, for example type
        // "d" gives "1" and any other type gives "0". This change is not written to the cache
        // until the next setter runs.
        if (model.type.isNotEmpty() && model.sex.isEmpty()) {
            model.sex = if (model.type == "d") "1" else "0"
        }
        // The stored avatar path may be gone; fall back to the copy kept in the cache dir
        if (model.avatar.isNotEmpty()) {
            if (!File(model.avatar).exists()) {
                // This copy in the cache dir is copied over the missing path, replacing any file
                // there; if it is absent too, the avatar is cleared.
                val cachedAvatar = File(app.cacheDir.absoluteFile, "Avatar")
                if (cachedAvatar.exists()) {
                    cachedAvatar.copyTo(File(model.avatar), true)
                } else {
                    model.avatar = ""
                }
            }
        }
    }

    var type: String
        get() = model.type
        /**
         * JvmName keeps the property setter's JVM signature from clashing with the setType
         * function below.
         */
        @JvmName("assignType") set(value) = setType(value)

    /**
     * A new type throws away every field entered so far, sets sex from the type with the same "d"
     * rule used during initialization, and persists the result. Setting the same type again does
     * nothing.
     */
    fun setType(type: String) {
        if (model.type != type) {
            model = RegisterData()
            this.model.type = type
            this.model.sex = if (type == "d") "1" else "0"
            cache.write(this.model)
        }
    }

    /**
     * Saves the orientation, then logs an analytics event only the first time, guarded by a Prefs
     * flag. sexual "1" gets the "_Daddy" suffix and any other value gets "_Baby".
     */
    fun setSexualAndGender(sexual: String) {
        model.sexOrientation = sexual
        cache.write(model)
        val event = enterSelectGender
        val isDaddy = sexual == "1"

        val firebase = FirebaseAnalytics.getInstance(app)
        if (!Prefs.getBoolean(event, false)) {
            Prefs.edit().putBoolean(event, true).apply()
            if (!isDaddy) {
                firebase.logEvent(event + "_Baby", null)
            } else if (isDaddy) {
                firebase.logEvent(event + "_Daddy", null)
            }
        }
    }

    fun setBirthday(birthday: Long) {
        model.birthday = birthday
        cache.write(model)
    }

    fun setLocation(country: String, state: String, city: String) {
        model.country = country
        model.state = state
        model.city = city
        cache.write(model)
    }

    fun setAvatar(avatar: String) {
        model.avatar = avatar
        cache.write(model)
    }

    fun setUsername(username: String) {
        model.realname = username
        cache.write(model)
    }

    fun setGreetingWords(greetingWords: String) {
        model.greetingWords = greetingWords
        cache.write(model)
    }

    /**
     * Orientation "1" with a male sex gives "2", and with any other sex gives "3". Orientation "0"
     * reverses these. Any other orientation, including an empty one, gives "1".
     */
    fun sexFilter(): String {
        return when (model.sexOrientation) {
            "1" -> if (GenderType.isMale(model.sex)) "2" else "3"
            "0" -> if (GenderType.isMale(model.sex)) "3" else "2"
            else -> "1"
        }
    }

    /**
     * Unlike setType, this writes nothing and deletes the cached entry instead.
     */
    fun clear() {
        model = RegisterData()
        cache.delete()
    }

    /**
     * Only name, sex, country and type are checked; birthday, avatar, state, city and greeting are
     * not required.
     */
    fun infoComplete(): Boolean {
        return model.realname.isNotEmpty() && model.sex.isNotEmpty()
                && model.country.isNotEmpty() && model.type.isNotEmpty()
    }
}
