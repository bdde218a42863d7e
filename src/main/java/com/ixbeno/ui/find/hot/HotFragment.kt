/*
 * Builds the hot-user list screen by turning each RecommendUser from RecommendedRequest into one
 * or more row view models. The row for the first model also yields a feature row and, optionally,
 * a randomly picked ad whose image Glide has loaded. Push groups read from UserPushRequest's cache
 * at that first position are inserted before the users at the positions in index. Filter and
 * user-type change events become Refresh, and when a load has no user rows the list still keeps
 * the feature row. On BlockUser, that user's rows are removed and every cached push list is
 * rewritten without them.
 */
package com.ixbeno.ui.find.hot

import android.graphics.drawable.Drawable
import android.view.View
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RemoveData
import com.belnovia.recyclerviewmodel.SetData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.request.GetFindSomeoneList
import com.ixbeno.content.response.PushUser
import com.ixbeno.content.response.RecommendUser
import com.ixbeno.items.find.ItemAdView
import com.ixbeno.items.find.ItemAdViewModel
import com.ixbeno.items.find.ItemHotUserModel
import com.ixbeno.items.find.ItemHotUserView
import com.ixbeno.items.find.ItemHotUserViewModel
import com.ixbeno.items.find.feature.ItemFeatureRecyclerView
import com.ixbeno.items.find.feature.ItemFeatureRecyclerViewModel
import com.ixbeno.items.find.filter.ItemFilterView
import com.ixbeno.items.find.filter.ItemFilterViewModel
import com.ixbeno.items.find.push.ItemUserPushView
import com.ixbeno.items.find.push.ItemUserPushViewModel
import com.ixbeno.network.AES
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.find.RecommendedRequest
import com.ixbeno.network.request.find.UserPushRequest
import com.ixbeno.network.request.user.GetAdListRequest
import com.ixbeno.ui.find.BaseFindFilterFragment
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.SudyFilterChanged
import com.ixbeno.utils.UpdateNearByUsers
import com.ixbeno.utils.UserTypeChanged
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID
import kotlin.random.Random

class HotFragment : BaseFindFilterFragment<RecommendUser>() {

    companion object {
        /**
         * Model positions at which a push group is inserted; entry n picks the nth cached group,
         * so at most four groups are shown.
         */
        val index = listOf(4, 10, 16, 22)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_hot
    }

    /**
     * Shared push-list request: initBinding starts its fetch, transformEvent refetches it on
     * user-type change, transform reads its cache and the BlockUser handler rewrites its caches.
     */
    private val request = UserPushRequest()

    override fun generateRequest(): IListRequest<RecommendUser> {
        return RecommendedRequest()
    }

    override fun initView(view: View) {
        view.setBackgroundColor(R.color.c10.getColor())
        super.initView(view)
    }

    /**
     * Filled only when position 0 is transformed; the later positions in index read it, so it
     * holds the cache as of the latest position-0 transform.
     */
    private var pushUsers = listOf<Pair<String, List<PushUser>>>()

    override fun transform(position: Int, model: RecommendUser): Observable<out RecyclerItemViewModel<out IModel>> {
        return when (position) {
            0 -> {
                // Reloaded here so that a list rebuilt from its first model sees the current push
                // cache at the later positions.
                pushUsers = request.readListFromCache()
                // Reuses the feature row already in the list, if any, so a refresh keeps the same
                // instance.
                val observer = items.filterIsInstance<ItemFeatureRecyclerViewModel>().firstOrNull()?.just()
                        ?: ItemFeatureRecyclerViewModel().just()
                // concat emits in order: the feature row, the first hot user, then zero or one ad
                // row once the ad request and image check finish.
                Observable.concat(observer, ItemHotUserViewModel(model, true).just(),
                        GetAdListRequest().requestList().observeOn(Schedulers.io()).flatMap {
                            // Only ads whose filter() returns true are candidates; if none remain,
                            // no ad row is added.
                            val filter = it.filter { it.filter() }
                            if (filter.isNotEmpty()) {
                                val item = filter[Random.nextInt(filter.size)]
                                try {
                                    // A blocking check on the io scheduler: onlyRetrieveFromCache
                                    // makes get() throw when the image is not cached yet, which
                                    // falls through to the download path below.
                                    Glide.with(requireContext()).downloadOnly().load(item.ad_image).apply(RequestOptions().onlyRetrieveFromCache(true)).submit().get()
                                    ItemAdViewModel(item).just()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // The ad row is emitted only after the preload succeeds; on
                                    // failure the source just completes, so that load shows no ad.
                                    return@flatMap Observable.create<ItemAdViewModel> {
                                        Glide.with(requireContext()).load(item.ad_image).diskCacheStrategy(DiskCacheStrategy.DATA).listener(object : RequestListener<Drawable> {
                                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                                it.onNext(ItemAdViewModel(item))
                                                it.onComplete()
                                                return true
                                            }

                                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                                it.onComplete()
                                                return true
                                            }

                                        }).preload()
                                    }
                                }
                            } else Observable.empty<ItemAdViewModel>()
                        })
            }
            // For example, the model at position 10 goes to generateUserPush(1, ...), which places
            // the second cached group before that user.
            index[0] -> generateUserPush(0, model)
            index[1] -> generateUserPush(1, model)
            index[2] -> generateUserPush(2, model)
            index[3] -> generateUserPush(3, model)
            else -> ItemHotUserViewModel(model, false).just()
        }
    }

    /**
     * If the cache holds a group at this index, the push row is emitted followed by the user with
     * true; otherwise only the user with false, as for ordinary positions.
     */
    private fun generateUserPush(index: Int, model: RecommendUser): Observable<out RecyclerItemViewModel<out IModel>> {
        return if (index < pushUsers.size) {
            Observable.concat(ItemUserPushViewModel(pushUsers[index].first, pushUsers[index].second.toTypedArray()).just(), ItemHotUserViewModel(model, true).just())
        } else {
            ItemHotUserViewModel(model, false).just()
        }
    }

    /**
     * The view is chosen by view-model type; anything else, including ItemHotUserViewModel, gets
     * an ItemHotUserView.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return when (viewModel) {
            is ItemFeatureRecyclerViewModel -> ItemFeatureRecyclerView()
            is ItemUserPushViewModel -> ItemUserPushView()
            is ItemFilterViewModel -> ItemFilterView()
            is ItemAdViewModel -> ItemAdView()
            else -> ItemHotUserView(this)
        }
    }

    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        // A filter change calls changeFilter and scrolls to the top before emitting Refresh, so
        // the list reloads from its start.
        val addPush = SudyFilterChanged::class.java.toObservable().doOnNext {
            (recyclerViewModel.request as? RecommendedRequest)?.changeFilter()
            recyclerView.scrollToPosition(0)
        }.map { Refresh }
        val changeType = UserTypeChanged::class.java.toObservable().flatMap {
            // Each user-type change first refetches the push lists; UpdateNearByUsers and Refresh
            // follow once for each item this fetch emits.
            this@HotFragment.request.requestList().catchError(false)
        }.doOnNext {
            post(UpdateNearByUsers)
        }.doOnNext {
            (recyclerViewModel.request as? RecommendedRequest)?.changeFilter()
            recyclerView.scrollToPosition(0)
        }.map { Refresh }
        // Incoming events pass through unchanged, merged with both generated Refresh streams.
        return Observable.merge(event, addPush, changeType)
    }

    override fun afterTransformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return super.afterTransformMutation(mutation).map {
            if (it is SetData) {
                // If a SetData holds no hot-user rows, it is replaced by one holding only the
                // feature row, so an empty result does not clear that row.
                if (it.data.filterIsInstance<ItemHotUserViewModel>().isEmpty()) {
                    val item = items.filterIsInstance<ItemFeatureRecyclerViewModel>().firstOrNull() ?: ItemFeatureRecyclerViewModel()
                    SetData(listOf(item))
                } else it
            } else it
        }
    }

    override fun View.initBinding(adapter: RecyclerAdapter) {
        // Starts the push fetch when binding; the result is not used here, and the subscription is
        // tied to disposables.
        request.requestList().subscribe().addTo(disposables)
        BlockUser::class.java.toObservable().subscribe { user ->
            val action = viewModel.recyclerViewModel.action
            val items: List<IModel> = viewModel.recyclerViewModel.currentModel().items.map { it.currentModel() }
            // Collects the positions of hot-user rows with the blocked id; for example, models
            // [feature, user 7, user 9, user 7] with 7 blocked give RemoveData([1, 3]).
            action.onNext(RemoveData(items.mapIndexed { index, iModel ->
                index to (iModel is ItemHotUserModel && iModel.userId == user.user)
            }.filter { it.second }.map { it.first }))
            // Drop the blocked user from every cached push list
            request.requests.values.forEach { list: GetFindSomeoneList ->
                val cache: Cache = list.cache
                // Rebuilds the cache file path from the cache's key and an md5 of its api; if md5
                // returns null, a random name is used instead.
                val dir = CacheManager.getDir(cache.key)
                val name = CacheManager.md5(cache.api) ?: UUID.randomUUID().toString()
                val file = File(dir, name)
                var users: List<PushUser>? = null
                try {
                    if (file.exists()) {
                        users = FileInputStream(file).use { stream ->
                            val bytes = ByteArray(stream.available())
                            stream.read(bytes)
                            val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(PushUser::class.java))
                            // The bytes are AES-decrypted with CacheManager's key and IV, then
                            // parsed as a JSON list of PushUser.
                            val decrypted = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
                            Gson().fromJson(String(decrypted, Charsets.UTF_8), type)
                        }
                    }
                } catch (e: Exception) {
                    // A file that cannot be read, decrypted or parsed is deleted, and users stays
                    // null.
                    if (file.exists()) {
                        file.delete()
                    }
                    e.printStackTrace()
                }
                // Writes the read list without the blocked user; if nothing was read, null is
                // passed to write.
                cache.write(users?.filter { it.user_id != user.user })
            }
        }.addTo(disposables)
    }
}
