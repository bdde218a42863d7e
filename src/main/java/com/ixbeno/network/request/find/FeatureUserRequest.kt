/*
 * Loads featured users either from an AES-encrypted cache file or from the network. Both paths
 * append one entry built from UserService.user to the end of the list. requestList passes the raw
 * body to deserialize and writes the server list to model.cache. It appends the user entry only
 * after that write, so the stored data never includes it. readListFromCache therefore adds the
 * entry again each time it reads.
 */
package com.ixbeno.network.request.find

import com.google.gson.Gson
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.ixbeno.content.ListResponse
import com.ixbeno.content.request.GetFeatureUsers
import com.ixbeno.content.response.FeatureUser
import com.ixbeno.gson
import com.ixbeno.UserService
import com.ixbeno.network.AES
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.requestList
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ParameterizedTypeImpl
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID

class FeatureUserRequest : IListRequest<FeatureUser> {

    val model: GetFeatureUsers = GetFeatureUsers()


    override fun clearCache() {
        super.clearCache()
    }


    /**
     * Locates the file by the cache key's directory plus the md5 of api. It decrypts the file with
     * CacheManager's key and iv, then parses a JSON array. When data is missing or unreadable, the
     * result holds only the current-user entry.
     */
    override fun readListFromCache(): List<FeatureUser> {
        val cache = model.cache
        val key = cache.key
        val api = cache.api
        val dir = CacheManager.getDir(key)
        // If md5 returns null, a random name is used, so no existing file matches and the read
        // finds nothing.
        val fileName = CacheManager.md5("$api") ?: UUID.randomUUID().toString()
        val mFile = File(dir, fileName)
        var list: MutableList<FeatureUser>? = null

        try {
            if (mFile.exists()) {
                list = FileInputStream(mFile).use { fis ->
                val bytes = ByteArray(fis.available())
                fis.read(bytes)
                val parameterizedType = ParameterizedTypeImpl(MutableList::class.java, arrayOf<Type>(FeatureUser::class.java))
                Gson().fromJson<MutableList<FeatureUser>>(
                        String(AES(CacheManager.key, CacheManager.iv).decrypt(bytes)),
                        parameterizedType)
                }
            }
        } catch (e: Exception) {
            // A file that fails to read, decrypt or parse is deleted, so later calls do not hit
            // the same failure.
            if (mFile.exists()) {
                mFile.delete()
            }
            e.printStackTrace()
        }

        // Null user fields become empty strings, so the entry is appended even with no logged-in
        // user.
        if (list == null) {
            return arrayListOf<FeatureUser>() + arrayListOf(FeatureUser(UserService.user?.user_id ?: "",UserService.user?.avatar
               ?: "", UserService.user?.realname ?: ""))
        }else{
            return list + arrayListOf(FeatureUser(UserService.user?.user_id ?: "",UserService.user?.avatar
               ?: "", UserService.user?.realname ?: ""))
        }
    }

    /**
     * Errors are handled by catchError(false) after httpScheduler. The cache write happens before
     * the user entry is appended.
     */
    override fun requestList(refresh: Boolean?): Observable<List<FeatureUser>> = requestList(model) {
        deserialize(it)
        }
                .httpScheduler()
                .catchError(false)
                .doOnNext {
                    model.cache.write(it)
                }
                .map {
                    it + (arrayListOf(FeatureUser(UserService.user?.user_id ?: "",UserService.user?.avatar
                       ?: "", UserService.user?.realname ?: "")))
                }




    private fun deserialize(content: String): List<FeatureUser> {
        // Builds the ListResponse type with model.responseItem() as its element type, so Gson can
        // fill data generically.
        val parameterizedType = ParameterizedTypeImpl(ListResponse::class.java, arrayOf<Type>(model.responseItem()))
        val response = gson.fromJson<ListResponse<FeatureUser>>(content, parameterizedType)
        // Any code other than "200" becomes an ApiThrowable carrying that code, which reaches
        // subscribers as an error.
        when (response.code) {
            "200" -> {
                return response.data
            }
            else -> {
                throw ApiThrowable(response.code)
            }
        }
    }

}
