package com.ixbeno.ui.message

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixbeno.R
import com.ixbeno.ui.message.follow.FollowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SudyMessageFragmentTest {

    /** The followers row in the header of the tab's conversation list opens followers / following. */
    @Test
    fun followRowOpensFollowers() {
        RuntimeEnvironment.getApplication().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = SudyMessageFragment()
        // Added hidden: a shown tab asks the server for its counts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        tab.requireView().findViewById<View>(R.id.followLayout).performClick()
        assertEquals(FollowActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
