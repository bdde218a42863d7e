/*
 * Turns feature-screen events into streams of mutations, and scan folds each mutation into the
 * current FeatureModel. OnCreate fetches prices while a one-second timer counts the expiry down.
 * The timer reads currentModel(), so each tick builds on the last SetExpiry that was applied.
 * BuyFeature shows progress, sends the purchase, updates the coin count and restarts the countdown
 * from the returned expiry.
 */
package com.ixbeno.ui.feature

import com.belnovia.AFViewModel
import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.request.BuyFeatureRequest
import com.ixbeno.network.request.FeatureListRequest
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.PurchaseFeature

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class FeatureViewModel : AFViewModel<FeatureModel>(){

    private val request = FeatureListRequest()
    /**
     * Uses cached prices when the cache has them and an empty list otherwise; either way, the
     * countdown starts from the user state's expiry at construction.
     */
    override val initModel = request.readListFromCache()?.let{
        FeatureModel(it, UserService.state?.feature_expiry_date)
    }?: FeatureModel(arrayListOf(), UserService.state?.feature_expiry_date)

    override fun mutate(event: IEvent): Observable<IMutation> {
        if (event == OnCreate) {
            val requestList = request.requestList().map { SetPrices(it) }
            // ticks once per second while time remains, counting the expiry down
            val countdown = Observable.interval(1, TimeUnit.SECONDS).filter { currentModel().day > 0 || currentModel().hour > 0 || currentModel().seconds > 0 || currentModel().mins > 0 }
                    .map {
                        // Borrows like a clock, from seconds up to days: (1,0,0,0) becomes
                        // (0,23,59,59) and (0,2,0,5) becomes (0,2,0,4).
                        when {
                            currentModel().seconds > 0 -> SetExpiry(currentModel().day, currentModel().hour, currentModel().mins , currentModel().seconds - 1)
                            currentModel().mins > 0 -> SetExpiry(currentModel().day, currentModel().hour, currentModel().mins - 1, 59)
                            currentModel().hour > 0 -> SetExpiry(currentModel().day, currentModel().hour - 1, 59, 59)
                            else -> SetExpiry(currentModel().day - 1, 23, 59, 59)
                        }
                    }
            // Progress wraps the fetch only while no prices are shown; concat emits
            // SetProgress(false) after the request, and merge runs the timer alongside it.
            return if(currentModel().prices.isEmpty())
                Observable.merge(Observable.concat(just(SetProgress(true)),requestList,just(SetProgress(false))),countdown)
            else
                Observable.merge(requestList, countdown)

        } else if (event is BuyFeature) {
            return Observable.concat(just(SetProgress(true)),
                    BuyFeatureRequest(event.id).request().doOnNext {
                        CoinManager.updateCoin(it.coins_count)
                        UserService.requestStateInfo().catchError(false).subscribe().addTo(UserService.disposables)
                        PurchaseFeature.post()
                    }.map {
                        val expiryDate = it.feature_expiry_date
                        var day = 0;var hour = 0;var mins = 0;var seconds = 0
                        // Uses the same split as FeatureModel's constructor; a missing or past
                        // expiry gives SetExpiry(0,0,0,0), and the countdown filter then stops the
                        // timer.
                        if (expiryDate != null){
                            val currentTime = System.currentTimeMillis() /1000
                            val timeLeft = currentTime - expiryDate.toLong()
                            if(timeLeft < 0){
                                val expiryTime = expiryDate.toLong()- System.currentTimeMillis() /1000
                                day = (expiryTime /24/60/60).toInt()
                                hour = ((expiryTime - day * (24*60*60))/ (60*60)).toInt()
                                mins = ((expiryTime - (day* (24*60*60) + hour * 60*60))/60).toInt()
                                seconds = (expiryTime % 60).toInt()
                            }
                        }
                        // The cast lets concat join SetExpiry with the SetProgress streams.
                        SetExpiry(day,hour,mins,seconds) as IMutation},just(SetProgress(false)))
        }
        return super.mutate(event)
    }

    /**
     * Writes each mutation into the given model in place, then passes that model to the
     * superclass.
     */
    override fun scan(model: FeatureModel, mutation: IMutation): FeatureModel {
        when(mutation){
            is SetProgress->{
                model.progress = mutation.progress
            }
            is SetPrices->{
                model.prices = mutation.prices
            }
            is SetExpiry->{
                model.day = mutation.day
                model.hour = mutation.hour
                model.mins = mutation.mins
                model.seconds = mutation.seconds
            }
        }
        return super.scan(model, mutation)
    }

}
