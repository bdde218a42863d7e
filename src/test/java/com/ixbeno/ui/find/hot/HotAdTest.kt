/*
 * Registers a "d" user and a "b" user, logs in as the second, and hosts HotFragment in a bare
 * FragmentActivity. It waits for an ItemAdViewModel among the fragment's items. Clicking that row
 * must start WebActivity with a "data" extra under the stub backend's files path. Logging out
 * after each test keeps the signed-in user from carrying over.
 */
package com.ixbeno.ui.find.hot

import androidx.fragment.app.FragmentActivity
import com.ixbeno.BackendTest
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.items.find.ItemAdViewModel
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.ui.WebActivity
import com.ixbeno.utils.RegisterManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Hot list shows an ad of the server among the users, and the ad opens its page. */
class HotAdTest : BackendTest() {

    @After
    fun signOut() = UserService.logout()

    @Test
    fun theHotListShowsAnAdRowThatOpensItsPage() {
        // RegisterManager.model is shared, so its type is set before each registration to pick the
        // type that account is created with.
        RegisterManager.model.type = "d"
        UserInfoRegister("dan@example.com", "secret1").request().await()
        RegisterManager.model.type = "b"
        UserInfoRegister("bea@example.com", "secret1").request().await()
        EmailLoginRequest(null, "bea@example.com", "secret1").request().await()

        // The application is given a Material theme before the bare activity is built, since
        // Material components need one to inflate.
        RuntimeEnvironment.getApplication().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val hot = HotFragment()
        // commitNow attaches the fragment at once, so its items can be polled right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, hot).commitNow()
        waitFor("the ad row") { hot.items.any { it is ItemAdViewModel } }
        val row = hot.items.indexOfFirst { it is ItemAdViewModel }
        // The ad's holder is null until its row is laid out, so the click waits for it.
        waitFor("the ad row's view") { hot.recyclerView.findViewHolderForAdapterPosition(row) != null }
        hot.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("data")!!.startsWith(backend.baseUrl() + "files/"))
    }
}
