/*
 * Holds the state of the profile voice row and folds player, companion-request and close events
 * into it. transformMutation merges the row's own mutations with VoicePlayer status changes and
 * three event streams, and scan applies each arriving item to the model before delegating to the
 * superclass. autoPlay is raised only when parameters.companion_is_close is "0" and the detail has
 * both a companion voice and its length. A nonzero player status clears it again.
 */
package com.ixbeno.items.profile

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.torririx.base.util.ex.toStickObservable
import com.ixbeno.content.response.UserDetail
import com.ixbeno.parameters
import com.ixbeno.ui.companion.CachedRequestFinish
import com.ixbeno.ui.companion.RequestFinish
import com.ixbeno.utils.CloseCompanion
import com.ixbeno.utils.Event
import com.ixbeno.utils.SetPlayerStatus
import com.ixbeno.utils.VoicePlayer
import io.reactivex.Observable

class ItemProfileVoiceViewModel(private val detail: UserDetail) :
        RecyclerItemViewModel<ItemProfileVoiceModel>() {

    /**
     * The row starts on the profile's own voice url and length.
     */
    override val initModel = ItemProfileVoiceModel(detail.voice_url, detail.voice_length)

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.mergeArray(
                mutation,
                VoicePlayer.action.map { SetPlayerStatus(it) },
                toStickObservable(Event::class.java),
                toObservable(CachedRequestFinish::class.java),
                toStickObservable(CloseCompanion::class.java)
        )
    }

    override fun scan(model: ItemProfileVoiceModel, mutation: IMutation): ItemProfileVoiceModel {
        when (mutation) {
            is SetPlayerStatus -> {
                model.status = mutation.status
                // Any status other than 0 clears autoPlay. For example, status 1 reported after
                // the view's automatic click turns the flag off.
                if (mutation.status != 0) {
                    model.autoPlay = false
                }
            }
            is Event -> {
                // An Event counts only when its content is a RequestFinish. A CachedRequestFinish
                // needs no such check, but both apply the same companion conditions.
                if (parameters.companion_is_close == "0" && mutation.contentIfNotHandled is RequestFinish) {
                    if (!detail.companion_voice.isNullOrEmpty() && !detail.companion_voice_length.isNullOrEmpty()) {
                        model.autoPlay = true
                    }
                }
            }
            is CachedRequestFinish -> {
                if (parameters.companion_is_close == "0") {
                    if (!detail.companion_voice.isNullOrEmpty() && !detail.companion_voice_length.isNullOrEmpty()) {
                        model.autoPlay = true
                    }
                }
            }
            CloseCompanion -> {
                // Closing the companion stops playback and restores the profile's own url and
                // length only when the row is currently marked as showing the companion voice.
                if (this.currentModel().isCompanionVoice) {
                    VoicePlayer.stop()
                    model.autoPlay = false
                    model.duration = detail.voice_length
                    model.url = detail.voice_url
                    model.isCompanionVoice = false
                }
            }
        }
        return super.scan(model, mutation)
    }

}
