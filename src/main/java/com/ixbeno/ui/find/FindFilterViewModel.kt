/*
 * Builds the starting state of the find filter screen and then applies filter edits to it. The
 * init block reads two encrypted JSON caches from disk: the user's saved filter and the location
 * user counts. From these and the "GetLocation" preference it picks the starting country, state
 * and city. After that, scan folds each mutation into the model, including SetAddressValue events
 * that transformMutation merges in from outside. listViewModel lists hot cities and flags the one
 * whose name matches the saved filter's city.
 */
package com.ixbeno.ui.find

import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.google.gson.Gson
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.other.SudyFilterModel
import com.ixbeno.content.request.GetFilterLocation
import com.ixbeno.content.request.GetHotCityInfo
import com.ixbeno.content.response.FilterLocation
import com.ixbeno.content.response.HotCountry
import com.ixbeno.items.find.filter.ItemFilterLocationViewModel
import com.ixbeno.network.AES
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.FilterContact
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetDistance
import com.ixbeno.utils.SetMaxAge
import com.ixbeno.utils.SetMinAge
import com.ixbeno.utils.SetOnline
import com.ixbeno.utils.Translator
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.util.UUID

class FindFilterViewModel : AFViewModel<FindFilterModel>() {

    /**
     * Assigned once in init. It takes location-based defaults only when a user, the location cache
     * and the preference value 1 are all present; otherwise it copies the saved filter.
     */
    override val initModel: FindFilterModel
    val listViewModel: BaseRecyclerViewModel<HotCountry>

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // SetAddressValue events come from a stream obtained from the class, not from this
        // screen's own actions. Merging them here lets address picks made elsewhere reach scan
        // like any other mutation.
        return Observable.merge(SetAddressValue::class.java.toObservable(), mutation)
    }

    /**
     * Writes the new value into the given model in place and only then hands it to super.scan. The
     * base class therefore sees the already-updated fields. Mutation types not listed here pass
     * through unchanged.
     */
    override fun scan(model: FindFilterModel, mutation: IMutation): FindFilterModel {
        when (mutation) {
            is SetOnline -> {
                model.online = mutation.online
            }
            is SetMinAge -> {
                model.minAge = mutation.age
            }
            is SetMaxAge -> {
                model.maxAge = mutation.age
            }
            is SetDistance -> {
                model.distance = mutation.distance
            }
            is SetAddressValue -> {
                // The localized "all" label is stored as an empty string, so choosing "all" for a
                // level clears it, matching the blank levels set in init. Each of city, state and
                // country is checked on its own.
                if (mutation.value.city == R.string.all.getString()) {
                    model.city = ""
                } else {
                    model.city = mutation.value.city
                }
                if (mutation.value.state == R.string.all.getString()) {
                    model.state = ""
                } else {
                    model.state = mutation.value.state
                }
                if (mutation.value.country == R.string.all.getString()) {
                    model.country = ""
                } else {
                    model.country = mutation.value.country
                }

            }
            is FilterContact -> {
                model.contact = mutation.isFilter
            }
        }
        return super.scan(model, mutation)
    }

    init {
        val user = UserService.user

        // 读取缓存
        val sudyFilterModel = Cache.sudyFilterModel(user?.user_id)
        val filterKey = sudyFilterModel.key
        val filterApi = sudyFilterModel.api
        // The file name is the md5 of the api string. If md5 yields null, a random name almost
        // surely matches no existing file, so the read is skipped and defaults are used.
        val filterFile = File(CacheManager.getDir(filterKey), CacheManager.md5(filterApi) ?: UUID.randomUUID().toString())
        var searchFilterData: SudyFilterModel? = null
        try {
            if (filterFile.exists()) {
                val stream = FileInputStream(filterFile)
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                stream.close()
                // The file holds AES-encrypted bytes. They are decrypted with CacheManager's key
                // and IV, decoded as UTF-8, and only then parsed by Gson.
                val json = String(AES(CacheManager.key, CacheManager.IV).decrypt(bytes), Charsets.UTF_8)
                searchFilterData = Gson().fromJson(json, SudyFilterModel::class.java)
            }
        } catch (e: Exception) {
            // Any failure while reading, decrypting or parsing deletes the cache entry, so the
            // next start does not hit the same bad file. The value stays null, which leads to the
            // default model.
            CacheManager.delete(filterKey, filterApi)
            e.printStackTrace()
        }
        // A missing or unreadable cache falls back to a freshly constructed SudyFilterModel.
        val filterModel = searchFilterData ?: SudyFilterModel()

        // This is the same cache that FindFragment fills from a GetFilterLocation request when the
        // preference is 1.
        val locationCache = GetFilterLocation().cache
        val locationKey = locationCache.key
        val locationApi = locationCache.api
        val locationFile = File(CacheManager.getDir(locationKey), CacheManager.md5(locationApi) ?: UUID.randomUUID().toString())
        var filterLocationModel: FilterLocation? = null
        try {
            if (locationFile.exists()) {
                val stream = FileInputStream(locationFile)
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                stream.close()
                val json = String(AES(CacheManager.key, CacheManager.IV).decrypt(bytes), Charsets.UTF_8)
                filterLocationModel = Gson().fromJson(json, FilterLocation::class.java)
            }
        } catch (e: Exception) {
            CacheManager.delete(locationKey, locationApi)
            e.printStackTrace()
        }

        val currentUser = UserService.user
        val basePrefs = UserService.prefs

        // Value 1 under "GetLocation" turns on location-based defaults. A missing key reads as 2,
        // which skips this branch.
        initModel = if (currentUser != null && filterLocationModel != null
                && basePrefs != null && basePrefs.getInt("GetLocation", 2) == 1) {

            if (!Translator.isNoDisclosure(filterLocationModel.user_count_country)) {
                // Setting the preference back to 2 makes later constructions take the saved-filter
                // branch. The location defaults are applied only once per value of 1.
                UserService.prefs?.edit()?.let {
                    it.putInt("GetLocation", 2)?.apply()
                }

                // The elvis operator binds tighter than >=, so a count that is unparsable or below
                // 100 becomes 0. For example, "250" gives 250, while "99" and "n/a" both give 0.
                val userCountCity = if (filterLocationModel.user_count_city.toIntOrNull() ?: 0 >= 100) {
                    filterLocationModel.user_count_city.toIntOrNull()
                } else {
                    0
                }

                val userCountState = if (filterLocationModel.user_count_state.toIntOrNull() ?: 0 >= 100) {
                    filterLocationModel.user_count_state.toIntOrNull()
                } else {
                    0
                }

                val userCountCountry = if (filterLocationModel.user_count_country.toIntOrNull() ?: 0 >= 100) {
                    filterLocationModel.user_count_country.toIntOrNull()
                } else {
                    0
                }
                when {
                    // The narrowest level with at least 100 users wins: city, then state, then
                    // country. For example, city 0 and state 250 keep the user's country and state
                    // with an empty city. These three branches also pass the saved contact
                    // setting.
                    userCountCity ?: 0 >= 100 -> {
                        FindFilterModel(filterModel.online, currentUser.country, currentUser.state, currentUser.city,
                                filterModel.minAge, filterModel.maxAge, filterModel.distance, filterModel.contact == "1")
                    }

                    userCountState ?: 0 >= 100 -> {
                        FindFilterModel(filterModel.online, currentUser.country, currentUser.state, "",
                                filterModel.minAge, filterModel.maxAge, filterModel.distance, filterModel.contact == "1")
                    }

                    userCountCountry ?: 0 >= 100 -> {
                        FindFilterModel(filterModel.online, currentUser.country, "", "",
                                filterModel.minAge, filterModel.maxAge, filterModel.distance, filterModel.contact == "1")
                    }
                    else -> {
                        // No level reaches 100 users, so the saved filter's location is kept
                        // unchanged.
                        FindFilterModel(filterModel.online, filterModel.country, filterModel.state, filterModel.city,
                                filterModel.minAge, filterModel.maxAge, filterModel.distance, filterModel.contact == "1")
                    }
                }
            } else {
                // The country count is not disclosed, so the saved location is used and the
                // preference is left at 1.
                FindFilterModel(filterModel.online, filterModel.country, filterModel.state, filterModel.city,
                        filterModel.minAge, filterModel.maxAge, filterModel.distance, filterModel.contact == "1")

            }

        } else {
            FindFilterModel(filterModel.online, filterModel.country, filterModel.state, filterModel.city,
                    filterModel.minAge, filterModel.maxAge, filterModel.distance, filterModel.contact == "1")

        }

        // Selection flags compare against the saved filter's city, not against the city chosen for
        // initModel.
        listViewModel = object : BaseRecyclerViewModel<HotCountry>() {

            val request = object : BaseListRequest<HotCountry>(GetHotCityInfo()) {

            }

            // The first items come from the cached hot-city list, so the list can show before any
            // network reply. Both flags passed to RecyclerModel are false.
            override val initModel: RecyclerModel = RecyclerModel(request.readListFromCache()
                    .map { ItemFilterLocationViewModel(it, filterModel.city == it.city_name) }, false, false)

            override fun getData(refresh: Boolean): Observable<List<HotCountry>> {
                // The refresh flag is ignored; every load issues the same list request.
                return request.requestList()
            }

            override fun transform(position: Int, model: HotCountry): Observable<RecyclerItemViewModel<out IModel>>
                    = ItemFilterLocationViewModel(model, filterModel.city == model.city_name).just()

        }
    }

}
