/*
 * Opens Edit profile for a new "b" user and edits the greeting through EditTextActivity. It picks
 * income, looking and smoking options from list dialogs, settling after each step. Back sends the
 * changes. The test waits for the screen to finish, then reads the greeting and smoking back from
 * the server.
 */
package com.ixbeno.ui.me

import android.view.View
import android.widget.EditText
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.texts
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** On Edit profile a finger reaches the greeting and the list rows (each titled), and what it picks is saved. */
class EditProfileRowsTest : ScreensTest() {

    @After
    fun signOut() = UserService.logout()

    /**
     * Wraps the shared tap so the screen settles before the next lookup.
     */
    private fun tap(view: View) {
        view.tap(); settle()
    }

    /** Taps the row of the list dialog that reads option. */
    private fun pick(option: String) = views(dialog()).first { it.hasOnClickListeners() && texts(it) == listOf(option) }.performClick().also { settle() }

    @Test
    fun rowsAreTappedAndSaved() {
        val me = signUp("Ivy", "b")
        val edit = open(EditProfileActivity::class.java) { EditProfileActivity.start(it).await() }
        edit.binding.run {
            // The smoking row must carry its title text before anything is changed.
            assertTrue(texts(smokingLayout).contains(app.getString(R.string.smoking)))
            tap(greetingWords)
            follow(edit, EditTextActivity::class.java).apply {
                findViewById<EditText>(R.id.editText).setText("Hi there")
                shadowOf(this).clickMenuItem(R.id.menu_ac_change_info_save)
            }
            settle()
            tap(incomeLayout); pick("Bachelor's degree")
            tap(lookingLayout); pick("Friendship")
            tap(smokingLayout); pick("Light Smoker")
            // Only the greeting and smoking are checked, on screen here and on the server below.
            assertEquals(listOf("Hi there", "Light Smoker"), listOf(greetingWords, smoking).map { it.text.toString() })
        }
        // Back is what sends the update. The screen finishes once the server has answered.
        edit.onBackPressed()
        until("update_info answered") { edit.isFinishing }
        close(edit)
        // single fails unless the profile request returns one entry. Its second value is the
        // detail that holds greeting_words and smoking.
        val detail = UserProfileRequest(me).requestList().await().single().second
        assertEquals(listOf("Hi there", "Light Smoker"), listOf(detail.greeting_words, detail.smoking))
    }
}
