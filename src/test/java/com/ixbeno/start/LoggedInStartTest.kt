/*
 * Signs up Ann, who buys a feature, then Bea, then Dan, and launches the app with Dan's kept
 * session. The test checks that MainActivity opens on FindFragment without a login screen. The hot
 * list shows Bea, and the featured row at its top shows Ann but not Bea. Each bottom tab is then
 * selected in turn, and the test waits until only that tab's fragment is visible.
 */
package com.ixbeno.start

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbeno.R
import com.ixbeno.content.request.BuyFeatureRequest
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.find.FindFragment
import com.ixbeno.ui.find.moments.MomentsStoryFragment
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.ui.message.SudyMessageFragment
import com.ixbeno.ui.tapit.TapitFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The start followed by a user whose session the app kept. */
class LoggedInStartTest : ScreensTest() {

    @Test
    fun theLauncherShowsTheFindTabWithItsHotRowsAndEveryTabOpens() {
        signUp("Ann", "b")
        BuyFeatureRequest("1").request().await() // featured for an hour, paid with her sign-up coins
        signUp("Bea", "b")
        signUp("Dan", "d")
        val main = launch() as MainActivity
        // A login screen would be the next started activity; null means none was started.
        assertNull("the session kept: no log-in screen", shadowOf(main).nextStartedActivity)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab0") is FindFragment)
        val list = hotList(main)
        // The wait ends when Bea's name shows exactly once in the hot list.
        until("the hot rows") { texts(list).count { it == "Bea" } == 1 }
        // the featured row comes first and holds who bought a feature
        val featured = views(list.getChildAt(0)).filterIsInstance<RecyclerView>().single()
        until("the featured row") { "Ann" in texts(featured) }
        assertTrue("Bea" !in texts(featured))

        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Ends on tab1, back on Find after the other four tabs.
        listOf(R.id.tab5 to MomentsStoryFragment::class.java, R.id.tab2 to TapitFragment::class.java,
                R.id.tab3 to SudyMessageFragment::class.java, R.id.tab4 to MeFragment::class.java,
                R.id.tab1 to FindFragment::class.java).forEach { (tab, fragment) ->
            bar.selectedItemId = tab
            // The visible fragments must equal a one-element list, so a previous tab still visible
            // beside the new one keeps the wait going.
            until("the tab of ${fragment.simpleName}") { main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass } == listOf(fragment) }
            settle() // its first requests answered and shown
        }
        // No tab switch may finish the main screen.
        assertFalse(main.isFinishing)
    }
}
