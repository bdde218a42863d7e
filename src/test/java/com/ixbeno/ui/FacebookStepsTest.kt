package com.ixbeno.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.facebook.FacebookActivity
import com.facebook.internal.WebDialog
import com.ixbeno.R
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.items.coin.ItemFreeCoinModel
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.start.StartApp
import com.ixbeno.ui.coin.FreeCoinActivity
import com.ixbeno.ui.common.SociallyShareActivity
import com.ixbeno.ui.register.LoginActivity
import com.ixbeno.utils.FileManager
import java.io.File
import io.reactivex.Observable
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Facebook on the login screen and the Facebook shares open the SDK's own step: from the start, where the
 * host installs the manifest's providers, the SDK's init provider among them.
 */
@RunWith(StartApp.Host::class)
class FacebookStepsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what: not within 20 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun <T> await(o: Observable<T>): T {
        var result: Result<T>? = null
        o.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        until("an answer") { result != null }
        return result!!.getOrThrow()
    }

    /** Opens the FacebookActivity that [caller] started for its result, as the host does for that caller. */
    private fun sdkStep(caller: Activity): Activity {
        until("the SDK's screen started") { shadowOf(caller).peekNextStartedActivityForResult() != null }
        val intent: Intent = shadowOf(caller).nextStartedActivityForResult.intent
        assertEquals(FacebookActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(FacebookActivity::class.java, intent)
        shadowOf(controller.get()).setCallingActivity(caller.componentName)
        return controller.setup().get().also { assertFalse(it.isFinishing) }
    }

    private var shownDialog: Dialog? = null

    /** The next share dialog of the SDK (its web dialog, as no Facebook app is installed) that its screen [step] shows. */
    private fun shareDialog(step: Activity): Dialog {
        until("the SDK's share dialog") { ShadowDialog.getLatestDialog().let { it is WebDialog && it !== shownDialog } }
        assertFalse(step.isFinishing)
        return ShadowDialog.getLatestDialog().also { shownDialog = it }
    }

    /** The device as the host sets it up: install-time permissions granted, ANDROID_ID set, consent given. */
    @Before
    fun device() {
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
        // a device answers android_id from Settings.System (where uniqueId reads it) out of Settings.Secure; Robolectric does not
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c1e7a4d3e60")
        com.ixbeno.agree = true // consent given in the app's dialog, which then reads the device's ANDROID_ID
    }

    @Test
    fun facebookOnTheLoginScreenOpensTheSdkLoginStep() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.facebook).performClick()
        val step = sdkStep(login)
        // the login step hands the sign-in to the Facebook app's authorization screen, which this host resolves
        assertEquals("com.facebook.katana", shadowOf(step).nextStartedActivityForResult.intent.component!!.packageName)
    }

    @Test
    fun facebookSharesOpenTheSdkShareStep() {
        await(BaseRequest(UserInfoRegister("share@example.com", "secret1")).request())
        await(EmailLoginRequest(null, "share@example.com", "secret1").request())

        val share = Robolectric.buildActivity(SociallyShareActivity::class.java, Intent(app, SociallyShareActivity::class.java).putExtra("data", true)).setup().get()
        share.findViewById<View>(R.id.ac_socially_share_facebook).performClick()
        assertTrue(shareDialog(sdkStep(share)).isShowing)

        val coins = Robolectric.buildActivity(FreeCoinActivity::class.java).setup().get()
        val list = coins.findViewById<RecyclerView>(R.id.recyclerView)
        var row = -1
        until("the share task") {
            row = (list.adapter as RecyclerAdapter).items.indexOfFirst { (it.currentModel() as? ItemFreeCoinModel)?.type == "3" }
            row >= 0 && list.findViewHolderForAdapterPosition(row) != null
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertTrue(shareDialog(sdkStep(coins)).isShowing)
    }

    /** The share screen clears the temp files on closing: only those older than three days, as newer ones may be in use. */
    @Test
    fun closingTheShareScreenKeepsRecentTempFiles() {
        await(BaseRequest(UserInfoRegister("temps@example.com", "secret1")).request())
        await(EmailLoginRequest(null, "temps@example.com", "secret1").request())
        val recent = File(FileManager.tempDir, "recent.png").apply { writeText("photo") }
        val old = File(FileManager.tempDir, "old.mp4").apply { writeText("video") }
        old.setLastModified(System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000L)

        Robolectric.buildActivity(SociallyShareActivity::class.java, Intent(app, SociallyShareActivity::class.java).putExtra("data", true)).setup().destroy()
        assertTrue(recent.exists())
        assertFalse(old.exists())
    }
}
