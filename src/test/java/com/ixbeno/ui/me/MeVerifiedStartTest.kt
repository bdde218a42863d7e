/*
 * Drives a beauty verification through the camera screen, approves it on the test backend while no
 * main screen is running, then starts the app and checks the Me tab's verify label. The session
 * kept from the upload still reads pending when launch starts. So the label can only turn verified
 * if the Me tab picks up the approval after the start.
 */
package com.ixbeno.ui.me

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.verify.BeautyVerifyCameraActivity
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A verification approved while the app was closed shows on the Me tab at the next start. */
class MeVerifiedStartTest : ScreensTest() {

    @After
    fun signOut() = UserService.logout()

    @Test
    fun theMeTabShowsTheApprovedVerification() {
        val bea = signUp("Bea", "b")
        val camera = Robolectric.buildActivity(BeautyVerifyCameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.take).performClick()
        // Either the upload button or the image may become visible once the shot is taken, and the
        // wait accepts both.
        until("the photo") { camera.findViewById<View>(R.id.upload).visibility == View.VISIBLE || camera.findViewById<View>(R.id.image).visibility == View.VISIBLE }
        camera.findViewById<View>(R.id.upload).performClick()
        until("the photo sent") { UserService.user!!.is_verify == "1" } // the kept session: pending
        backend.approve(bea, "beauty")

        val main = launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tab4
        until("the Me tab verified") {
            val verify = main.supportFragmentManager.findFragmentByTag("tab4")?.view?.findViewById<TextView>(R.id.verify)
            // The verified state is read from the label's left drawable, through the resource id
            // that Robolectric's shadow records for it. A missing fragment, view or drawable
            // yields null, which keeps the wait polling instead of failing.
            verify?.compoundDrawables?.get(0)?.let { shadowOf(it).createdFromResId } == R.mipmap.ic_beautyverify_activation
        }
    }
}
