/*
 * Fills the shared sign-up model, registers, logs in and drives Edit profile by hand. Each row
 * click starts a screen or shows a dialog. next builds the screen just asked for, and settle lets
 * the main looper run. After name, birthday, address, language, income and looking are changed,
 * Back sends update_info. The profile request must then return the same values. Every screen built
 * is kept in opened and torn down after the test, before logout.
 */
package com.ixbeno.ui.me

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.ui.common.ChooseAddressActivity
import com.ixbeno.ui.profile.languages.LanguagesActivity
import com.ixbeno.utils.RegisterManager
import com.ixbeno.ymdFormatter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the edit profile screen changes is sent with update_info on Back and read back. */
class EditProfileSaveTest : BackendTest() {

    /** The screens started, closed after the test so that none reacts to a later test's app-wide events. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun signOut() {
        // The screens are torn down in the order they were built, then the user is logged out.
        opened.forEach { it.pause().stop().destroy() }
        UserService.logout()
    }
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Four steps of 50 ms of fake main-looper time, so work that posts further work also runs.
     */
    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The screen asked for last, built as the host would. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // The application's nextStartedActivity catches starts from any screen. It is consumed, so
        // each call takes the next start in order.
        val intent = shadowOf(app).nextStartedActivity
        // Checking the class name here makes a wrong screen fail at once rather than at a later
        // lookup.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get().also { settle() }
    }

    /**
     * Collects every TextView's text under view, depth first in child order. Views of other kinds
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun tapRow(list: RecyclerView, text: String) {
        // Settles before reading the children, since the list may still be filling. first fails if
        // no laid-out row contains text.
        settle()
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
        settle()
    }

    private fun pick(index: Int) {
        // as a tap on the row does (the list adapter is internal to the library)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!.let { it.javaClass.getMethod("itemClicked", Int::class.java).invoke(it, index) }
        // index is the 0-based position in the dialog's list.
        settle()
    }

    @Test
    fun changesAreSavedOnBack() {
        // These values are set on the shared model before registering, so the account starts from
        // them. birthday is the first of January 2000 in milliseconds, as the date picker check
        // below confirms.
        RegisterManager.model.apply {
            type = "b"; sex = "2"; realname = "Mia"; birthday = 946684800000; country = "France"; city = "Paris"; greetingWords = "Hello"
        }
        UserInfoRegister("mia.edit@example.com", "secret1").request().await()
        val me = EmailLoginRequest(null, "mia.edit@example.com", "secret1").request().await().user_id
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EditProfileActivity.start(host).await()
        val edit = next(EditProfileActivity::class.java)
        // sign-up stored the device's language code; the screen shows its name
        assertEquals("English", edit.binding.language.text.toString())

        edit.binding.nameLayout.performClick()
        next(EditTextActivity::class.java).apply {
            findViewById<EditText>(R.id.editText).setText("Mila")
            shadowOf(this).clickMenuItem(R.id.menu_ac_change_info_save)
        }
        edit.binding.birthdayLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are 0-based. 2000, 0, 1 is 1 January 2000, and 1995, 5, 15 is 15
            // June 1995, which shows below as 1995-06-15.
            assertEquals(listOf(2000, 0, 1), datePicker.run { listOf(year, month, dayOfMonth) })
            updateDate(1995, 5, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        edit.binding.addressLayout.performClick()
        next(ChooseAddressActivity::class.java).apply {
            // Country, state and city are tapped in that order, and each tapRow settles before it
            // reads the next list.
            tapRow(binding.countryRecyclerView, "Canada")
            tapRow(binding.stateRecyclerView, "Ontario")
            tapRow(binding.cityRecyclerView, "Toronto")
        }
        // The address shows city and state, then the country on a second line.
        assertEquals("Toronto, Ontario\nCanada", edit.binding.address.text.toString())
        edit.binding.languageLayout.performClick()
        next(LanguagesActivity::class.java).apply {
            // French is added to the English already there, which gives English,French below.
            tapRow(findViewById(R.id.recyclerView), "French")
            shadowOf(this).clickMenuItem(R.id.done)
        }
        edit.binding.incomeLayout.performClick()
        // Index 2 reads Associate degree in the income list and Friendship in the looking list, as
        // asserted below.
        pick(2)
        edit.binding.lookingLayout.performClick()
        pick(2)
        settle()
        assertEquals(listOf("Mila", "1995-06-15", "English,French", "Associate degree", "Friendship"),
                edit.binding.run { listOf(name, birthday, language, income, looking) }.map { it.text.toString() })

        edit.onBackPressed()
        waitFor("update_info answered") { edit.isFinishing }
        val (profile, detail) = UserProfileRequest(me).requestList().await().single()
        assertEquals(listOf("Mila", "1995-06-15", "Canada", "Ontario", "Toronto", "Associate degree"),
                profile.run { listOf(realname, ymdFormatter.format(birthday_timestamp.toLong() * 1000), country, state, city, education) })
        // The detail keeps languages as the codes en,fr, while the screen shows their names.
        assertEquals(listOf("en,fr", "Friendship"), listOf(detail.language, detail.looking_for))
    }
}
