/*
 * Puts a story and a moment on Ann's account before Dan signs up, then opens her profile from the
 * Find tab. The profile's row list is scrolled in two steps. The story row holds a nested
 * RecyclerView, so the story is found as a shown nested list with exactly one ItemStoryViewModel.
 * The moment is found by its text after scrolling to the last row.
 */
package com.ixbeno.ui.common

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.ixbeno.R
import com.ixbeno.content.request.PostMoments
import com.ixbeno.items.profile.ItemProfileStoryViewModel
import com.ixbeno.items.story.ItemStoryViewModel
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.story.UploadStory
import com.ixbeno.ui.story.UploadStoryRequest
import java.io.File
import org.junit.Test

/** A profile opened from the Find tab, scrolled down to its stories and moments. */
class UserProfileScrollTest : ScreensTest() {

    @Test
    fun aProfileScrollsToItsStoriesAndMoments() {
        signUp("Ann", "b")
        val frame = File(app.cacheDir, "frame.png").apply {
            outputStream().use { Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val video = File(app.cacheDir, "story.mp4").apply { writeBytes(ByteArray(64)) }
        // The video is 64 zero bytes. The last two values of UploadStory, 9 and 16, match the
        // frame's width and height.
        UploadStoryRequest(UploadStory("At the beach", "5", "9", "16"), video, frame).request().await()
        PostMoments("A sunny day", "").request().await()
        signUp("Dan", "d")

        val profile = profileFromFindTab(launch() as MainActivity, "Ann")
        val rows = profile.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rows.adapter as RecyclerAdapter
        until("her profile with its story") { adapter.items.any { it is ItemProfileStoryViewModel } }
        // Scrolling to the story row first makes RecyclerView lay it out. Only laid-out children
        // are attached views that views(rows) can see.
        rows.scrollToPosition(adapter.items.indexOfFirst { it is ItemProfileStoryViewModel })
        until("her story") {
            views(rows).any { it is RecyclerView && it.isShown && it.childCount == 1 && (it.adapter as? RecyclerAdapter)?.items?.singleOrNull() is ItemStoryViewModel }
        }
        // itemCount - 1 is the last row. Scrolling there lays out the rows further down so the
        // moment's text can be found.
        rows.scrollToPosition(adapter.itemCount - 1)
        until("her moment") { "A sunny day" in texts(rows) }
    }
}
