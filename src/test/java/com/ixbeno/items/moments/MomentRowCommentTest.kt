/*
 * Sets up Ann with a moment that carries her own comment, then signs up Dan as approved and drives
 * MainActivity as him. Dan opens Ann's profile from the Find tab, comments on her moment from its
 * row, then taps her comment and picks reply. row finds the moment's row again on each call, as
 * rows are rebound while the list changes. write waits for the comment box, fills it and taps
 * send.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.R
import com.ixbeno.content.request.PostMoments
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.moments.CommentRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import org.junit.Test

/** On a woman's profile a finger comments on her moment from its row, then replies to her comment there. */
class MomentRowCommentTest : ScreensTest() {

    @Test
    fun aFingerCommentsOnAMomentAndRepliesToAComment() {
        val ann = signUp("Ann", "b")
        BaseRequest(PostMoments("Ann's moment", "")).request().await()
        // Ann comments on her own moment, so Dan has a comment to reply to.
        CommentRequest(UserMomentsListRequest(ann).requestList().await().single().moment_id, "Welcome", "").request().await()
        signUp("Dan", "d", approved = true)

        val main = launch() as MainActivity
        val profile = profileFromFindTab(main, "Ann")
        val rows = profile.findViewById<RecyclerView>(R.id.recyclerView)
        // Only direct children of the list count, so no nested view holding the text is taken for
        // the row.
        val row = { views(rows).firstOrNull { it.parent == rows && "Ann's moment" in texts(it) } }
        // Scrolls to the last item on each pass, so rows further down get laid out and searched.
        until("her moment") { rows.scrollToPosition(rows.adapter!!.itemCount - 1); row() != null }
        val edit = profile.findViewById<EditText>(R.id.edit)
        fun write(text: String) {
            until("the comment box") { edit.isShown }
            edit.setText(text)
            settle()
            profile.findViewById<View>(R.id.send).tap()
        }

        row()!!.findViewById<View>(R.id.commentNumberLayout).tap()
        write("Nice")
        until("her moment with my comment") { "Nice" in texts(row()!!) }

        // Of the row's comment slots, the one holding Welcome opens that comment's menu.
        views(row()!!).first { it.id in listOf(R.id.commentLayout0, R.id.commentLayout1, R.id.commentLayout2) && "Welcome" in texts(it) }.tap()
        until("the comment's menu") { runCatching { dialog().text(app.getString(R.string.reply)) }.isSuccess }
        settle()
        (dialog().text(app.getString(R.string.reply)).parent as View).tap()
        // Choosing reply sets the box's hint to @Ann; the sent reply then shows as @Ann Thanks.
        until("a reply to her") { edit.hint == "@Ann" }
        write("Thanks")
        until("her moment with my reply") { "@Ann Thanks" in texts(row()!!) }
        listOf(profile, main).forEach(::close) // the moment screens react to later tests' comment events
    }
}
