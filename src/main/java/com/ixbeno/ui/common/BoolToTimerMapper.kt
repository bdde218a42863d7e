/*
 * Maps a Boolean to a source that either waits or emits at once.
 */
package com.ixbeno.ui.common

import com.torririx.base.util.ex.just
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object BoolToTimerMapper : (Boolean) -> ObservableSource<out Any> {
    override fun invoke(it: Boolean): ObservableSource<out Any> {
        // True yields a 1600 ms timer; false yields the value 1 through just() with no delay.
        return if (it) Observable.timer(1600, TimeUnit.MILLISECONDS) else 1.just()
    }
}
