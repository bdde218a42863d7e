/*
 * Signs up and logs in a user on the test backend, opens Edit profile from a bare host activity,
 * picks video in the upload dialog and records in VideoCaptureActivity with synthetic touches on
 * the capture button. The main looper is advanced by hand with idleFor, so the hold time and the
 * dialog depend only on that clock. It then waits for the video section on Edit profile and checks
 * that the profile and moments requests return the same uploaded URL.
 */
package com.ixbeno.ui.me

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.ui.common.VideoCaptureActivity
import com.ixbeno.ui.tap
import com.ixbeno.widgets.CaptureButton
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A profile video recorded from Edit profile passes the compression step, is uploaded, shows on the profile and in moments. */
class ProfileVideoTest : BackendTest() {

    @After
    fun signOut() = UserService.logout()

    /**
     * Both down and up carry the current uptime and the button's vertical middle. The length of a
     * hold therefore comes only from the looper time advanced between the two calls.
     */
    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.height / 2f, 0))
    }

    /**
     * Moves the paused main looper's clock on by millis and runs whatever became due; idleFor(0)
     * runs only what is already posted.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aRecordedVideoIsUploadedAndShown() {
        UserInfoRegister("video@example.com", "secret1").request().await()
        val me = EmailLoginRequest(null, "video@example.com", "secret1").request().await().user_id
        // Grants camera, microphone and media-read permissions in advance, so the capture screen's
        // permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start is awaited before the intent is read. This way nextStartedActivity holds the Edit
        // profile intent that the screen is built from.
        EditProfileActivity.start(host).await()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleFor(0)
        edit.findViewById<View>(R.id.addSecretImage).performClick()
        idleFor(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dl_upload_video_video).tap()
        val capture = Robolectric.buildActivity(VideoCaptureActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        idleFor(0)

        // hold the button for four seconds, then confirm with ✓ (its right half); posting to moments is on
        val take = capture.findViewById<CaptureButton>(R.id.take)
        touch(take, MotionEvent.ACTION_DOWN, take.width / 2f)
        idleFor(4000)
        touch(take, MotionEvent.ACTION_UP, take.width / 2f)
        idleFor(100)
        touch(take, MotionEvent.ACTION_DOWN, take.width * 0.9f)
        touch(take, MotionEvent.ACTION_UP, take.width * 0.9f)
        // The capture screen finishing right after the ✓ tap shows the recording was accepted; the
        // upload itself is waited for below.
        assertTrue(capture.isFinishing)

        waitFor("the uploaded video on Edit profile") { edit.findViewById<View>(R.id.videoLayout).visibility == View.VISIBLE }
        val detail = UserProfileRequest(me).requestList().await().single().second
        // The stored URL must sit under the test backend's files path, which shows the video went
        // through the backend's upload.
        assertTrue(detail.video_url.startsWith(backend.baseUrl() + "files/"))
        // single() fails unless exactly one moment exists, so posting to moments must have made
        // one entry with the profile's video URL.
        assertEquals(detail.video_url, UserMomentsListRequest(me).requestList().await().single().video_url)
    }
}
