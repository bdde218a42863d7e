/*
 * Builds the user list request for the nearby, verified and premium lists, filling its filter
 * fields from an encrypted JSON file cached per user. The companion factories set type_filter and
 * the starting order_type. Both init and initFilter copy the stored filter, or SudyFilterModel
 * defaults, into the wanted_*, age, online and contact fields. lastMark reads each item's mark
 * and, for filter "1", also rewrites order_type.
 */
package com.ixbeno.content.request

import com.google.gson.Gson
import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.other.SudyFilterModel
import com.ixbeno.content.response.UserInfo
import com.ixbeno.network.AES
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.location.LocationHelper
import java.io.File
import java.io.FileInputStream
import java.util.UUID

data class GetUsers(
    var order_type: String,
    val type_filter: String, // nearby 1, verify 5, premium 6
    var type: String = UserService.user?.type ?: "",
    val longitude: String = LocationHelper.longitude,
    val latitude: String = LocationHelper.latitude,
    val gender_wanted: String = UserService.genderWanted,
    val limit: String = "20"
): ListRequestModel<UserInfo>() {
    override val api_name: String = "user_info_list"

    companion object {
        /**
         * Passing true starts in "time" order and false in "nearby" order; the three factories
         * differ only in type_filter.
         */
        fun nearby(time: Boolean) = GetUsers(order_type = if(time) "time" else "nearby", type_filter = "1")
        fun verify(time: Boolean) = GetUsers(order_type = if(time) "time" else "nearby", type_filter = "5")
        fun premium(time: Boolean) = GetUsers(order_type = if(time) "time" else "nearby", type_filter = "6")

    }


    /**
     * Computed once at construction, so later changes that lastMark or initFilter make to
     * order_type or type leave it unchanged.
     */
    override val key = api_name + "_" + user_id + "_" + type_filter + "_" + order_type + "_" + type

    var wanted_country: String
    var wanted_state: String
    var wanted_city: String
    var max_age: String
    var min_age: String
    var last_online: String
    var user_with_contact_info: String

    init {
        val filterModel = readFilterModel() ?: SudyFilterModel()
        wanted_country = filterModel.country
        wanted_state = filterModel.state
        wanted_city = filterModel.city
        max_age = filterModel.maxAge.toString()
        min_age = filterModel.minAge.toString()
        last_online = filterModel.online
        user_with_contact_info = filterModel.contact
    }

    /**
     * Reads the encrypted filter cached for the current user; a cache file that fails to load is deleted.
     */
    private fun readFilterModel(): SudyFilterModel? {
        val cache = Cache.sudyFilterModel(UserService.user?.user_id)
        val manager = CacheManager
        val dir = manager.getDir(cache.key)
        // If md5 returns null, a random UUID name matches no existing file, so nothing is read and
        // null is returned.
        val file = File(dir, manager.md5(cache.api) ?: UUID.randomUUID().toString())
        var filterModel: SudyFilterModel? = null
        try {
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    // The bytes are decrypted with CacheManager's key and IV, then parsed from
                    // UTF-8 JSON into SudyFilterModel.
                    val decrypted = AES(manager.key, manager.IV).decrypt(bytes)
                    filterModel = Gson().fromJson(String(decrypted, Charsets.UTF_8), SudyFilterModel::class.java)
                }
            }
        } catch (e: Exception) {
            // Any read, decrypt or parse failure lands here and filterModel stays null, so callers
            // fall back to a default SudyFilterModel.
            manager.delete(cache.key, cache.api)
            e.printStackTrace()
        }
        return filterModel
    }


    /**
     * For filter "1", either of the two fixed nearby values switches order_type to "time" and
     * marks by last_login_time, or by nearby if that is null; otherwise order_type becomes
     * "nearby" and nearby is the mark, so a nearby of "0" gives the mark "1".
     */
    override fun lastMark(data: UserInfo): String? = if(type_filter == "1") {
        if(data.nearby == "999999999" || data.nearby == "1000000") {
            order_type = "time"
            data.last_login_time ?: data.nearby
        } else {
            order_type = "nearby"
            if(data.nearby == "0") "1" else data.nearby
        }
    } else if(type_filter == "5" || type_filter == "6") {
        // Filters "5" and "6" leave order_type as it is and read the field it names.
        if(order_type == "time") data.last_login_time else data.nearby
    }else {
        null
    }

    override fun responseItem(): Class<UserInfo> = UserInfo::class.java

    /**
     * Repeats the init load so a newly saved filter takes effect, and also refreshes type from the
     * current user.
     */
    fun initFilter() {
        val filterModel = readFilterModel() ?: SudyFilterModel()
        wanted_country = filterModel.country
        wanted_state = filterModel.state
        wanted_city = filterModel.city
        max_age = filterModel.maxAge.toString()
        min_age = filterModel.minAge.toString()
        user_with_contact_info = filterModel.contact
        last_online = filterModel.online
        type = UserService.user?.type ?: ""
    }
}
