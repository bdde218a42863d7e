package com.ixbeno.items.moments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.PostMoments
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.ui.common.UserMomentsActivity
import com.ixbeno.utils.RegisterManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 15, job 3: the more control deletes one's own moment and offers hide and report on another's, beside its like control. */
class MomentMoreMenuTest : BackendTest() {

    @After
    fun signOut() = UserService.logout()
    private val app = RuntimeEnvironment.getApplication()

    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun signUpWithMoment(name: String, type: String): String {
        RegisterManager.model.apply { realname = name; this.type = type }
        UserInfoRegister("$name.more@example.com", "secret1").request().await()
        val id = EmailLoginRequest(null, "$name.more@example.com", "secret1").request().await().user_id
        BaseRequest(PostMoments("$name's moment", "")).request().await()
        return id
    }

    /** The row showing text in the moments list of user, opened as the Me tab and profiles do. */
    private fun rowOf(list: Activity, text: String): View? {
        settle()
        return views(list.window.decorView).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
                .firstOrNull { text in texts(it) }
    }

    private fun open(user: String, text: String): Pair<Activity, View> {
        UserMomentsActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), user)
        val list = Robolectric.buildActivity(UserMomentsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the moments of $user") { rowOf(list, text) != null }
        return list to rowOf(list, text)!!
    }

    @Test
    fun moreDeletesMineAndOffersHideAndReportOnAnothers() {
        val bob = signUpWithMoment("Bob", "d")
        val ann = signUpWithMoment("Ann", "b")

        val (bobsList, bobs) = open(bob, "Bob's moment")
        assertEquals(View.VISIBLE, bobs.findViewById<View>(R.id.likeLayout).visibility)
        bobs.findViewById<View>(R.id.moreLayout).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        settle()
        val items = views((ShadowDialog.getLatestDialog() as MaterialDialog).window!!.decorView).filterIsInstance<RecyclerView>().single()
        assertEquals(listOf("Hide this post", "Block", "Report"), texts(items))
        items.getChildAt(0).performClick()
        assertNull(rowOf(bobsList, "Bob's moment"))

        open(ann, "Ann's moment").second.findViewById<View>(R.id.moreLayout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("delete_moment") { UserMomentsListRequest(ann).requestList(true).await().isEmpty() }
    }
}
