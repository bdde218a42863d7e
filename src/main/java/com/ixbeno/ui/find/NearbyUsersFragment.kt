/*
 * Shows a paged list of nearby users, one item per distinct user ID, with groups of pushed users
 * read from cache inserted at fixed positions. The base filter fragment drives the list through
 * generateRequest, transform and generateItemView. transform keeps the push groups and the seen
 * IDs as state that is reset when position 0 arrives, so it relies on items arriving in order from
 * the start of each load. Filter, request and user-type events change the request's filter and
 * trigger a refresh, and blocking a user removes that user from the shown list and from each
 * cached push list.
 */
package com.ixbeno.ui.find

import android.view.View
import androidx.databinding.ViewDataBinding
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RemoveData
import com.google.gson.Gson
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.other.SudyFilterModel
import com.ixbeno.content.request.GetFindSomeoneList
import com.ixbeno.content.response.PushUser
import com.ixbeno.content.response.UserInfo
import com.ixbeno.items.find.ItemUserInfoModel
import com.ixbeno.items.find.ItemUserInfoView
import com.ixbeno.items.find.ItemUserInfoViewModel
import com.ixbeno.items.find.filter.ItemFilterView
import com.ixbeno.items.find.filter.ItemFilterViewModel
import com.ixbeno.items.find.push.ItemUserPushView
import com.ixbeno.items.find.push.ItemUserPushViewModel
import com.ixbeno.network.AES
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.find.NearbyUsersRequest
import com.ixbeno.network.request.find.UserPushRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.SudyFilterChanged
import com.ixbeno.utils.UserTypeChanged
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID
import timber.log.Timber

class NearbyUsersFragment : BaseFindFilterFragment<UserInfo>() {

    /**
     * Pairs of a key passed to ItemUserPushViewModel and its users; reloaded from cache each time
     * position 0 is transformed.
     */
    private var pushUsers = listOf<Pair<String, List<PushUser>>>()
    // List positions before which a group of pushed users is inserted
    private val list = listOf(5, 26, 47, 68)

    /**
     * User IDs already emitted in the current load, so a user repeated across pages shows only
     * once.
     */
    private val userIds = mutableListOf<String>()

    override fun generateRequest(): IListRequest<UserInfo> = NearbyUsersRequest()

    override fun transform(position: Int, model: UserInfo): Observable<RecyclerItemViewModel<out IModel>> {
        // Position 0 marks a fresh load: the push groups are reread and the seen IDs dropped.
        if (position == 0) {
            Timber.e("nearby fragment 0")
            pushUsers = UserPushRequest().readListFromCache()
            userIds.clear()
        }
        // Maps a slot position to a group index, e.g. position 26 gives 1 and position 6 gives -1.
        val pos = list.indexOf(position)
        // A user ID already seen yields no item, but a push group due at this position is still
        // emitted.
        val item: Observable<RecyclerItemViewModel<out IModel>> = if (!userIds.contains(model.user_id)) {
            userIds.add(model.user_id)
            ItemUserInfoViewModel(model).just()
        } else Observable.empty()
        // A slot only gets a group if the cache holds that many: with two groups, position 47
        // (index 2) shows none. The group comes before the user item.
        return if (pos != -1 && pos < pushUsers.size) {
            Timber.e("nearby fragment generateUserPush $pos ${pushUsers[pos].second.firstOrNull()?.type}")
            Observable.concat(ItemUserPushViewModel(pushUsers[pos].first, pushUsers[pos].second.toTypedArray()).just(), item)
        } else item
    }

    /**
     * Any view model that is neither a user item nor a filter item is drawn as a push group.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return when (viewModel) {
            is ItemUserInfoViewModel -> ItemUserInfoView()
            is ItemFilterViewModel -> ItemFilterView()
            else -> ItemUserPushView()
        }
    }

    /**
     * Each filter, request or user-type event changes the request's filter, scrolls to the top and
     * becomes a Refresh, merged with the screen's own events.
     */
    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        val filter = Observable.merge(SudyFilterChanged::class.java.toObservable(),
                NearbyUsersRequest::class.java.toObservable(),
                UserTypeChanged::class.java.toObservable()
                )
                .doOnNext {
                    ((recyclerViewModel as BaseRequestListViewModel<*, *>).request as? NearbyUsersRequest)?.changeFilter()
                    recyclerView.scrollToPosition(0) }.map { Refresh }
        return Observable.merge(event, filter)
    }

    override fun initBinding(layout: View) {
        super.initBinding(layout)
        // On a block event, the indices of user items whose id matches the blocked user are sent
        // as one RemoveData.
        BlockUser::class.java.toObservable().subscribe { user ->
            (viewModel.recyclerViewModel as BaseRequestListViewModel<*, *>).action
                    .onNext(RemoveData(((viewModel.recyclerViewModel as BaseRecyclerViewModel<*>)
                            .currentModel() as RecyclerModel)
                            .items
                            .map { it.currentModel() }
                            .mapIndexed { i: Int, any -> i to (any is ItemUserInfoModel && any.id == user.user) }
                            .filter { it.second }
                            .map { it.first }))

            // Each push request's cache file is then read, filtered and written back, so later
            // loads at position 0 no longer show the blocked user.
            UserPushRequest().requests.values.forEach { request: GetFindSomeoneList ->
                val cache = request.cache
                val manager = CacheManager
                // If md5 returns null, a random file name is used, which does not exist, so
                // content stays null.
                val file = File(manager.getDir(cache.key), manager.md5(cache.api) ?: UUID.randomUUID().toString())
                var content: List<PushUser>? = null
                try {
                    if (file.exists()) {
                        // Reads the whole file, decrypts it with the cache manager's key and IV
                        // and parses the UTF-8 JSON as a list of PushUser.
                        content = FileInputStream(file).use { stream ->
                            val bytes = ByteArray(stream.available())
                            stream.read(bytes)
                            val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(PushUser::class.java))
                            val decrypted = AES(manager.key, manager.IV).decrypt(bytes)
                            Gson().fromJson<List<PushUser>>(String(decrypted, Charsets.UTF_8), type)
                        }
                    }
                } catch (e: Exception) {
                    // Unreadable cache file is discarded
                    if (file.exists()) {
                        file.delete()
                    }
                    e.printStackTrace()
                }
                // Writes the list without the blocked user; content is null when the file was
                // missing or failed to read.
                cache.write(content?.filter { it.user_id != user.user })
            }
        }.addTo(disposables)
    }

    /**
     * The base check runs on a copy with distance set to 1010, so the chosen distance never
     * decides the result.
     */
    override fun isMaxFilter(filter: SudyFilterModel): Boolean = super.isMaxFilter(filter.copy(distance = 1010))

}
