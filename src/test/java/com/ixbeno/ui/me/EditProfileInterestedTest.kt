package com.ixbeno.ui.me

import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.UserService
import com.ixbeno.logIn
import com.ixbeno.texts
import com.ixbeno.ui.ScreensTest
import com.ixbeno.utils.RegisterManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Edit profile's "interested in" row shows sex_filter as the user's orientation and stores the one picked. */
class EditProfileInterestedTest : ScreensTest() {

    @After
    fun signOut() = UserService.logout()

    private fun editProfile(): EditProfileActivity = open(EditProfileActivity::class.java) { EditProfileActivity.start(it).await() }

    /** Picks label from the row's list and waits for the server's answer. */
    private fun EditProfileActivity.pick(label: String, sexFilter: String) {
        binding.interestedLayout.performClick()
        settle()
        val list = views(dialog()).filterIsInstance<RecyclerView>().single()
        (0 until list.childCount).map { list.getChildAt(it) }.first { label in texts(it) }.performClick()
        until("sex_filter_switch") { UserService.user!!.sex_filter == sexFilter }
        assertEquals(label, binding.interested.text.toString())
    }

    @Test
    fun theRowShowsTheOrientationAndStoresThePickedOne() {
        RegisterManager.model.apply { sex = "1"; sexOrientation = "0" } // a man who chose Straight at sign-up
        signUp("Dan", "d")
        editProfile().apply {
            assertEquals("Straight", binding.interested.text.toString())
            pick("Bisexual", "1")
            close(this)
        }
        signUp("Eve", "b")
        editProfile().apply { pick("Straight", "2"); close(this) }
        logIn("Eve")
        assertEquals("2", UserService.user!!.sex_filter)
    }
}
