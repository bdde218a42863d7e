/*
 * Loads the companion's price list on Init, splits it by price type into the model's text, voice
 * and video lists, and tracks which price is checked. mutate turns Init into a request whose
 * result becomes a whole new model and posts RequestFinish. transformMutation merges the
 * CheckPrice and UnselectService streams with the base mutation stream, so scan sees all three.
 * scan applies each mutation to the current model in place and then hands it to the base scan.
 */
package com.ixbeno.ui.companion

import android.util.Log

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.CompanionPrice
import com.ixbeno.network.request.CompanionPriceRequest
import com.ixbeno.utils.Init

import io.reactivex.Observable

class CompanionSelectServiceViewModel : AFViewModel<CompanionSelectServiceModel>() {

    override val initModel: CompanionSelectServiceModel = CompanionSelectServiceModel()

    /**
     * Only Init is handled here. Any other event goes to the base class.
     */
    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is Init ->                     //请求数据
                CompanionPriceRequest().requestList(true)
                    .catchError(true)
                    .map {
                        // Group prices by type: "0" text, "1" voice, "2" video
                        val map = mutableMapOf<String, MutableList<CompanionPrice>>()
                        // The first price of a type creates that type's list, and later ones
                        // append in arrival order. For example, types "1","0","1" give {"1": [a,
                        // c], "0": [b]}.
                        it.forEach { price ->
                            val key = price.type

                            map[key]?.also { list ->
                                list.add(price)
                            } ?: map.put(key, mutableListOf(price))
                        }
                        // RequestFinish is posted inside map, before the new model reaches scan.
                        post(RequestFinish)
                        // Prices of any type other than "0", "1" or "2" are dropped. A type with
                        // no prices yields an empty list.
                        CompanionSelectServiceModel(
                            map["0"] ?: emptyList(),
                            map["1"] ?: emptyList(),
                            map["2"] ?: emptyList()
                        )
                    }

            else -> super.mutate(event)
        }
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.mergeArray(
            CheckPrice::class.java.toObservable(),
            UnselectService::class.java.toObservable(),
            mutation
        )
    }

    /**
     * The incoming model's fields are overwritten directly, and that same object is then passed to
     * super.scan.
     */
    override fun scan(model: CompanionSelectServiceModel, mutation: IMutation): CompanionSelectServiceModel {
        Log.e("CompanionSelectServiceModel", "scan: $mutation")
        when (mutation) {
            is CompanionSelectServiceModel -> {
                model.text = mutation.text
                model.voice = mutation.voice
                model.video = mutation.video
            }
            is CheckPrice -> {
                // Each list is rewritten only if it holds the id, so checking a price leaves the
                // other lists' checks as they were. For example, with text ids 5 and 6 and voice
                // id 7, CheckPrice(6) checks 6, unchecks 5 and leaves 7 untouched.
                if (model.text.any { it.price_id == mutation.priceId }) {
                    model.text = model.text.onEach { it.checked = it.price_id == mutation.priceId }
                }

                if (model.voice.any { it.price_id == mutation.priceId }) {
                    model.voice = model.voice.onEach { it.checked = it.price_id == mutation.priceId }
                }

                if (model.video.any { it.price_id == mutation.priceId }) {
                    model.video = model.video.onEach { it.checked = it.price_id == mutation.priceId }
                }
            }
            is UnselectService -> {
                // All three lists are scanned, but only items whose own type equals mutation.type
                // lose their check. The rest keep their state.
                model.text = model.text.onEach { if (it.type == mutation.type) it.checked = false }
                model.voice = model.voice.onEach { if (it.type == mutation.type) it.checked = false }
                model.video = model.video.onEach { if (it.type == mutation.type) it.checked = false }
            }
        }
        return super.scan(model, mutation)
    }
}
