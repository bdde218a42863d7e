/*
 * Request contract whose default methods each wrap the model in an anonymous BaseRequest subclass
 * and return its Observable, differing only in the error mode or checkUser flag they override. The
 * key joins api_name, user_id and the current user's type, and cache is built from that key and
 * the response class's simple name.
 */
package com.ixbeno.content

import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

interface IRequestModel<T : BaseContent> {
    var user_id: String?
    val api_name: String
    fun response(): Class<T>
    fun request(): Observable<T> {
        return object : BaseRequest<T>(this) {}.request()
    }

    fun request(showError: Boolean): Observable<T> {
        return object : BaseRequest<T>(this) {
            /**
             * The showError flag chooses between the two RequestErrorCatch modes.
             */
            override val error: Int
                get() = if (showError) RequestErrorCatch.catchShowError else RequestErrorCatch.catchNotShowError
        }.request()
    }

    fun requestCustomCatch(error: (Throwable) -> Unit): Observable<T> {
        return object : BaseRequest<T>(this) {
            override val error: Int
                get() = RequestErrorCatch.noCatch
        }.request()
                .catchError(false) {
                    error(it)
                }
    }

    fun checkUserRequest(): Observable<T> {
        return object : BaseRequest<T>(this) {
            override val checkUser: Boolean
                get() = true
        }.request()
    }

    val key: String
        get() {
            // With api_name "user_login", a null user_id and no signed-in user, the key is
            // "user_login_null_".
            return "${api_name}_${user_id}_${UserService.user?.type ?: ""}"
        }

    val cache: Cache get() {
        return Cache(response().simpleName, key)
    }
}
