/*
 * Each test logs users in by email, and the second one becomes the app's user. It then drives a
 * screen that uploads a file or a form and reads what the backend replacement stored straight from
 * its in-memory data. That data is reached by reflection: db is Backend's private field, and data
 * and table read its fields tables, users and edges. An image picker's result is handed back by
 * calling ImagePicker.complete directly.
 */
package com.ixbeno.ui

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.ui.appeal.AppealActivity
import com.ixbeno.ui.report.ReportActivity
import com.ixbeno.ui.verify.BeautyVerifyCameraActivity
import com.ixbeno.ui.verify.BeautyVerifyPendingActivity
import com.torririx.picker.ImagePicker
import com.torririx.picker.ImagePickerActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The uploads of a report, a verification photo and an appeal reach the backend replacement. */
class UploadsTest : ScreensTest() {

    /** Registers and logs in; the user's id. */
    private fun logIn(email: String): String {
        // Registers with a fixed password and logs in with it; the log-in leaves this user as the
        // app's session, so the later of two calls is "me".
        BaseRequest(UserInfoRegister(email, "secret1")).request().await()
        return EmailLoginRequest(null, email, "secret1").request().await().user_id
    }

    /** The backend's in-memory data (Store), read as the server keeps it. */
    private val db by lazy { Backend::class.java.getDeclaredField("db").apply { isAccessible = true }.get(backend) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(field: String) = db.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(db) as T

    /**
     * Under db's lock, a table missing from tables is created empty and kept in it, so rows
     * written to the returned map are part of the backend's data.
     */
    private fun table(name: String): MutableMap<String, JsonObject> =
            synchronized(db) { data<MutableMap<String, MutableMap<String, JsonObject>>>("tables").getOrPut(name) { LinkedHashMap() } }

    /**
     * A 40x30 PNG, written to the cache dir once on first use and then handed to the picker's
     * callback.
     */
    private val screenshot by lazy {
        File(app.cacheDir, "screenshot.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun reportWithAReasonAndAScreenshotReachesTheBackendAndTheBlockFollows() {
        val ann = logIn("ann.report@example.com")
        val me = logIn("me.report@example.com")
        // Granted up front so the report screen opens its image picker without asking for the
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE)
        val report = open(ReportActivity::class.java) { ReportActivity.start(it, ReportActivity.REPORT_USER, ann) }
        // Chooses a reason; the server text checked below is entry 1 of report_reason_server_arr.
        report.findViewById<View>(R.id.layout2).tap()
        report.findViewById<View>(R.id.image1).tap()
        waitFor("the picker") { shadowOf(report).peekNextStartedActivity() != null }
        // The picker screen is only checked, never run; its result comes from the callback call
        // that follows.
        assertEquals(ImagePickerActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
        ImagePicker.complete!!(listOf(screenshot)) // the picker hands back the chosen screenshot
        report.findViewById<View>(R.id.submit).tap()
        waitFor("the report sent") { report.isFinishing }

        val sent = table("reports").values.single()
        assertEquals(me, sent["from"].asString)
        assertEquals(ann, sent["to_user_id"].asString)
        assertEquals(app.resources.getStringArray(R.array.report_reason_server_arr)[1], sent["selected_reason"].asString)
        val image = sent["images"].asJsonArray.single().asString
        // The stored URL must be served and give back bytes, so the image itself reached the
        // backend, not only its name.
        assertTrue(URL(image).readBytes().isNotEmpty())
        assertTrue("the reported user is blocked", data<Map<String, JsonObject>>("edges").containsKey("block|$me|$ann"))
    }

    @Test
    fun verificationPhotoTakenThroughTheCameraReachesTheBackendAndThePendingScreenOpens() {
        val me = logIn("me.verify@example.com")
        val camera = Robolectric.buildActivity(BeautyVerifyCameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.take).tap()
        // The Upload control appears once the photo is taken; settle then lets the remaining work
        // finish before it is tapped.
        until("the photo and its Upload") { camera.findViewById<View>(R.id.upload).isShown }
        settle()
        camera.findViewById<View>(R.id.upload).tap()
        waitFor("the pending screen") { shadowOf(camera).peekNextStartedActivity() != null }
        assertEquals(BeautyVerifyPendingActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)

        val user = data<Map<String, JsonObject>>("users")[me]!!
        assertEquals("1", user["is_verify"].asString)
        assertTrue(URL(user["_beauty"].asJsonObject["url"].asString).readBytes().size > 100)
        assertEquals("1", UserService.user!!.is_verify)
    }

    @Test
    fun appealOfAConfirmedOrderReachesTheBackend() {
        val ann = logIn("ann.appeal@example.com")
        val me = logIn("me.appeal@example.com")
        // an order of ann's service that ann has confirmed (status 4): the stage where the buyer may appeal
        val order = JsonObject().apply {
            addProperty("order_id", "9001"); addProperty("buyer", me); addProperty("companion", ann); addProperty("type", "1")
            addProperty("duration", "30"); addProperty("cost", "100"); addProperty("status", "4"); addProperty("appeal_status", "0")
            addProperty("create_time", (System.currentTimeMillis() / 1000).toString())
        }
        // Stored under the id passed to AppealActivity.start; the test keeps the same JsonObject,
        // so changes made to the stored order show on order.
        table("orders")["9001"] = order
        val appeal = open(AppealActivity::class.java) { AppealActivity.start(it, "0", "9001") }
        appeal.findViewById<EditText>(R.id.reasonText).setText("The call never took place")
        appeal.findViewById<View>(R.id.submit).performClick()
        waitFor("the appeal stored") { order["appeal_status"].asString == "3" }
        assertEquals("The call never took place", order["appeal_reason"].asString)
        // The appeal moves the order from status 4 to 5 and its appeal_status to 3.
        assertEquals("5", order["status"].asString)
    }
}
