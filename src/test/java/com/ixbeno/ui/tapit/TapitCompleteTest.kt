/*
 * Checks that the Tap-it tab asks a daddy with no income for it, and stops asking once he picks
 * one. The test signs up Dave, marks Tap-it as used before, builds MainActivity and switches the
 * bottom navigation to the second tab. It then finds the tab's fragment by its tag to reach the
 * title and the income list.
 */
package com.ixbeno.ui.tapit

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.signUp
import com.ixbeno.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TapitCompleteTest : BackendTest() {

    /** A daddy back on Tap-it without his income is asked for it; picking one answers it and hides the prompt. */
    @Test
    fun incomePromptHidesWithItsLayout() {
        signUp("Dave", "d", "1")
        UserService.prefs!!.edit().putBoolean("hasRequestTapit", true).commitNow() // he has used Tap-it before
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tab2
        // Running the main looper lets the tab switch finish, so the fragment tagged "tab2" exists
        // when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val tapit = main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView()
        val title = tapit.findViewById<TextView>(R.id.title)
        val incomes = tapit.findViewById<RecyclerView>(R.id.itemsRecycler)
        // The prompt is recognized by its title text together with at least one income row, since
        // the list fills asynchronously.
        waitFor("the income prompt") { title.isShown && title.text == main.getString(R.string.what_income) && incomes.childCount > 0 }
        incomes.getChildAt(0).performClick()
        waitFor("the prompt hidden") { !title.isShown }
        assertFalse(incomes.isShown)
        // Picking the first row must hide the title and the list, and must store a non-empty
        // net_assets on the current user.
        assertTrue(UserService.user!!.net_assets.isNotEmpty())
    }
}
