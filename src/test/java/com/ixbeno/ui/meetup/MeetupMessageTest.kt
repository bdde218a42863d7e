/*
 * Gives tests a helper that reaches the meetups page by tapping the Moments tab and then the
 * fourth tab of its TabLayout. It uses the helper to check that another user's Message button on a
 * meetup row opens a conversation with the poster. Dan posts the meetup right after his sign-up.
 * Ann then signs up, is approved and logs in, so launch shows the list from her side.
 */
package com.ixbeno.ui.meetup

import android.view.View
import android.widget.Button
import com.google.android.material.tabs.TabLayout
import com.ixbeno.R
import com.ixbeno.content.request.PostMeetup
import com.ixbeno.logIn
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.find.moments.MomentsStoryFragment
import com.ixbeno.ui.message.ConversationActivity
import com.ixbeno.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Moments tab of main, its meetups' page opened by a finger. */
internal fun ScreensTest.meetupsPage(main: MainActivity): MomentsStoryFragment {
    main.findViewById<View>(R.id.tab5).tap()
    settle()
    val moments = main.supportFragmentManager.findFragmentByTag("tab1") as MomentsStoryFragment
    // getTabAt(3) is the fourth tab, asserted non-null; tapping its view uses the same touch path
    // a finger would.
    moments.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view.tap()
    settle() // the meetups' page slides in
    return moments
}

/** A verified baby messages a meetup's poster with the row's Message button. */
class MeetupMessageTest : ScreensTest() {

    @Test
    fun messageThePoster() {
        val dan = signUp("Dan", "d", approved = true)
        BaseRequest(PostMeetup("1", "Dinner tonight", "", "", "")).request().await()
        val ann = signUp("Ann", "b", approved = true)
        backend.approve(ann, "beauty")
        logIn("Ann")
        val main = launch() as MainActivity
        val moments = meetupsPage(main)
        val meetups = moments.childFragmentManager.fragments.filterIsInstance<MeetupFragment>().single().requireView()
        // The row's button is matched by its apply id and by being shown; the label check below
        // confirms it reads Message here.
        until("Dan's meetup") { views(meetups).any { it.id == R.id.apply && it.isShown } }
        val message = views(meetups).first { it.id == R.id.apply && it.isShown }
        assertEquals(app.getString(R.string.message), (message as Button).text.toString())
        message.tap()
        settle()
        // The conversation screen's data URI carries the peer in its targetId query parameter,
        // which must be Dan's user id.
        assertEquals(dan, follow(main, ConversationActivity::class.java).intent.data!!.getQueryParameter("targetId"))
    }
}
