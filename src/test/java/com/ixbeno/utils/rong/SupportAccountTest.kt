package com.ixbeno.utils.rong

import com.ixbeno.BackendTest
import com.ixbeno.UserService
import com.ixbeno.contactSudyId
import com.ixbeno.signUp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The support account that "Contact support" chats with is a user with a name and an avatar for its conversation row. */
class SupportAccountTest : BackendTest() {

    @After
    fun signOut() = UserService.logout()

    @Test
    fun theSupportConversationShowsItsNameAndAvatar() {
        signUp("Help", "b", "0")
        val support = IMUtil.getUser(contactSudyId).await()
        assertEquals("Sudy", support.name)
        assertTrue(support.portraitUri.toString().startsWith(backend.baseUrl() + "files/"))
    }
}
