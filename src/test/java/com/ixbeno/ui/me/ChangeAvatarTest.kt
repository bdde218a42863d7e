/*
 * Adds two photos on Edit profile, then replaces the first, the avatar, with a third and checks
 * both the server's image list and the screen. choose stands in for each step around the edit
 * screen. It taps the photo source in the dialog and hands a coloured PNG to the picker bus. It
 * then runs UCropActivity on the request the screen started and returns the crop's result to the
 * edit screen. Permissions are granted and FileProvider is set up before the screen opens.
 */
package com.ixbeno.ui.me

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.ixbeno.R
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import com.torririx.picker.ImagePicker
import com.torririx.picker.ImagePickerActivity
import com.torririx.picker.ImageSelected
import com.torririx.picker.PickerRxBus
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new avatar chosen on Edit profile takes the place of the old one. */
class ChangeAvatarTest : ScreensTest() {

    /**
     * Each call builds a fresh Edit profile. The end of the test uses this to check that the
     * photos survive reopening.
     */
    private fun open(): EditProfileActivity = open(EditProfileActivity::class.java) { EditProfileActivity.start(it).await() }

    /** Photos of the picture control, the avatar first, that Edit profile shows. */
    private fun shown(edit: Activity) = listOf(R.id.normalImage1, R.id.normalImage2, R.id.normalImage3, R.id.normalImage4, R.id.normalImage5, R.id.normalImage6)
            .map { edit.findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }

    /** Chooses a photo of colour in the source dialog shown, as the picker and the crop screen hand it back. */
    private fun choose(edit: Activity, colour: Int) {
        until("the source dialog") { runCatching { dialog().findViewById<View>(R.id.dl_upload_video_photo) != null }.getOrDefault(false) }
        settle()
        dialog().findViewById<View>(R.id.dl_upload_video_photo).tap()
        until("the picker") { shadowOf(edit).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the picker's Intent, so the next read gets the crop
        // request.
        assertEquals(ImagePickerActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        val photo = File(app.cacheDir, "photo$colour.png").apply {
            // Each colour gets a file of its own name, so photos chosen one after another are
            // distinct files.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Posting ImageSelected on the bus delivers the pick in place of the picker screen.
        PickerRxBus.post(ImageSelected(listOf(photo)))
        ImagePicker.disposables.clear() // as the picker screen does when it closes
        // This is the crop request the edit screen started after the pick. It is used both to
        // build UCropActivity and to answer the edit screen.
        val request = shadowOf(edit).nextStartedActivity
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request).setup().get()
        until("the crop") { crop.isFinishing }
        // The crop's own result code and Intent go back to the edit screen as the answer to its
        // request.
        shadowOf(edit).receiveResult(request, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        settle()
    }

    @Test
    fun aNewAvatarReplacesTheFirstPhoto() {
        val me = signUp("Mia", "b")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        Robolectric.setupContentProvider(FileProvider::class.java) // as the manifest declares it
        val edit = open()
        listOf(Color.RED, Color.GREEN).forEach {
            edit.findViewById<View>(R.id.add).tap()
            choose(edit, it)
        }
        // These are the server's images after two additions. Destructuring fails if there are
        // fewer than two.
        val (first, second) = UserProfileRequest(me).requestList().await().single().second.image_urls
        assertEquals(2, shown(edit).size)

        shown(edit).first().performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!.let { it.javaClass.getMethod("itemClicked", Int::class.java).invoke(it, 0) }
        choose(edit, Color.BLUE)
        val images = UserProfileRequest(me).requestList().await().single().second.image_urls
        // Replacing keeps the count at two and the second photo's id in place, and puts an id seen
        // in neither earlier photo first.
        assertEquals(2, images.size)
        assertEquals(second.image_id, images[1].image_id)
        assertTrue("the new one first", images[0].image_id !in listOf(first.image_id, second.image_id))
        close(edit)
        // A freshly opened screen must also show two photos.
        open().let { assertEquals(2, shown(it).size); close(it) }
    }
}
