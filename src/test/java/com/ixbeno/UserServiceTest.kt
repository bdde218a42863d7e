/*
 * Checks the session UserService keeps after email login and after logout. It also checks the
 * request cache: what a request answers can be read later through readFromCache under a key tied
 * to its parameters, and one entry does not overwrite another. Each test registers its own address
 * with UserInfoRegister, logs in, and logs out at its end.
 */
package com.ixbeno

import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.UserDetailRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.network.request.user.GetShowAdsRequest
import com.ixbeno.network.request.user.LoginRequest
import com.ixbeno.ui.tapit.TapitFilterModel
import com.ixbeno.utils.Cache
import com.torririx.base.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The session kept by UserService and the cache of request results. */
class UserServiceTest : BackendTest() {

    @Test
    fun loginSavesUserTokenAndPasswordLogoutClearsThem() {
        UserInfoRegister("session@example.com", "secret1").request().await()
        val user = EmailLoginRequest(null, "session@example.com", "secret1").request().await()
        assertEquals(user.user_id, UserService.user?.user_id)
        assertTrue(UserService.token.isNotEmpty())
        assertEquals(user.token, UserService.token)
        // the stored password logs in again
        assertEquals(user.user_id, LoginRequest().request().await().user_id)

        UserService.logout()
        assertNull(UserService.user)
        assertEquals("", UserService.token)
        // Logout also empties the value stored under this preference key.
        assertEquals("", Prefs.getString("sudy"))
    }

    @Test
    fun anAnswerIsCachedUnderItsKeyForTheNextRequest() {
        UserInfoRegister("cached@example.com", "secret1").request().await()
        val me = EmailLoginRequest(null, "cached@example.com", "secret1").request().await()
        val profile = UserDetailRequest(me.user_id).request().await()
        // A fresh request object reads the cached answer, so the cache is keyed by the user id,
        // not held by the first object.
        assertEquals(profile, UserDetailRequest(me.user_id).readFromCache())
        // another user's profile has its own key
        assertNull(UserDetailRequest(me.user_id + "0").readFromCache())
        UserService.logout()
    }

    @Test
    fun theAdsFlagKeepsItsOwnEntryBesideTheTapItFilter() {
        UserInfoRegister("filter@example.com", "secret1").request().await()
        val me = EmailLoginRequest(null, "filter@example.com", "secret1").request().await().user_id
        val filter = Cache.tapitFilterModel(me)
        filter.write(TapitFilterModel(25, 40, 100))
        // The test waits until the filter reads back before the ads request, so the final check
        // compares against a stored filter.
        waitFor("the filter saved") { filter.read<TapitFilterModel>() == TapitFilterModel(25, 40, 100) }
        GetShowAdsRequest().request().await()
        // The ads answer is also awaited in the cache before the filter is read again.
        waitFor("the ads flag saved") { GetShowAdsRequest().readFromCache() != null }
        // Once the ads flag is cached, the filter still reads back unchanged.
        assertEquals(TapitFilterModel(25, 40, 100), filter.read<TapitFilterModel>())
        UserService.logout()
    }
}
