/*
 * Keeps data in an encrypted file cache under the app's cache directory, with one subdirectory per
 * key and one file per id, each named by the MD5 hex of the given string. A write turns the model
 * into JSON (a String is taken as is), encrypts it with AES and runs on a private single-thread
 * dispatcher. A read decrypts the file, parses it with Gson, and returns null when the file is
 * absent or any step fails. Every operation builds its path the same way through getDir and md5,
 * so a read finds a write only when both use the same key and id.
 */
package com.ixbeno.utils

import com.google.gson.Gson
import com.torririx.base.BaseApplication
import com.ixbeno.network.AES
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object CacheManager {

    /**
     * One thread runs every write, so writes queue in call order and never overlap, even two
     * writes to the same entry.
     */
    private val writeDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Deletes only the plain files directly inside the cache directory; the per-key subdirectories
     * made by getDir, and the entries in them, are left in place.
     */
    fun clear() {
        if (BaseApplication.context.cacheDir.absoluteFile.exists()) {
            BaseApplication.context.cacheDir.absoluteFile.listFiles().filter {
                it.isFile
            }.forEach {
                it.delete()
            }
        }
    }

    /**
     * Removes a single entry, exactly as delete does.
     */
    fun clear(key: String, id: String) {
        val dir = CacheManager.getDir(key)
        val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
        val file = File(dir, my_id)
        file.delete()
    }

    fun delete(key: String, id: String) {
        val dir = CacheManager.getDir(key)
        val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
        val file = File(dir, my_id)
        file.delete()
    }

    /**
     * Returns at once and the file appears only after the queued write runs, so a read right after
     * this call can still see the old content or nothing. Exceptions are printed and dropped, so
     * the caller never learns that a write failed.
     */
    fun <T> writeToCache(key: String, id: String, model: T) {
        GlobalScope.launch(writeDispatcher) {
            try {
                val dir = CacheManager.getDir(key)
                val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
                val file = File(dir, my_id)
                // Content goes to a .tmp sibling first and is then renamed over the entry name, so
                // the name that readers open does not point at a half-written file.
                val tmp = File(dir, my_id + ".tmp")
                // A String is encrypted as is and anything else is serialized to JSON first;
                // either way, readers pass the decrypted text back through Gson.
                if (model is String) {
                    val bytes = AES(CacheManager.getKey(), CacheManager.getIV()).encrypt(model)
                    val out = FileOutputStream(tmp)
                    out.write(bytes)
                    out.flush()
                    out.close()
                    tmp.renameTo(file)
                } else {
                    val bytes = AES(CacheManager.getKey(), CacheManager.getIV()).encrypt(Gson().toJson(model))
                    val out = FileOutputStream(tmp)
                    out.write(bytes)
                    out.flush()
                    out.close()
                    tmp.renameTo(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Because this function is public and inline, every member it calls (getDir, md5, getKey,
     * getIV, delete) must stay public. On any failure in reading, decrypting or parsing, the entry
     * is deleted before null is returned, so a bad file is dropped instead of failing again on the
     * next read.
     */
    inline fun <reified M> readFromCache(key: String, id: String): M? {
        val dir = CacheManager.getDir(key)
        val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
        val file = File(dir, my_id)
        return try {
            if (file.exists()) {
                FileInputStream(file).use { bis ->
                    val buffer = ByteArray(bis.available())
                    bis.read(buffer)
                    val json = String(AES(CacheManager.getKey(), CacheManager.getIV()).decrypt(buffer))
                    val model = Gson().fromJson(json, M::class.java)
                    return model
                }
            } else {
                return null
            }
        } catch (e: Exception) {
            CacheManager.delete(key, id)
            e.printStackTrace()
            null
        }
    }

    /**
     * Does the same as the reified reader, for callers such as Java code that pass the class
     * explicitly.
     */
    fun <M> readFromCache(key: String, id: String, clazz: Class<M>): M? {
        val dir = CacheManager.getDir(key)
        val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
        val file = File(dir, my_id)
        return try {
            if (file.exists()) {
                FileInputStream(file).use { bis ->
                    val buffer = ByteArray(bis.available())
                    bis.read(buffer)
                    val json = String(AES(CacheManager.getKey(), CacheManager.getIV()).decrypt(buffer))
                    val model = Gson().fromJson(json, clazz)
                    return model
                }
            } else {
                return null
            }
        } catch (e: Exception) {
            CacheManager.delete(key, id)
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses the decrypted JSON as a List of M through a parameterized type, because List::class
     * alone would give Gson no element type. On failure the file itself is deleted and null is
     * returned.
     */
    inline fun <reified M> readFromCacheList(key: String, id: String): List<M>? {
        val dir = CacheManager.getDir(key)
        val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
        val file = File(dir, my_id)
        return try {
            if (file.exists()) {
                FileInputStream(file).use { bis ->
                    val buffer = ByteArray(bis.available())
                    bis.read(buffer)
                    val type = ParameterizedTypeImpl(List::class.java, M::class.java)
                    val list = Gson().fromJson<List<M>>(String(AES(CacheManager.getKey(), CacheManager.getIV()).decrypt(buffer)), type)
                    return list
                }
            } else {
                return null
            }
        } catch (e: Exception) {
            if (file.exists()) {
                file.delete()
            }
            e.printStackTrace()
            null
        }
    }

    /**
     * Works like the reified list reader, but takes the element class as an argument.
     */
    fun <M> readFromCacheList(key: String, id: String, clazz: Class<M>): List<M>? {
        val dir = CacheManager.getDir(key)
        val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
        val file = File(dir, my_id)
        return try {
            if (file.exists()) {
                FileInputStream(file).use { bis ->
                    val buffer = ByteArray(bis.available())
                    bis.read(buffer)
                    val type = ParameterizedTypeImpl(List::class.java, clazz)
                    val list = Gson().fromJson<List<M>>(String(AES(CacheManager.getKey(), CacheManager.getIV()).decrypt(buffer)), type)
                    return list
                }
            } else {
                return null
            }
        } catch (e: Exception) {
            if (file.exists()) {
                file.delete()
            }
            e.printStackTrace()
            null
        }
    }


    /**
     * Only builds the path, so the file may not exist; getDir still creates the key's directory as
     * a side effect.
     */
    fun getFile(key: String, id: String): File {
        val dir = CacheManager.getDir(key)
        val my_id = CacheManager.md5(id) ?: UUID.randomUUID().toString()
        return File(dir, my_id)
    }


    /**
     * Creates the key's directory under the cache directory when it is missing and returns the
     * same path either way.
     */
    fun getDir(key: String): File {
        val file = File(BaseApplication.context.cacheDir.absoluteFile, CacheManager.md5(key))
        if (file.exists() && file.isDirectory) {
            return file
        } else {
            file.mkdir()
        }
        return file
    }


    /**
     * Every read and write here uses this same key and IV, so changing either makes existing
     * entries undecryptable, and the readers then delete them.
     */
    fun getKey() = "YOUR_AES_KEY_HEX"

    fun getIV() = "YOUR_AES_IV__HEX"

    val key: String @JvmName("key") get() = getKey()
    val IV: String @JvmName("IV") get() = getIV()
    val iv: String @JvmName("iv") get() = getIV()

    /**
     * Returns 32 lowercase hex characters for the 16-byte digest, or null if the digest cannot be
     * made.
     */
    fun md5(originString: String): String? {
        try {
            val digest = MessageDigest.getInstance("MD5")
            val results = digest.digest(originString.toByteArray())
            return byteArrayToHexString(results)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun byteArrayToHexString(b: ByteArray): String {
        val resultSb = StringBuffer()
        for (aB in b) {
            resultSb.append(byteToHexString(aB))
        }
        return resultSb.toString()
    }

    /**
     * Maps a signed byte to two hex digits: -1 becomes 255, giving d1 = 15 and d2 = 15, so "ff";
     * 10 gives "0a", keeping the leading zero so every byte yields exactly two characters.
     */
    private fun byteToHexString(b: Byte): String {
        var n: Int = b.toInt()
        if (n < 0) n += 256
        val d1 = n / 16
        val d2 = n % 16
        return CacheManager.hexDigits[d1] + CacheManager.hexDigits[d2]
    }

    private val hexDigits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f")
}
