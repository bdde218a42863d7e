/*
 * Loads paged lists: it serves a cached first page, asks the model for a page after a sort-mark
 * cursor, decodes the server envelope and moves the cursor to the last item received. Setting
 * `last` mirrors it into model.last_info_sort_mark and calls lastChanged, so subclasses can react.
 * Subclasses customise the pipeline through deserialize, transform and the error mode.
 */
package com.ixbeno.network.base

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.BaseContent
import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.ListResponse
import com.ixbeno.gson
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.requestList
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.apiMessage
import io.reactivex.Observable
import java.lang.reflect.Type

open class BaseListRequest<T:BaseContent>(val model:IListRequestModel<T>): IPageListRequest<T, String> {
    /**
     * A cache exists only when the model is a ListRequestModel.
     */
    open val cache = (model as? ListRequestModel<*>)?.cache
    override var last: String? = null
        set(value) {
            field = value
            // A null cursor reaches the model as an empty mark.
            model.last_info_sort_mark = value ?: ""
            lastChanged()
        }
    open fun lastChanged(){}
    /**检验用户已登*/
    open val checkUser = false
    open var delay = 0L
    open var throwError = false
    open var error: Int = RequestErrorCatch.catchNotShowError

    override fun readListFromCache(): List<T> {
        // With checkUser set and nobody signed in, the cache is not read and an empty list is
        // returned.
        return if (!checkUser || UserService.user != null)
            cache?.readList(model.responseItem()) ?: listOf() else listOf()
    }
    override fun requestList(refresh: Boolean?): Observable<List<T>> {
        return if (!checkUser || UserService.user != null) {
            //检测sort_mark
            if (last.isNullOrEmpty() && refresh == false) {
                cache?.readList(model.responseItem())?.lastOrNull()?.let { model.last_info_sort_mark = model.lastMark(it) ?: "" }
            }
            model.requestList { deserialize(it) }.compose { it }
                .flatMap(this::transform)
                .doOnNext {
                    // The cache write happens before the cursor is set below, so only the first
                    // page after a reset is stored.
                    if (last == null){
                        // save cache
                        cache?.write(gson.toJson(it))
                    }
                    // An empty page leaves the cursor unchanged.
                    it.lastOrNull()?.let{ last = generateLast(it) }
                }
                .httpScheduler()
                .compose {
                    // catchNotShowError swallows failures, catchShowError posts a toast with the
                    // API message, and any other value lets the error reach subscribers.
                    when(error) {
                        RequestErrorCatch.catchNotShowError -> it.catchError(false)
                        RequestErrorCatch.catchShowError -> it.catchError { post(ShowFailedToast(it.apiMessage)) }
                        else -> it
                    }
                }
        } else Observable.empty()
    }

    open fun deserialize(content: String): List<T> {
        // The full ListResponse<T> type is built at runtime because the generic item type is
        // erased.
        val response = gson.fromJson<ListResponse<T>>(content,
            ParameterizedTypeImpl(ListResponse::class.java, arrayOf<Type>(model.responseItem())))
        // A non-"200" code becomes an ApiThrowable, which the error-mode handling then receives.
        if (response.code != "200") {
            throw ApiThrowable(response.code)
        }
        return response.data
    }

    override fun clearCache() = cache?.delete() ?: Unit
    override fun generateLast(data: T) = model.lastMark(data)
    open fun transform(data:List<T>): Observable<List<T>> = data.just()
}
