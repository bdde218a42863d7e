/*
 * Loads the user's popularity items from the network or from an encrypted cache file. Either way,
 * it recomputes a score from the completed items and posts PopularityScoreUpdated. A network list
 * is checked by deserialize, which rejects any code other than "200". The list is then written to
 * the cache before the score is set. The cache path reads a file named with the md5 of cache.api,
 * inside the directory for cache.key, and decrypts it with CacheManager's key and IV.
 */
package com.ixbeno.network.request.popularity

import com.google.gson.Gson
import com.torririx.base.util.ex.post
import com.ixbeno.content.ListResponse
import com.ixbeno.content.request.GetPopularity
import com.ixbeno.content.response.PopularityItem
import com.ixbeno.gson
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.AES
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.requestList
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.PopularityManager
import com.ixbeno.utils.PopularityScoreUpdated
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID

class PopularityRequest: IListRequest<PopularityItem> {
    private val model = GetPopularity()

    override fun requestList(refresh: Boolean?): Observable<List<PopularityItem>> {
        return requestList(model) {
            deserialize(it)
        }.doOnNext {
            model.cache.write(it)
            // The score is the sum of popularity_value over items whose is_complete is "1". For
            // example, values 5 and 3 with only the first complete give 5. A non-numeric value
            // makes toInt throw, which turns this emission into an error.
            PopularityManager.setScore(
                it.filter { it.is_complete == "1" }.sumOf { it.popularity_value.toInt() }
            )
            PopularityScoreUpdated.post()
        }
    }

    override fun readListFromCache(): List<PopularityItem> {
        val cache = model.cache

        // If md5 returns null, a random name is used, so no existing file matches and the list
        // comes back empty.
        val file = File(CacheManager.getDir(cache.key), CacheManager.md5(cache.api) ?: UUID.randomUUID().toString())
        var cacheList: List<PopularityItem>? = null
        try {
            if (file.exists()) {
                FileInputStream(file).use { inputStream ->
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(PopularityItem::class.java))
                    cacheList = Gson().fromJson(String(AES(CacheManager.key, CacheManager.IV).decrypt(buffer)), type)
                }
            }
        } catch (e: Exception) {
            // Any failure in reading, decrypting or parsing deletes the file and leaves cacheList
            // null, so an empty list is returned.
            if (file.exists()) {
                file.delete()
            }
            e.printStackTrace()
        }

        // The score is still set and posted without a cache, giving 0 for an empty list.
        return (cacheList ?: listOf()).also {
            PopularityManager.setScore(
                it.filter { it.is_complete == "1" }.sumOf { it.popularity_value.toInt() }
            )
            PopularityScoreUpdated.post()
        }
    }

    fun deserialize(content: String): List<PopularityItem> {
        val type = ParameterizedTypeImpl(ListResponse::class.java, arrayOf<Type>(model.responseItem()))
        val response = gson.fromJson<ListResponse<PopularityItem>>(content, type)
        // Data is returned only for code "200". Any other code is thrown as an ApiThrowable
        // carrying that code.
        if (response.code != "200") {
            throw ApiThrowable(response.code)
        }
        return response.data
    }
}
