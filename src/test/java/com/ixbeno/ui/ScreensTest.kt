package com.ixbeno.ui

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.logIn
import com.ixbeno.signUp
import com.ixbeno.texts
import com.ixbeno.network.Net
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.find.FindFragment
import com.ixbeno.ui.find.hot.HotFragment
import com.ixbeno.utils.pay.GooglePayAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the job tests that drive the app's screens against the backend replacement: users sign up and log in
 * through the app's own requests (the app keeps the session of the last one as after a log-in: its user in the cache,
 * its password in Prefs), the launcher starts as the host starts it, and each screen that a screen asks for is started
 * from the Intent it sent.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class ScreensTest : BackendTest() {

    companion object {
        /** The application's own start-up requests (parameters, price lists) reach the backend too. */
        @BeforeClass @JvmStatic
        fun pointStartAtBackend() = Net.setBaseUrl(backend.baseUrl())
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The screens this test started, with the controllers that can close them. */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Closes screen as the host does, so that it no longer reacts to the app-wide events of a later test. */
    fun close(screen: Activity) {
        if (!screen.isDestroyed) opened.single { it.get() === screen }.pause().stop().destroy()
    }

    /** As a device does, a screen that finished is paused, stopped and destroyed (Robolectric leaves it resumed). */
    private fun closeFinished() = opened.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }

    @Before
    fun consentGiven() {
        // a device answers android_id from Settings.System (where uniqueId reads it); the consent of the app's dialog
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c1e7a4d3e60")
        com.ixbeno.agree = true
    }

    /** Signs up a daddy ("d") or a baby ("b") named name, whose profile the review passed if approved, and logs in as them. */
    fun signUp(name: String, type: String, approved: Boolean = false): String =
            signUp(name, type, if (type == "d") "1" else "0").also { if (approved) { backend.approve(it, "profile"); logIn(name) } }

    /** The hot list of the Find tab, which the launched main shows first. */
    fun hotList(main: MainActivity): RecyclerView {
        val find = main.supportFragmentManager.findFragmentByTag("tab0") as FindFragment
        return find.childFragmentManager.fragments.filterIsInstance<HotFragment>().single().requireView().findViewById(R.id.recyclerView)
    }

    /** The profile of name, opened from name's row of the Find tab. */
    fun profileFromFindTab(main: MainActivity, name: String): UserProfileActivity {
        val list = hotList(main)
        until("the row of $name") { name in texts(list) }
        views(list).first { it.parent == list && name in texts(it) && views(it).none { row -> row is RecyclerView } }.performClick()
        return follow(main, UserProfileActivity::class.java)
    }

    /**
     * The store's answer to the billing flow, as its broadcast reaches the billing library's receiver: a purchase of
     * productId whose token is token.
     */
    fun storeSells(productId: String, token: String) {
        val client = GooglePayAdapter.client
        val receiver = client.javaClass.declaredFields.map { it.isAccessible = true; it.get(client) }
                .filter { it?.javaClass?.name?.startsWith("com.android.billingclient") == true }
                .flatMap { part -> part!!.javaClass.declaredFields.map { it.isAccessible = true; it.get(part) } }
                .filterIsInstance<BroadcastReceiver>().single()
        val purchase = """{"orderId":"GPA.$token","packageName":"${app.packageName}","productId":"$productId","purchaseTime":""" +
                """${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"$token","quantity":1,"acknowledged":false}"""
        receiver.onReceive(app, Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("signature of $token")))
    }

    /** The content of the dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: throw AssertionError("no dialog shown")

    /** The launcher, as the host starts it. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { opened += it }.setup().get()
    }

    /** The screen that start(host) asks for from a plain host screen, opened as the host would. */
    fun <T : Activity> open(screen: Class<T>, start: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return follow(host, screen).also { settle() }
    }

    /** The screen that from asked for, started from its Intent as the host would. */
    fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        assertEquals(screen.name, (next.component ?: next.resolveActivity(app.packageManager))?.className)
        return Robolectric.buildActivity(screen, next).also { opened += it }.setup().get()
    }

    /**
     * Runs the main looper, its clock moving on as frames and delays need, until done() holds; fails after 60 s (a
     * loaded machine loads and instruments the classes of a path slowly the first time).
     */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what: not within 60 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            frame()
            closeFinished()
            Thread.sleep(5)
        }
    }

    /** Lets the requests started meanwhile answer and their answers be shown. */
    fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
        frame()
        closeFinished()
        Thread.sleep(10)
    }

    /** Draws every window as a display's frame does: what moves on only as it is drawn (a pager's page change) moves on. */
    private fun frame() = WindowInspector.getGlobalWindowViews().filter { it.isShown }.forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }

    fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The shown view under root whose text is text. */
    fun View.text(text: String): View =
            views(this).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${texts(this)}")
}
