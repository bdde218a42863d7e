/*
 * Holds a popularity score and refetches popularity data after app events. init merges six event
 * streams, keeps the last event of each 200 ms window, delays it 400 ms, then requests the list
 * through a new PopularityRequest; subscribing seeds score from cached entries whose is_complete
 * is "1".
 */
package com.ixbeno.utils

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.toObservable
import com.ixbeno.network.request.popularity.PopularityRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

object PopularityManager {

    var score = 0
        set(value) {
            // The stored value is always 10 above what is assigned: assigning 30 stores 40.
            field = value + 10
        }

    fun init(disposable: CompositeDisposable) {
        Observable.mergeArray(
                BecomeVip::class.java.toObservable(),
                UserUpdated::class.java.toObservable(),
                StateUpdated::class.java.toObservable(),
                PostMoments::class.java.toObservable(),
                MomentsDeleted::class.java.toObservable(),
                RefreshStory::class.java.toObservable()
        )
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .delay(400, TimeUnit.MILLISECONDS)
                .flatMap { getRequest().requestList().catchError() }
                .doOnSubscribe {
                    score = getRequest().readListFromCache()
                            .filter { it.is_complete == "1" }
                            .map { it.popularity_value.toInt() }
                            .sum()
                }
                .subscribe().addTo(disposable)
    }

    fun getRequest() = PopularityRequest()

    /**
     * Renamed for the JVM because this getter would otherwise compile to getRequest(), clashing
     * with the function above.
     */
    val request @JvmName("request") get() = getRequest()

    /**
     * Renamed because the score property's setter already compiles to setScore(int).
     */
    @JvmName("updateScore")
    fun setScore(score: Int) {
        this.score = score
    }

}
