/*
 * Stores objects as AES-encrypted Gson JSON in files, with one directory per key and one file per
 * api string, named by the md5 of the api. The companion builds Cache handles for fixed keys,
 * using "me" or "default" as the api. The inline read, readList, update and updateItem decrypt
 * files directly. The Class-based read, readList, write and delete go through CacheManager.
 */
package com.ixbeno.utils

import com.google.gson.Gson
import com.ixbeno.content.response.BeautyVerifyInfo
import com.ixbeno.content.response.User
import com.ixbeno.network.AES
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID

/**
 * key picks the directory and api the file inside it, so two handles with equal key and api point
 * at the same file.
 */
open class Cache(val key: String, val api: String) {

    companion object {
        private const val registerModel = "registerModel"
        private const val sudyFilterModel = "sudyFilterModel"
        private const val tapitFilterModel = "tapitFilterModel"
        private const val showAds = "showAds"
        private const val visitor = "visitor"
        private val user = User::class.java.simpleName
        fun visitors(api: String): Cache {
            return Cache(visitor, api)
        }

        fun user(): Cache {
            return Cache(user, "me")
        }

        fun registerModel(): Cache {
            return Cache(registerModel, "me")
        }

        fun beautyInfo(id: String): Cache {
            return Cache(BeautyVerifyInfo::class.java.simpleName, id)
        }

        /**
         * A null userId falls back to one shared "default" file.
         */
        fun sudyFilterModel(userId: String?): Cache {
            return Cache(sudyFilterModel, userId ?: "default")
        }

        fun tapitFilterModel(userId: String?): Cache {
            return Cache(tapitFilterModel, userId ?: "default")
        }

        fun showAds(userId: String?): Cache {
            return Cache(showAds, userId ?: "default")
        }

        /**
         * Deletes the files directly inside the key's directory but keeps the directory itself; if
         * listFiles returns null, the !! throws.
         */
        fun clear(key: String) {
            val file = CacheManager.getDir(key)
            if (file.exists()) {
                if (file.isDirectory) {
                    file.listFiles()!!.forEach {
                        it.delete()
                    }
                }
            }
        }

    }

    fun file(): File {
        val file = CacheManager.getDir(key)
        val md5 = CacheManager.md5(api)
        // If md5 returns null, a random UUID name is used, so each call returns a different file.
        val b = md5 ?: UUID.randomUUID().toString()
        return File(file, b)
    }

    inline fun <reified T> read(): T? {
        val file = CacheManager.getDir(key)
        val md5 = CacheManager.md5(api)
        val fileById = File(file, md5 ?: UUID.randomUUID().toString())
        var any: T? = null

        try {
            if (fileById.exists()) {
                FileInputStream(fileById).use { fis ->
                val d = ByteArray(fis.available())
                fis.read(d)

                any = Gson().fromJson(
                    AES(CacheManager.key, CacheManager.IV).decrypt(d).toString(kotlin.text.Charsets.UTF_8),
                    T::class.java
                )
                }
            }
        } catch (e: Exception) {
            // Any decrypt or parse failure deletes the entry through CacheManager, so the next
            // read returns null instead of failing again.
            CacheManager.delete(key, api)
            e.printStackTrace()
        }

        return any
    }


    inline fun <reified T> readList(): List<T>? {
        val file = CacheManager.getDir(key)
        val md5 = CacheManager.md5(api)
        val fileById = File(file, md5 ?: UUID.randomUUID().toString())
        var any: List<T>? = null
        try {
            if (fileById.exists()) {
                FileInputStream(fileById).use { fis ->
                val d = ByteArray(fis.available())
                fis.read(d)
                val t =
                    ParameterizedTypeImpl(List::class.java, arrayOf<Type>(T::class.java))
                any = Gson().fromJson(
                    AES(CacheManager.key, CacheManager.IV).decrypt(d).toString(kotlin.text.Charsets.UTF_8), t
                )
                }
            }
        } catch (e: Exception) {
            // Unlike read, a failure here deletes the file directly.
            if (fileById.exists()) {
                fileById.delete()
            }
            e.printStackTrace()
        }

        return any
    }

    /**
     * action changes the object in place, and that same instance is written back; nothing is
     * written when the entry is missing or unreadable.
     */
    inline fun <reified T> update(action: (T) -> Unit) {
        val result = read<T>()
        if (result != null) {
            action(result)
            CacheManager.writeToCache(key, api, result!!)
        }
    }

    inline fun <reified T> updateItem(filter: (T) -> Boolean, action: (T) -> T) {
        val results = readList<T>()
        if (results != null) {
            val result = results.find ( filter )
            // find only checks that at least one item matches; if none does, the file is left
            // unwritten.
            if (result != null) {
                // replace every matching item with its updated copy
                val list = results.toMutableList()
                list.forEachIndexed { index, item ->
                    if (filter(item)) {
                        list[index] = action(item)
                    }
                }
                CacheManager.writeToCache(key, api, list)
            }
        }
    }

    /**
     * These Class-based variants leave reading to CacheManager, for callers without a reified
     * type.
     */
    fun <T> read(clazz: Class<T>): T? {
        return CacheManager.readFromCache(key, api, clazz)
    }

    fun <T> readList(clazz: Class<T>): List<T>? {
        return CacheManager.readFromCacheList(key, api, clazz)
    }

    fun <T> write(data: T) {
        CacheManager.writeToCache(key, api, data)
    }


    open fun delete() {
        CacheManager.delete(key, api)
    }
}
