package com.ixbeno.ui.common

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.R
import com.ixbeno.content.request.PostMoments
import com.ixbeno.logIn
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.moments.CommentRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.texts
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Test

/** A user answers a comment on their own moment from the moment's detail. */
class MomentReplyTest : ScreensTest() {

    /** The control under this view that holds text, as a finger finds it. */
    private fun View.control(text: String) = views(this).first { it.hasOnClickListeners() && text in texts(it) }

    @Test
    fun aCommentIsAnsweredFromTheDetail() {
        val ann = signUp("Ann", "b", approved = true)
        BaseRequest(PostMoments("Ann's moment", "")).request().await()
        val moment = UserMomentsListRequest(ann).requestList().await().single().moment_id
        signUp("Dan", "d", approved = true)
        CommentRequest(moment, "Nice", "").request().await()
        logIn("Ann")

        val moments = open(UserMomentsActivity::class.java) { UserMomentsActivity.start(it, ann) } // Me -> moments
        until("her moment") { "Ann's moment" in texts(moments.window.decorView) }
        moments.window.decorView.control("Ann's moment").tap()
        follow(moments, MomentsDetailActivity::class.java).onBackPressed() // seen once, left with Back
        settle()
        moments.window.decorView.control("Ann's moment").tap()
        val detail = follow(moments, MomentsDetailActivity::class.java)
        val list = views(detail.window.decorView).filterIsInstance<RecyclerView>().first()
        until("Dan's comment") { list.scrollBy(0, 100); "Nice" in texts(list) } // scrolled down to by a finger
        views(detail.window.decorView).last { it.parent is RecyclerView && "Nice" in texts(it) }.tap() // the comment's row
        settle()
        dialog().control(app.getString(R.string.reply)).tap()
        settle()
        val edit = detail.findViewById<EditText>(R.id.edit)
        assertEquals("@Dan", edit.hint.toString())
        edit.setText("Thanks")
        settle()
        detail.findViewById<View>(R.id.send).tap()
        until("the reply") { "@Dan Thanks" in texts(detail.window.decorView) }
        listOf(detail, moments).forEach(::close) // the moment screens react to later tests' comment events
    }
}
