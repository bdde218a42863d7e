/*
 * Loads PushUser lists keyed by a type string, either from AES-encrypted cache files or from the
 * network. The key set comes from requests, chosen by the current user's isDaddy flag.
 * readListFromCache decrypts and parses one cached list per key. requestList runs one request per
 * key, writes each result back to that key's cache, and emits the growing collection of results.
 */
package com.ixbeno.network.request.find

import com.google.gson.Gson
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.ixbeno.UserService
import com.ixbeno.content.ListResponse
import com.ixbeno.content.request.GetFindSomeoneList
import com.ixbeno.content.response.PushUser
import com.ixbeno.gson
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

class UserPushRequest : IListRequest<Pair<String, List<PushUser>>> {

    /**
     * Rebuilt on every read with a new GetFindSomeoneList per key, so a change of user between
     * calls yields a different key set.
     */
    val requests: Map<String, GetFindSomeoneList> get() {
        val types = if (UserService.user?.isDaddy == true) {
            listOf("2", "4", "1", "3")
        } else {
            listOf("7", "6", "5")
        }
        return types.associateWith { GetFindSomeoneList(it) }
    }

    override fun readListFromCache(): List<Pair<String, List<PushUser>>> {
        if (UserService.user == null){
            return emptyList()
        }
        return requests.map {
            val cache = it.value.cache
            // Cache files are named after the md5 of the api and stored AES-encrypted
            val file = File(
                CacheManager.getDir(cache.key),
                CacheManager.md5(cache.api) ?: UUID.randomUUID().toString()
            )
            // Stays null when the file is missing or reading fails, so the filter below drops that
            // key.
            var value: List<PushUser>? = null
            try {
                if (file.exists()) {
                    value = FileInputStream(file).use { inputStream ->
                        val data = ByteArray(inputStream.available())
                        inputStream.read(data)
                        val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(PushUser::class.java))
                        val aes = AES(CacheManager.key, CacheManager.IV)
                        val deBytes = aes.decrypt(data)
                        Gson().fromJson(String(deBytes), type)
                    }
                }
            } catch (e: Exception) {
                // A file that fails to read, decrypt or parse is deleted, so later calls skip it
                // instead of failing again.
                if (file.exists()) {
                    file.delete()
                }
                e.printStackTrace()
            }
            it.key to value
        }.filter {
            // Keeps only lists with at least two users: sizes 0 and 1 are dropped, size 2 stays.
            it.second != null && it.second!!.size > 1
        }.map {
            // The non-null assertion relies on the filter above; shuffling makes the key order
            // random on each call.
            it.first to it.second!!
        }.shuffled()
    }

    override fun requestList(refresh: Boolean?): Observable<List<Pair<String, List<PushUser>>>> {
        if (UserService.user == null){
            // With no user, no request is made and the Observable completes without emitting.
            return Observable.empty()
        }
        // Each key's pair arrives as its request emits. scan first emits the empty seed, then
        // appends each pair in arrival order, so with three keys the emissions hold 0, 1, 2 and
        // then 3 pairs.
        return Observable.merge(requests.map {
            it.value.requestList { list ->
                deserialize(list)
            }.doOnNext { list ->
                it.value.cache.write(gson.toJson(list))
            }.httpScheduler()
                .catchError(false)
                .map { list -> it.key to list }
        }).scan(emptyList<Pair<String, List<PushUser>>>()) { list1, list2 ->
            list1 + list2
        }
    }

    /**
     * Any response code other than "200" is thrown as an ApiThrowable carrying that code, which
     * fails that key's stream.
     */
    fun deserialize(content: String): List<PushUser> {
        val type = ParameterizedTypeImpl(ListResponse::class.java, arrayOf<Type>(PushUser::class.java))
        val data: ListResponse<PushUser> = gson.fromJson(content, type)
        if (data.code != "200") {
            throw ApiThrowable(data.code)
        }
        return data.data
    }
}
