/*
 * Keeps the tapit filter state. It starts from the AES-encrypted JSON file cached for the current
 * user, or from defaults when that file is missing or unreadable. Incoming mutations are merged
 * with SetAddressValue events, and scan applies the age and distance mutations by setting fields
 * on the model in place.
 */
package com.ixbeno.ui.tapit

import com.belnovia.IMutation
import com.google.gson.Gson
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.network.AES
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetDistance
import com.ixbeno.utils.SetMaxAge
import com.ixbeno.utils.SetMinAge

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream
import java.util.UUID

class TapitViewModel : AFViewModel<TapitFilterModel>() {

    override val initModel: TapitFilterModel

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // SetAddressValue events from toObservable join the same stream as the screen's own
        // actions.
        return Observable.merge(toObservable(SetAddressValue::class.java), mutation)
    }

    init {
        val cache = Cache.tapitFilterModel(UserService.user?.user_id)
        val key = cache.key
        val api = cache.api
        val dir = CacheManager.getDir(key)
        val name = CacheManager.md5(api) ?: UUID.randomUUID().toString()
        val file = File(dir, name)
        var originalModel: TapitFilterModel? = null
        // Read the stored filter, which is kept AES-encrypted as JSON
        try {
            if (file.exists()) {
                originalModel = FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    val json = String(AES(CacheManager.key, CacheManager.IV).decrypt(bytes), Charsets.UTF_8)
                    Gson().fromJson(json, TapitFilterModel::class.java)
                }
            }
        } catch (e: Exception) {
            // A failed read or decrypt removes the cache entry; originalModel stays null.
            CacheManager.delete(key, api)
            e.printStackTrace()
        }
        // Must be assigned in init because it is a val with no initializer; any failure yields 18,
        // 80 and 500.
        initModel = originalModel ?: TapitFilterModel()
    }

    override fun scan(model: TapitFilterModel, mutation: IMutation): TapitFilterModel {
        // Mutations of other types, such as SetAddressValue, leave the fields unchanged here.
        when (mutation) {
            is SetMinAge -> model.minAge = mutation.age
            is SetMaxAge -> model.maxAge = mutation.age
            is SetDistance -> model.distance = mutation.distance
        }
        return super.scan(model, mutation)
    }
}
