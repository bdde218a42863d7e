/*
 * Posts a meetup as Dan, opens My meetups from the meetups page, and deletes the meetup through
 * its row's delete icon and the confirmation dialog. Success is judged on the backend, by polling
 * MyMeetupRequest until its list comes back empty.
 */
package com.ixbeno.ui.meetup

import android.view.View
import android.widget.ImageView
import com.ixbeno.R
import com.ixbeno.content.request.PostMeetup
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.MyMeetupRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import org.junit.Assert.assertNotNull
import org.junit.Test

/** A finger deletes one's meetup from its row in My meetups. */
class MyMeetupDeleteTest : ScreensTest() {

    @Test
    fun deleteMyMeetup() {
        signUp("Dan", "d", approved = true)
        BaseRequest(PostMeetup("1", "Dinner tonight", "", "", "")).request().await()
        val main = launch() as MainActivity
        meetupsPage(main).requireView().findViewById<View>(R.id.myMeetup).tap()
        val mine = follow(main, MyMeetupActivity::class.java)
        // The list fills in after the screen opens, so this waits until a delete icon is shown.
        until("my meetup") { views(mine.window.decorView).any { it.id == R.id.delete && it.isShown } }
        settle() // its row takes taps once the list has loaded
        val delete = views(mine.window.decorView).first { it.id == R.id.delete } as ImageView
        assertNotNull("delete shows its picture", delete.drawable)
        delete.tap()
        // dialog() throws while no dialog is up, and runCatching turns that into a poll.
        until("the question") { runCatching { dialog() }.isSuccess }
        settle()
        dialog().text(app.getString(R.string.delete)).tap()
        // Each poll sends a new request, so the wait ends only when the server no longer lists the
        // meetup.
        until("my meetup deleted") { MyMeetupRequest {}.requestList(true).await().isEmpty() }
    }
}
