/*
 * Fetches a user's contact info by ads using the catchShowError mode, and records each successful
 * response through UserService.viewContactInfo.
 */
package com.ixbeno.network.request.user

import com.ixbeno.UserService
import com.ixbeno.content.request.GetContactInfoByAds
import com.ixbeno.content.response.Success
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.enums.RequestErrorCatch

import io.reactivex.Observable

import timber.log.Timber

class ViewContactInfoAdsRequest(userId: String): BaseRequest<Success>(GetContactInfoByAds(userId)) {
    override fun request(): Observable<Success> {
        return super.request().doOnNext {
            Timber.e("asdhjfdslkjflksda")
            UserService.viewContactInfo()
        }
    }

    override val error = RequestErrorCatch.catchShowError
}
