/*
 * Checks the chip pages of the Find tab's pages 2 and 3 and of the Moments tab, all through pages.
 * pages clicks every chip after the first and waits for an expected name on screen. It returns the
 * "data" argument of the child fragment that is then visible. Pages 2 and 3 must each list only
 * their own user. A recreated MainActivity must keep one child page per chip host, and the moments
 * chips must map to "3", "2" and "1". The last test also opens the user's meetups and checks that
 * the first meetup type leads to PostMeetupActivity.
 */
package com.ixbeno.ui.find

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.content.request.AndroidBuyVip
import com.ixbeno.content.request.PostMoments
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.signUp
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.find.moments.AllMomentsFragment
import com.ixbeno.ui.find.moments.MomentsStoryFragment
import com.ixbeno.ui.meetup.PostMeetupActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The chip pages of the Find tab (Verified, Premium) and of the Moments tab, and the meetup type dialog. */
class ChipPagesTest : BackendTest() {

    /** Checks each chip of [chips] in turn (the first is checked on opening) and waits for [shown] on its page; the pages' "data". */
    private fun Fragment.pages(chips: List<Int>, shown: String): List<Any?> = chips.mapIndexed { i, chip ->
        if (i > 0) requireView().findViewById<View>(chip).performClick()
        // The expected name must appear under every chip, so each page has loaded before its
        // argument is read.
        waitFor("$shown under chip $i") { shown in texts(requireView()) }
        // single fails unless exactly one child fragment is visible. Its "data" argument is what
        // that chip's page was created with.
        childFragmentManager.fragments.single { it.isVisible }.requireArguments().get("data")
    }

    @Test
    fun verifiedAndPremiumChipsListTheirUsers() {
        // Vera is approved with income on the backend, Paul is made premium just below, and Mia
        // signs up last as a "b" user.
        backend.approve(signUp("Vera", "d", "1"), "income")
        signUp("Paul", "d", "1")
        backend.markPaid("paul-vip")
        BaseRequest(AndroidBuyVip("paul-vip", "", "2")).request().await() // Paul's store purchase, marked paid above
        signUp("Mia", "b", "0")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val find = main.supportFragmentManager.findFragmentByTag("tab0") as FindFragment
        // Page 2 must list Vera but not Paul, and page 3 must list Paul but not Vera.
        for ((page, listed, other) in listOf(Triple(2, "Vera", "Paul"), Triple(3, "Paul", "Vera"))) {
            find.binding.viewPager.currentItem = page
            val chips = (find.binding.viewPager.adapter as FindAdapter).getItem(page)
            // On both pages the first chip's page carries true and the second's false.
            assertEquals(listOf(true, false), chips.pages(listOf(R.id.onlineChip, R.id.nearbyChip), listed))
            // The first two texts on the page are the chip labels.
            assertEquals(listOf("Online", "Nearby"), texts(chips.requireView()).take(2))
            assertFalse(other in texts(chips.requireView()))
        }
    }

    @Test
    fun aRecreatedScreenKeepsOnePagePerChipPage() {
        signUp("Rita", "b", "0")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting tab5 brings up the tab1 fragment that is read after recreating.
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tab5
        shadowOf(Looper.getMainLooper()).idle()
        main.recreate() // as when the screen turns
        // Idling after recreate lets the restored fragments attach before their child managers are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val find = main.get().supportFragmentManager.findFragmentByTag("tab0") as FindFragment
        val moments = main.get().supportFragmentManager.findFragmentByTag("tab1") as MomentsStoryFragment
        val hosts = find.childFragmentManager.fragments.filter { it is ChipVerifyUsersFragment || it is ChipPremiumUsersFragment } +
                moments.childFragmentManager.fragments.filterIsInstance<AllMomentsFragment>()
        // Each host must hold exactly one child page after restoring, with data true, true and
        // "3". A duplicated page would add a second entry to its inner list.
        assertEquals(listOf(listOf(true), listOf(true), listOf("3")), hosts.map { host -> host.childFragmentManager.fragments.map { it.requireArguments().get("data") } })
    }

    @Test
    fun momentsChipsListMomentsAndMeetupTypePickOpensThePost() {
        signUp("Dean", "d", "1")
        // Dean's moment is the text every moments chip waits for.
        BaseRequest(PostMoments("Dinner in Paris", "")).request().await()
        signUp("Lea", "b", "0")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tab5
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentByTag("tab1") as MomentsStoryFragment
        val moments = tab.childFragmentManager.fragments.filterIsInstance<AllMomentsFragment>().single()
        // The hot, nearby and new chips carry "3", "2" and "1" as their pages' data.
        assertEquals(listOf("3", "2", "1"), moments.pages(listOf(R.id.hotChip, R.id.nearbyChip, R.id.newChip), "Dinner in Paris"))

        tab.requireView().findViewById<View>(R.id.myMeetup).performClick()
        // nextStartedActivity is the Intent that myMeetup asked to start. The screen is built from
        // its class name because that class is not referenced here.
        val next = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val mine = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Clicking inside the loop retries create until a dialog shows. The 100 ms idle before
        // each try lets a load land in between.
        waitFor("the meetup type dialog") { // create answers once the user's meetups have loaded
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            mine.findViewById<View>(R.id.create).performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.meetupTypes)
        waitFor("the types listed") { types.childCount > 0 }
        val first = types.getChildAt(0)
        // The first row shows a single text, the first entry of meetup_type_arr.
        assertEquals(main.resources.getStringArray(R.array.meetup_type_arr)[0], texts(first).single())
        first.performClick()
        assertEquals(PostMeetupActivity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)
    }
}
