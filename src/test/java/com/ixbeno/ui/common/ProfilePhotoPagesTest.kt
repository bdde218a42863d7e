/*
 * Exercises the photo pager of a woman's profile as a daddy sees it, with both tests going through
 * pagerOf. pagerOf launches MainActivity, opens the named profile from the Find tab and waits
 * until the pager has pages. In each test the woman is signed up before the daddy. The unlock test
 * also uploads a private photo for Ann and buys coins for Dan before launch, so the locked overlay
 * has a photo behind it and the offer dialog has coins to spend.
 */
package com.ixbeno.ui.common

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.AndroidBuyCoins
import com.ixbeno.content.request.UploadAlbum
import com.ixbeno.network.Net
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.gson
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.tap
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test

/** On a woman's profile a daddy's finger unlocks her private photos and invites her to verify, each on its photo page. */
class ProfilePhotoPagesTest : ScreensTest() {

    /** The photo pager of the profile opened from name's row of the Find tab, once it shows its pages. */
    private fun pagerOf(name: String): ViewPager {
        val profile = profileFromFindTab(launch() as MainActivity, name)
        // The pager is looked up again on each poll. The safe call makes a pager that is not there
        // yet count as not ready rather than throw.
        until("the photo pages") { profile.findViewById<ViewPager>(R.id.viewPager)?.let { it.childCount > 0 } == true }
        return profile.findViewById(R.id.viewPager)
    }

    /**
     * Of the views that views(this) yields, this keeps the first with this id that isShown. That
     * filters out pages the pager keeps attached but off screen. It returns null when none is
     * shown.
     */
    private fun ViewPager.shown(id: Int): View? = views(this).firstOrNull { it.id == id && it.isShown }

    @Test
    fun aDaddyUnlocksHerPrivatePhotos() {
        signUp("Ann", "b")
        // a private photo, uploaded as Edit profile uploads one
        val photo = File(app.cacheDir, "private.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The album upload is built by hand. The "data" part is UploadAlbum as JSON, encrypted
        // with aes and Base64-encoded, and the PNG goes in the "img[]" part. Fuel's responseString
        // without a handler runs the request before returning.
        Net.UPLOAD_URL.httpUpload().add(InlineDataPart(Base64.encodeToString(aes.encrypt(gson.toJson(UploadAlbum("1"))), Base64.DEFAULT), "data"))
                .add(FileDataPart(photo, "img[]", photo.name, "image/png")).addHeaders().responseString()
        signUp("Dan", "d", approved = true)
        // token-26 is marked paid on the backend before the coin purchase with the same token is
        // reported, so the coins_50 buy matches a paid token.
        backend.markPaid("token-26")
        BaseRequest(AndroidBuyCoins("token-26", "", "coins_50")).request().await()

        val pager = pagerOf("Ann")
        // The tap waits until a locked overlay is actually on a shown page.
        until("her locked photo") { pager.shown(R.id.item_profile_image_secret_view) != null }
        pager.shown(R.id.item_profile_image_secret_view)!!.tap()
        // runCatching treats a dialog() failure as "not shown yet". settle then lets the dialog
        // lay out before its send_50_sugars option is looked up.
        until("the offer") { runCatching { dialog() }.isSuccess }
        settle()
        dialog().text(app.getString(R.string.send_50_sugars)).tap()
        // The photo counts as unlocked when the unlocked marker shows and, as the next line
        // checks, no shown page still has the locked overlay.
        until("her photo unlocked") { pager.shown(R.id.freeViewingUnlock) != null }
        assertTrue(pager.shown(R.id.item_profile_image_secret_view) == null)
    }

    @Test
    fun aDaddyInvitesHerToVerify() {
        val eve = signUp("Eve", "b")
        signUp("Bob", "d", approved = true)
        val pager = pagerOf("Eve")
        pager.setCurrentItem(1, false) // a swipe to the page after her photo
        until("the invitation page") { pager.shown(R.id.invite) != null }
        pager.shown(R.id.invite)!!.tap()
        // getOrDefault(false) makes both a missing dialog and a dialog without the invite option
        // count as not ready.
        until("the invitation dialog") { runCatching { dialog().findViewById<View>(R.id.dl_other_verify_invite) != null }.getOrDefault(false) }
        settle()
        dialog().findViewById<View>(R.id.dl_other_verify_invite).tap()
        // The invitation counts as sent once Eve's id, returned by signUp, is in the inviteUsers
        // set of UserService.prefs. A null prefs or set keeps the wait going.
        until("the invitation sent") { UserService.prefs?.getStringSet("inviteUsers")?.contains(eve) == true }
    }
}
