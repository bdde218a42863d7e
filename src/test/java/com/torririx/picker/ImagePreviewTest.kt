/*
 * Checks that ImagePreviewActivity keeps its photos when it is recreated, and that its static
 * image list is empty once it is destroyed. The test writes a 40 by 30 PNG to the cache and puts
 * its Uri in ImagePreviewActivity.images. It starts the preview from a plain host activity, builds
 * the started intent and recreates the result.
 */
package com.torririx.picker

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.viewpager.widget.ViewPager
import com.ixbeno.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The preview of picked photos keeps them when the device turns. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewTest {

    @Test
    fun thePhotosStayWhenTheScreenTurns() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // images is set before start(), which itself gets only the host and the index 0.
        ImagePreviewActivity.images = listOf(Uri.fromFile(photo))
        ImagePreviewActivity.start(host, 0)
        // recreate() destroys the activity and builds it again as a configuration change does, so
        // the pager count is read from the new instance.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate()
        assertEquals(1, preview.get().findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        preview.pause().stop().destroy()
        // After destroy, the shared list is left empty.
        assertEquals(listOf<Uri>(), ImagePreviewActivity.images)
    }
}
