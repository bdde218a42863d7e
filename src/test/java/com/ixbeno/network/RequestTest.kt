/*
 * Checks how requests turn the server's envelope into results. Code 200 gives the request's model
 * filled with the server's values. Any other code gives an ApiThrowable that carries the server's
 * code and its text, or the app's own string for a code the app knows. A refused connection gives
 * NetWorkError.
 */
package com.ixbeno.network

import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.content.request.GetParameters
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.user.EmailLoginRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

/** The request extension and BaseRequest against the local server: the {code, message, data} envelope. */
class RequestTest : BackendTest() {

    @Test
    fun code200GivesTheModelOfTheRequest() {
        val parameters = GetParameters().request().await()
        // the server's values, not the defaults of Parameters
        assertEquals("1", parameters.vip_show_upgrade_entrance)
        assertEquals("10", parameters.sugar_talks_gift_coins_num)
    }

    @Test
    fun anotherCodeGivesApiThrowableWithTheServersMessage() {
        // No account uses this address, so the server answers EMAIL_NOT_EXIST with its own text.
        val error = EmailLoginRequest(null, "nobody@example.com", "secret1").request().awaitError() as ApiThrowable
        assertEquals(ApiThrowable.EMAIL_NOT_EXIST, error.code)
        assertEquals("This account does not exist", error.message)
    }

    @Test
    fun aCodeTheAppKnowsShowsItsOwnTextAndAFailedConnectionIs404() {
        UserInfoRegister("known@example.com", "secret1").request().await()
        val wrong = EmailLoginRequest(null, "known@example.com", "other12").request().awaitError() as ApiThrowable
        assertEquals(ApiThrowable.PASSWORD_WRONG, wrong.code)
        // For PASSWORD_WRONG the message is the app's err_50002 string, not the server's text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_50002), wrong.message)

        // Starts a backend on a free port and stops it at once, so its URL refuses connections.
        val gone = Backend.start(0).apply { stop() }
        Net.setBaseUrl(gone.baseUrl())
        val error = EmailLoginRequest(null, "known@example.com", "secret1").request().awaitError() as ApiThrowable
        assertEquals(ApiThrowable.NetWorkError, error.code)
        // Only a non-empty message is required here; its text is not fixed.
        assertTrue(error.message!!.isNotEmpty())
    }
}
