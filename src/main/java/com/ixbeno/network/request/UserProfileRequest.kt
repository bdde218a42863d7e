/*
 * Loads a user's profile and detail together and emits them as a single-element list of pairs. The
 * cache path returns that pair only when both underlying caches hold data. The network path merges
 * the two requests and matches results by type, so arrival order does not matter. Subscribing also
 * starts a block-message status check. Each emitted result may update the shared
 * `UserService.userProfile`, and any failure is posted as an event carrying the error code.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.request.CheckUserBlockMessageStatus
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.IListRequest
import com.ixbeno.utils.RequestSudyDetailFailed
import com.ixbeno.utils.SetBoolean

import io.reactivex.Observable

class UserProfileRequest(private val userId: String) : IListRequest<Pair<UserProfile, UserDetail>> {
    
    private val userRequest = UserDetailRequest(userId)
    
    private val sudyRequest = SudyDetailRequest(userId)
    
    override fun readListFromCache(): List<Pair<UserProfile, UserDetail>> {
        val user = userRequest.readFromCache()
        val sudy = sudyRequest.readFromCache()
        // The pair is built only when both caches hold data; if either read is null, the default
        // list from the base interface is returned.
        return if (user != null && sudy != null) listOf(user to sudy) else super.readListFromCache()
    }
    
    
    /**
     * `buffer(2)` collects the first two emissions from the merged streams. If one source
     * completes without emitting, buffer emits a shorter list at completion, one of the type
     * lookups below comes back null, and the stream fails with "404".
     */
    override fun requestList(refresh: Boolean?): Observable<List<Pair<UserProfile, UserDetail>>> =
            Observable.merge(userRequest.request(), sudyRequest.request())
                    .buffer(2)
                    .flatMap {
                        // Items are picked by type rather than by position in the buffer.
                        val user = it.filterIsInstance<UserProfile>().firstOrNull()
                        val sudy = it.filterIsInstance<UserDetail>().firstOrNull()
                        if (user != null && sudy != null) {
                            just(listOf(user to sudy))
                        } else {
                            Observable.error(ApiThrowable("404"))
                        }
                    }
                    .doOnSubscribe {
                        // This runs on every subscription, independently of the main stream. Its
                        // disposable is held by `UserService.disposables`, not by the subscriber,
                        // so disposing the main stream does not cancel it.
                        CheckUserBlockMessageStatus(userId).request(false)
                                .subscribe { post(SetBoolean(it.being_liked != "1" && it.blockmessage_is_open == "1")) }
                                .addTo(UserService.disposables)
                    }
                    .doOnNext {
                        // The shared profile is replaced only when the requested user is the
                        // logged-in user.
                        if(userId == UserService.user?.user_id){
                            UserService.userProfile = it.firstOrNull()
                        }
                    }
                    .doOnError { post(RequestSudyDetailFailed(userId, (it as? ApiThrowable)?.code ?: "")) }
    
    override fun clearCache() {
        userRequest.clearCache()
        sudyRequest.clearCache()
    }
    
    fun canViewContact() {
        // This changes only the detail cache, setting the flag to "1" locally without any network
        // call. Nothing is written if that request has no cache object.
        sudyRequest.cache?.run { write(sudyRequest.readFromCache()?.copy(can_view_contact_info = "1")) }
    }
    
    fun canViewSecret() {
        sudyRequest.cache?.run { write(sudyRequest.readFromCache()?.copy(can_view_secret_info = "1")) }
    }
}
