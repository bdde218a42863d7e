/*
 * Registers with a birthday set on the shared sign-up model, logs in, and opens Edit profile from
 * a bare host activity to check the birthday field. The expected text is ymdFormatter applied to
 * the same millisecond value, so the check does not depend on that formatter's pattern.
 */
package com.ixbeno.ui.me

import android.app.Activity
import com.ixbeno.BackendTest
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.utils.RegisterManager
import com.ixbeno.ymdFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Edit profile opens showing the birthday given at sign-up. */
class EditProfileBirthdayTest : BackendTest() {

    @After
    fun signOut() = UserService.logout()

    @Test
    fun editProfileShowsTheBirthdayOfSignUp() {
        RegisterManager.model.birthday = 946684800000 // 2000-01-01, picked at sign-up
        UserInfoRegister("birthday@example.com", "secret1").request().await()
        EmailLoginRequest(null, "birthday@example.com", "secret1").request().await()
        // A plain Activity hosts the start call. The Intent it records is what EditProfileActivity
        // is then built from.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EditProfileActivity.start(host).await()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        assertEquals(ymdFormatter.format(946684800000), edit.get().binding.birthday.text.toString())
        edit.pause().stop().destroy() // closed, so that it does not react to a later test's app-wide events
    }
}
