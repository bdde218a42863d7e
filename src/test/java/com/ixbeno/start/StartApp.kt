package com.ixbeno.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbeno.network.Net
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.backend.Backend

/**
 * The start (README): Robolectric is the app's host here. It starts the backend replacement on a local port
 * (-Dbackend.port, else a free one), points the app at it through Net.setBaseUrl (and the venue search at its places
 * stand-in through Net.PLACES_URL) before the host creates the application class of the manifest, installs the
 * manifest's content providers as a device does, launches the launcher Activity, idles the main looper, writes a PNG of the
 * screen to target/start-screen.png and prints the visible texts. Its name keeps it out of the normal test run.
 */
@RunWith(StartApp.Host::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    class Host(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val backend = Backend.start(Integer.getInteger("backend.port", 0))
            println("backend replacement at ${backend.baseUrl()}")
            sandbox.bootstrappedClass<Any>(Net::class.java).getMethod("setBaseUrl", String::class.java)
                .invoke(null, backend.baseUrl())
            sandbox.bootstrappedClass<Any>(Net::class.java).getField("PLACES_URL").set(null, backend.baseUrl() + "v2/")
            // as a device does before it creates the application class, install the manifest's content providers
            (sandbox as AndroidSandbox).testEnvironment.let {
                it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, true)
            }
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        var activity = Robolectric.buildActivity(launcher, Intent(launch)).setup().get()
        println("launcher: ${launcher.name}")
        repeat(20) { // the start-up requests run on their own threads: let their answers reach the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            // as Android would, the host starts the screen that the one in front asks for
            shadowOf(activity).nextStartedActivity?.let { next ->
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(next.component!!.className) as Class<Activity>
                println("started: ${screen.name}")
                activity = Robolectric.buildActivity(screen, next).setup().get()
            }
        }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File(System.getProperty("screenshot.dir") ?: "target", "start-screen.png")
        png.outputStream().use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        println("in front: ${activity.javaClass.name}")
        texts(decor).forEach { println("text: $it") }
        println("screen: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
