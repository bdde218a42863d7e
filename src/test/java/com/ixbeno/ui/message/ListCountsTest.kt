package com.ixbeno.ui.message

import android.os.Looper
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.request.FollowMeListRequest
import com.ixbeno.network.request.LikeMeListRequest
import com.ixbeno.network.request.VisitorListRequest
import com.ixbeno.ui.ScreensTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The likes, visitors and followers lists get their counts on the main thread, where their screens
 * write them into a view (elsewhere the view throws, and the list shows "Loading failed").
 */
class ListCountsTest : ScreensTest() {

    @Test
    fun theCountsReachTheMainThread() {
        signUp("Ivy", "b", approved = true)
        val onMain = mutableListOf<Boolean>()
        val count = { _: String -> onMain += Looper.myLooper() == Looper.getMainLooper() }
        listOf<BaseListRequest<*>>(LikeMeListRequest(count = count), VisitorListRequest(count = count), FollowMeListRequest(count = count))
                .forEach { it.requestList(true).await() }
        until("the three counts") { onMain.size == 3 }
        assertEquals(listOf(true, true, true), onMain)
    }
}
