package com.ixbeno.content.request

import androidx.annotation.Keep
import com.google.gson.Gson
import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.other.SudyFilterModel
import com.ixbeno.content.response.RecommendUser
import com.ixbeno.network.AES
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.location.LocationHelper
import java.io.File
import java.io.FileInputStream
import java.util.UUID

@Keep
data class RecommendedUsers(
    var sort_mark: String = "",
    var last_sort_mark: String = "",
    val gender_wanted: String = UserService.genderWanted,
    val longitude: String = LocationHelper.longitude,
    val latitude: String = LocationHelper.latitude,
    var type: String = UserService.user?.type ?: "",
    val limit: String = "20"
) : ListRequestModel<RecommendUser>() {
    override val api_name: String = "recommended_users"
    override fun lastMark(data: RecommendUser): String = data.last_sort_mark
    override fun responseItem(): Class<RecommendUser> = RecommendUser::class.java

    var wanted_country: String
    var wanted_state: String
    var wanted_city: String
    var max_age: String
    var min_age: String
    var last_online: String
    var distance: String
    var user_with_contact_info: String

    // 高级搜索: load the saved filter from the encrypted cache
    init {
        var sudyFilterModel: SudyFilterModel? = null
        val cache = Cache.sudyFilterModel(UserService.user?.user_id)
        val file = File(CacheManager.getDir(cache.key), CacheManager.md5(cache.api) ?: UUID.randomUUID().toString())
        try {
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    val json = String(AES(CacheManager.getKey(), CacheManager.getIV()).decrypt(bytes), Charsets.UTF_8)
                    sudyFilterModel = Gson().fromJson(json, SudyFilterModel::class.java)
                }
            }
        } catch (e: Exception) {
            CacheManager.delete(cache.key, cache.api)
            e.printStackTrace()
        }
        val model = sudyFilterModel ?: SudyFilterModel()
        wanted_country = model.country
        wanted_state = model.state
        wanted_city = model.city
        max_age = model.maxAge.toString()
        min_age = model.minAge.toString()
        last_online = model.online
        distance = model.distance.toString()
        user_with_contact_info = model.contact
    }

    fun initFilter() {
        var sudyFilterModel: SudyFilterModel? = null
        val cache = Cache.sudyFilterModel(UserService.user?.user_id)
        val file = File(CacheManager.getDir(cache.key), CacheManager.md5(cache.api) ?: UUID.randomUUID().toString())
        try {
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    val json = String(AES(CacheManager.getKey(), CacheManager.getIV()).decrypt(bytes), Charsets.UTF_8)
                    sudyFilterModel = Gson().fromJson(json, SudyFilterModel::class.java)
                }
            }
        } catch (e: Exception) {
            CacheManager.delete(cache.key, cache.api)
            e.printStackTrace()
        }
        val model = sudyFilterModel ?: SudyFilterModel()
        wanted_country = model.country
        wanted_state = model.state
        wanted_city = model.city
        max_age = model.maxAge.toString()
        min_age = model.minAge.toString()
        last_online = model.online
        distance = model.distance.toString()
        user_with_contact_info = model.contact
        this.type = UserService.user?.type ?: ""
    }
}
