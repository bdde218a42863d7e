/*
 * Wraps one BaseVoicePlayer and reports its state as integer codes on action. It emits 1 when play
 * is requested, 2 when playback starts, 3 on an error, and 4 on stop or on a natural end.
 */
package com.ixbeno.utils

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object VoicePlayer : BaseVoicePlayer.VoicePlayerListener {

    /**
     * Serialized so that callbacks and play or stop may emit from different threads; being a
     * PublishSubject, it gives late subscribers no earlier codes.
     */
    val action: Subject<Int> = PublishSubject.create<Int>().toSerialized()
    private val player = BaseVoicePlayer()

    init {
        // Registering this object routes the player's start, error and end callbacks into action.
        player.setVoicePlayerListener(this)
    }

    fun play(url: String) {
        action.onNext(1)
        player.play(url)
    }

    fun stop() {
        player.stop()
        action.onNext(4)
    }

    fun isPlaying() = player.isPlaying()

    override fun startPlay() {
        action.onNext(2)
    }

    override fun playError() {
        action.onNext(3)
    }

    override fun playEnd() {
        action.onNext(4)
    }

}
