/*
 * Checks the wording of the banner MainActivity shows Mia, in its singular and plural forms for
 * both visits and likes. At each step another user visits or likes her through the backend. Then
 * banner() logs in as Mia, builds a fresh MainActivity, reads the banner text and destroys the
 * activity.
 */
package com.ixbeno.utils

import android.view.View
import android.widget.TextView
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.content.request.LikeUser
import com.ixbeno.logIn
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.signUp
import com.ixbeno.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class UserNotificationBarTest : BackendTest() {

    /** The banner that MainActivity shows Mia on opening: her unread likes, else her unread visits. */
    private fun banner(): String {
        logIn("Mia")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = main.get().window.decorView
        // The banner appears only after its data arrives. The test waits for its checkOut view,
        // then reads the info text under the same parent.
        waitFor("the banner") { root.findViewById<View>(R.id.checkOut) != null }
        return (root.findViewById<View>(R.id.checkOut).parent as View).findViewById<TextView>(R.id.info).text.toString()
            .also { main.pause().stop().destroy() }
    }

    @Test
    fun bannerReadsRightForOneAndTwo() {
        val mia = signUp("Mia", "b", "0")
        signUp("Dan", "d", "1")
        // The visit follows Dan's sign-up, and the next one follows Tom's, which gives one and
        // then two visitors.
        SudyDetailRequest(mia).request().await()
        assertEquals("You had 1 visitor recently", banner())
        signUp("Tom", "d", "1")
        SudyDetailRequest(mia).request().await()
        assertEquals("You had 2 visitors recently", banner())
        logIn("Dan")
        // Once a like exists, the banner shows likes instead of visits.
        BaseRequest(LikeUser(mia, "1")).request().await()
        assertEquals("You have been liked by 1 user", banner())
        logIn("Tom")
        BaseRequest(LikeUser(mia, "1")).request().await()
        assertEquals("You have been liked by 2 users", banner())
    }
}
