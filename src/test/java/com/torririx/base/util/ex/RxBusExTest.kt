package com.torririx.base.util.ex

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The event bus as the app uses it: post and postStick, observed by class.
 */
class RxBusExTest {

    private fun <T> Observable<T>.record() = mutableListOf<T>().also { list -> subscribe { list += it } }

    @Test
    fun postReachesTheObserversOfItsClassThatAreThere() {
        val failed = ShowFailedToast::class.java.toObservable().record()
        val success = toObservable<ShowSuccessToast>().record()
        ShowFailedToast("one").post()
        post(ShowSuccessToast("two"))
        val late = ShowFailedToast::class.java.toObservable().record()
        post(ShowFailedToast("three"))

        assertEquals(listOf("one", "three"), failed.map { it.message })
        assertEquals(listOf("two"), success.map { it.message })
        assertEquals(listOf("three"), late.map { it.message })
    }

    @Test
    fun aStickyPostReachesALaterObserverUntilAnotherStickyPostReplacesIt() {
        ShowSuccessToast("first").postStick()
        ShowSuccessToast("second").postStick()
        val late = toStickObservable(ShowSuccessToast::class.java).record()
        assertEquals(listOf("second"), late.map { it.message })
        // Only the latest sticky post of any class is kept.
        postStick(ShowFailedToast("other"))
        assertEquals(0, ShowSuccessToast::class.java.toStickObservable().record().size)
        // Plain posts do not reach sticky observers, nor sticky posts plain ones.
        val plain = toObservable<ShowFailedToast>().record()
        ShowFailedToast("sticky").postStick()
        ShowSuccessToast("plain").post()
        assertEquals(0, plain.size)
        assertEquals(listOf("second"), late.map { it.message })
    }
}
