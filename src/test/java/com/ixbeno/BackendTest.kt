package com.ixbeno

import android.os.Looper
import com.ixbeno.network.Net
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Base of the tests that run the app's own requests against the replacement of its server, started in-process on a
 * free local port for each test class; the app is pointed at it with Net.setBaseUrl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SudyApplication::class)
abstract class BackendTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun pointAppAtBackend() = Net.setBaseUrl(backend.baseUrl())

    /** Runs the main looper, where the app delivers, until done() holds; fails naming what after 20 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what: not within 20 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The first item or the error of the stream. */
    fun <T> Observable<T>.await(): T {
        val result = AtomicReference<Result<T>>()
        val subscription = take(1).subscribe({ result.set(Result.success(it)) }, { result.set(Result.failure(it)) },
                { result.compareAndSet(null, Result.failure(NoSuchElementException("completed empty"))) })
        try {
            waitFor("an answer") { result.get() != null }
        } finally {
            subscription.dispose()
        }
        return result.get().getOrThrow()
    }

    /** The error the stream ends with. */
    fun Observable<*>.awaitError(): Throwable = runCatching { await() }.exceptionOrNull() ?: throw AssertionError("no error")
}
