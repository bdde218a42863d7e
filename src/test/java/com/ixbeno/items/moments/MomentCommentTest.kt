package com.ixbeno.items.moments

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.content.request.PostMoments
import com.ixbeno.logIn
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.moments.CommentRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.texts
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.common.UserMomentsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** A comment on a moment shows as a comment, a reply to a comment as a reply to its writer. */
class MomentCommentTest : ScreensTest() {

    @Test
    fun aCommentShowsWithoutAndAReplyWithItsRecipient() {
        val ann = signUp("Ann", "b")
        BaseRequest(PostMoments("Ann's moment", "")).request().await()
        val moment = UserMomentsListRequest(ann).requestList().await().single().moment_id
        val dan = signUp("Dan", "d")
        // as the moments screens send them: no recipient for a comment, the comment's writer for a reply
        CommentRequest(moment, "Nice", "").request().await()
        logIn("Ann")
        CommentRequest(moment, "Thanks", dan).request().await()

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserMomentsActivity.start(from, ann)
        val list = follow(from, UserMomentsActivity::class.java)
        until("the comments") { "Thanks" in texts(list.window.decorView).joinToString() }
        val row = views(list.window.decorView).filterIsInstance<RecyclerView>().first().getChildAt(0)
        assertEquals(listOf("Nice", "@Dan Thanks"), texts(row).filter { "Nice" in it || "Thanks" in it })
    }
}
