package com.ixbeno.ui.common

import com.torririx.base.util.ex.catchError
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.utils.CoinManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

// The profile buttons' handlers: each runs its action class once.
internal fun toMessageAction(activity: UserProfileActivity) = PrivateChatClickAction(activity)()

internal fun sugarAction(activity: UserProfileActivity) = SendSugarPermissionAction(activity)()

internal fun inviteVerifyAction(activity: UserProfileActivity) = ProfileMessageAction(activity)()

/**
 * Reads this user's detail again, now holding the unlocked contacts, into the screen's model. A
 * purchase with coins first lets the sugar animation play, as the no-VIP contact dialog does.
 */
internal fun UserProfileActivity.contactInfoSource(coins: Boolean): Observable<Boolean> =
        Observable.timer(if (coins) 1600L else 0L, TimeUnit.MILLISECONDS)
                .flatMap { SudyDetailRequest(userId).request().catchError(false) }
                .map {
                    model = model.first to it
                    coins
                }

/**
 * A purchase with coins refreshes the balance; a free view spent none.
 */
internal fun coinNumberSource(coins: Boolean): Observable<Boolean> =
        if (coins) CoinManager.getCoin_2().map { coins } else Observable.just(coins)
