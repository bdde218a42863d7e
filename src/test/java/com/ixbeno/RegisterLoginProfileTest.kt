/*
 * Runs a full account cycle against the test backend. It fills the shared RegisterManager.model,
 * sends RegisterRequest, logs out, logs back in by email and reads the profile back with
 * UserProfileRequest. The name, city, type and birthday reach the server only through that model,
 * so the model is filled before the request runs. The user id of each step is compared with the
 * one registration returned.
 */
package com.ixbeno

import android.app.Activity
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.network.request.user.RegisterRequest
import com.ixbeno.utils.RegisterManager
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Register, log out, log in and read the profile back, all through the app's own requests. */
class RegisterLoginProfileTest : BackendTest() {

    @Test
    fun registerLogOutLogInAndReadTheProfile() {
        // A real 16x16 PNG, so the avatar upload has an image to send; the last assertion checks
        // that an image URL came back.
        val avatar = File.createTempFile("avatar", ".png").apply { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", this) }
        RegisterManager.model.apply {
            // 946684800000 ms is 946684800 s, the string the profile returns for the birthday
            // below.
            type = "b"; sex = "2"; realname = "Mia"; birthday = 946684800000; country = "France"; city = "Paris"
            greetingWords = "Hello"; this.avatar = avatar.path
        }
        // A bare Robolectric Activity is enough for the Activity that RegisterRequest takes.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val registered = RegisterRequest("mia@example.com", "secret1", activity).request().await().user()
        assertEquals(registered.user_id, UserService.user?.user_id)

        UserService.logout()
        assertNull(UserService.user)

        val user = EmailLoginRequest(null, "mia@example.com", "secret1").request().await()
        assertEquals(registered.user_id, user.user_id)
        // single() fails unless the profile request answers exactly one (profile, detail) pair.
        val (profile, detail) = UserProfileRequest(user.user_id).requestList().await().single()
        assertEquals("Mia", profile.realname)
        assertEquals("b", profile.type)
        assertEquals("Paris", profile.city)
        assertEquals("946684800", profile.birthday) // seconds, as Edit profile reads it
        assertTrue(detail.image_urls.first().image_url.isNotEmpty())
        UserService.logout()
    }
}
