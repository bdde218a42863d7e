/*
 * Single-object counterpart of the list request: request() runs the model's call, deserialize
 * checks the envelope and decodes the payload into model.response(), and the result is written to
 * the cache when a subclass supplies one. Results move through the HTTP scheduler and the chosen
 * error mode. With checkUser set and no user signed in, both reading and requesting yield nothing.
 */
package com.ixbeno.network.base

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.BaseContent
import com.ixbeno.content.IRequestModel
import com.ixbeno.content.Response
import com.ixbeno.gson
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.request
import com.ixbeno.utils.Cache
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.apiMessage
import io.reactivex.Observable
import timber.log.Timber

open class BaseRequest<T:BaseContent>(val model:IRequestModel<T>): IRequest<T> {
    open val cache: Cache? = null
    /**检验用户已登*/
    open val checkUser = false
    open var delay = 0L
    open var throwError = false
    open val error: Int = RequestErrorCatch.catchNotShowError
    override fun readFromCache(): T? {
        return if (!checkUser || UserService.user != null)
            cache?.read<T>( model.response())
                else null
    }
    override fun request(): Observable<T> {
        // Without a signed-in user, the empty Observable completes without emitting.
        return if (!checkUser || UserService.user != null)
        model.request { deserialize(it) }.compose { it }
            .httpScheduler()
            .doOnError{ }
            .compose {
                when(error) {
                    RequestErrorCatch.catchNotShowError -> it.catchError(false)
                    RequestErrorCatch.catchShowError -> it.catchError { post(ShowFailedToast(it.apiMessage)) }
                    else -> it
                }
            }
            else Observable.empty()
    }

    open fun deserialize(content: String): T {
        val response = gson.fromJson(content, Response::class.java)
        if (response.code != "200") {
            Timber.e(response.message)
            // The server message becomes the fallback text when no err_ resource exists for the
            // code.
            throw ApiThrowable(response.code, response.message)
        }
        // The raw Response leaves data untyped, so it is turned back into a JSON tree and parsed
        // again as the model's concrete type; each success also overwrites the cache before it is
        // emitted.
        val data = gson.fromJson(gson.toJsonTree(response.data), model.response())
        cache?.write(gson.toJson(data))
        return data
    }

    open fun clearCache() = cache?.delete() ?: Unit
}
