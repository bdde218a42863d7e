/*
 * Checks the more control on moment rows of UserMomentsActivity. On another user's moment it opens
 * a list whose first item hides the row. On one's own moment it asks for confirmation and then
 * deletes the moment on the server. open starts the screen from a bare Activity, follows it and
 * waits until rowOf finds the row by its text.
 */
package com.ixbeno.items.moments

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.PostMoments
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.texts
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.common.UserMomentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The more control deletes one's own moment and offers hide and report on another's, beside its like control. */
class MomentMoreMenuTest : ScreensTest() {

    /**
     * Logs out after each test, so no session carries into the next.
     */
    @After
    fun signOut() = UserService.logout()

    /**
     * Posts right after signUp, so the moment belongs to the user just signed up.
     */
    private fun signUpWithMoment(name: String, type: String): String =
            signUp(name, type).also { BaseRequest(PostMoments("$name's moment", "")).request().await() }

    /** The row showing text in the moments list, if shown. */
    private fun rowOf(list: Activity, text: String): View? {
        // Runs pending work first, so a row just hidden is already gone when the search runs.
        settle()
        // Only rows currently attached to a RecyclerView are searched.
        return views(list.window.decorView).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
                .firstOrNull { text in texts(it) }
    }

    /** The moments list of user, opened as the Me tab and profiles do, and the row showing text there. */
    private fun open(user: String, text: String): Pair<Activity, View> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserMomentsActivity.start(from, user)
        val list = follow(from, UserMomentsActivity::class.java)
        until("the moments of $user") { rowOf(list, text) != null }
        return list to rowOf(list, text)!!
    }

    @Test
    fun moreDeletesMineAndOffersHideAndReportOnAnothers() {
        val bob = signUpWithMoment("Bob", "d")
        // Ann signs up last, so she is the session user: Bob's moment is another's, and hers is
        // her own.
        val ann = signUpWithMoment("Ann", "b")

        val (bobsList, bobs) = open(bob, "Bob's moment")
        assertEquals(View.VISIBLE, bobs.findViewById<View>(R.id.likeLayout).visibility)
        assertEquals("1 min ago", bobs.findViewById<TextView>(R.id.time).text.toString()) // its time, not create_time
        bobs.findViewById<View>(R.id.moreLayout).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        settle()
        val items = views(dialog()).filterIsInstance<RecyclerView>().single()
        // Another's moment offers these three items in this order; child 0, clicked next, is Hide
        // this post.
        assertEquals(listOf("Hide this post", "Block", "Report"), texts(items))
        items.getChildAt(0).performClick()
        // Hiding takes the row out of the list on screen.
        assertNull(rowOf(bobsList, "Bob's moment"))

        open(ann, "Ann's moment").second.findViewById<View>(R.id.moreLayout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The deletion is checked on the server by polling the list request with true until Ann's
        // list is empty.
        until("delete_moment") { UserMomentsListRequest(ann).requestList(true).await().isEmpty() }
    }
}
