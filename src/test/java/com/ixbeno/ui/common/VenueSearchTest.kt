/*
 * Drives the venue picker of a new moment against the stub backend. PLACES_URL is pointed at the
 * backend before each test, a user registers and logs in, and the device location is fixed so the
 * venues are near Paris. PostMomentsActivity is built with a photo and LBSChooseActivity on its
 * own. The list must finish refreshing, then the search view narrows it and a row is picked. The
 * pick must close the chooser and fill the post screen's location field. Posting then stores the
 * venue name in the backend's moments table, which is read by reflection.
 */
package com.ixbeno.ui.common

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.google.gson.JsonObject
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.items.common.ItemLBSViewModel
import com.ixbeno.network.Net
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.utils.location.LocationHelper
import com.torririx.base.location.LocationModel
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The venue of a moment: listed near the device, narrowed by a search, picked and posted with the moment. */
class VenueSearchTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointVenueSearchAtItsStandIn() {
        // Runs before each test so venue searches go to the stub backend's v2 path instead of
        // PLACES_URL's value outside the test.
        Net.PLACES_URL = backend.baseUrl() + "v2/"
    }

    /**
     * Each poll advances 10 ms of fake main-looper time before checking, so work posted to the
     * main thread runs between checks. waitFor decides when to give up.
     */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); done() }

    /**
     * Returns the address of every ItemLBSViewModel row in adapter order and skips rows of other
     * types.
     */
    private fun venues(list: RecyclerView) = (list.adapter as RecyclerAdapter).items.filterIsInstance<ItemLBSViewModel>().map { it.currentModel().address }

    @Test
    fun venuesNearTheDeviceAreListedNarrowedBySearchAndPostedWithTheMoment() {
        BaseRequest(UserInfoRegister("venues@example.com", "secret1")).request().await()
        val me = EmailLoginRequest(null, "venues@example.com", "secret1").request().await().user_id
        LocationHelper.location = LocationModel(48.8566, 2.3522) // the device is in the centre of Paris
        val photo = File(app.cacheDir, "moment.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The photo path list in the "data" extra is what the post screen is built with. The
        // screen is kept to check where the chosen venue lands.
        val post = Robolectric.buildActivity(PostMomentsActivity::class.java,
                Intent(app, PostMomentsActivity::class.java).putExtra("data", arrayListOf(photo.path))).setup().get()

        // located, the moment's location row opens the venue list
        val choose = Robolectric.buildActivity(LBSChooseActivity::class.java).setup().get()
        val list = choose.findViewById<RecyclerView>(R.id.recyclerView)
        // The list counts as settled once the chooser's RecyclerModel stops refreshing. Checking
        // for venues alone could pass on a list still loading.
        val settled = { !(choose.recyclerViewModel.currentModel() as RecyclerModel).isRefresh }
        until("venues near the device") { venues(list).isNotEmpty() && settled() }
        // Notre-Dame must come first and places far from Paris must be absent. This ties the list
        // to the location set above.
        assertEquals("Notre-Dame de Paris", venues(list).first())
        assertTrue(venues(list).containsAll(listOf("Café de Flore", "Tour Eiffel", "Jardin du Luxembourg")))
        assertTrue("only venues near Paris: ${venues(list)}", venues(list).none { it == "British Museum" || it == "Central Park" })

        // Expanding the action view stands in for a tap on the search icon. The list is left to
        // settle before a query is submitted.
        val search = choose.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).apply { expandActionView() }
        until("the list settled") { settled() }
        (search.actionView as SearchView).setQuery("café", true)
        // The wait is for exactly three rows, the number of cafés asserted next, so a partial
        // result keeps it polling.
        until("the search narrowed") { venues(list).size == 3 }
        assertEquals(setOf("Café de Flore", "Café Marly", "Le Café du Marché"), venues(list).toSet())

        // The Café de Flore row is found by address, so the click does not depend on the order of
        // the search results.
        val row = (list.adapter as RecyclerAdapter).items.indexOfFirst { it is ItemLBSViewModel && it.currentModel().address == "Café de Flore" }
        // findViewHolderForAdapterPosition is null until the row is laid out, so the click waits
        // for it.
        until("the row shown") { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Advances 600 ms of fake main-looper time so whatever the click posted has run before the
        // chooser is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(choose.isFinishing)
        // The chooser hands the picked name back, and the post screen shows it in its location
        // field.
        assertEquals("Café de Flore", post.findViewById<TextView>(R.id.ac_post_moment_location).text.toString())

        post.findViewById<EditText>(R.id.ac_post_moment_edit).setText("Coffee on the terrace")
        shadowOf(post).clickMenuItem(R.id.menu_ac_edit_info_photo_submit)
        // The post screen finishing is taken as the backend having answered the submit.
        until("the moment posted") { post.isFinishing }
        // The backend's private db field and its tables map are read by reflection. The moments
        // table maps row keys to JSON rows.
        val db = Backend::class.java.getDeclaredField("db").apply { isAccessible = true }.get(backend)
        @Suppress("UNCHECKED_CAST")
        val moments = (db.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(db) as Map<String, Map<String, JsonObject>>)["moments"]!!
        // single fails if this user has no moment or more than one.
        val moment = moments.values.single { it["user_id"].asString == me }
        assertEquals("Café de Flore", moment["business_name"].asString)
    }
}
