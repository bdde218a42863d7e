/*
 * Checks that a like in PlayStoryActivity is stored on the backend and that a second tap removes
 * it. Ann, of type "b", uploads a story. Bob then signs up and opens that story through an intent
 * that carries an ItemStoryModel. After each tap the test waits for the view model's isLike to
 * change, and only then reads the server's is_like flag through StoryListRequest.
 */
package com.ixbeno.ui.story

import android.content.Intent
import android.view.View
import com.ixbeno.BackendTest
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.items.story.ItemStoryModel
import com.ixbeno.network.request.StoryListRequest
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.utils.RegisterManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The like of PlayStoryActivity is held by the backend; a second tap takes it back. */
class PlayStoryLikeTest : BackendTest() {

    /**
     * Logging out after each test keeps one test's session from carrying into the next.
     */
    @After
    fun signOut() = UserService.logout()

    /**
     * Sets name and type on the registration model before UserInfoRegister reads it. It then logs
     * in with the same email and password and returns the user id from the login.
     */
    private fun signUp(name: String, type: String): String {
        RegisterManager.model.apply { realname = name; this.type = type }
        UserInfoRegister("$name.story@example.com", "secret1").request().await()
        return EmailLoginRequest(null, "$name.story@example.com", "secret1").request().await().user_id
    }

    @Test
    fun likeIsHeldAndASecondTapRemovesIt() {
        val ann = signUp("Ann", "b")
        val video = File.createTempFile("story", ".mp4").apply { writeBytes(ByteArray(64)) }
        val frame = File.createTempFile("frame", ".png").apply { writeBytes(ByteArray(64)) }
        val storyId = UploadStoryRequest(UploadStory("hi", "3", "9", "16"), video, frame).request().await().story_id
        signUp("Bob", "d")
        // The model given to the activity names Ann as owner and carries the new story id, so the
        // like goes to that story.
        val story = ItemStoryModel(ann, "Ann", storyId, "", "", false, "", "hi", "0", 9, 16, "")
        val play = Robolectric.buildActivity(PlayStoryActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PlayStoryActivity::class.java).putExtra("data", story)).setup().get()
        // Reads the like flag that the server reports for this story in Ann's list. single() fails
        // if the story is missing or listed twice.
        fun held() = StoryListRequest(ann).requestList(true).await().single { it.story_id == storyId }.is_like

        play.findViewById<View>(R.id.toggleLike).performClick()
        // The click is answered asynchronously, so the server flag is read only after the view
        // model shows the change. "1" means liked and "0" means not liked.
        waitFor("like_story answered") { play.viewModel.currentModel().isLike }
        assertEquals("1", held())
        play.findViewById<View>(R.id.toggleLike).performClick()
        waitFor("like_story answered") { !play.viewModel.currentModel().isLike }
        assertEquals("0", held())
    }
}
