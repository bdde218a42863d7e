/*
 * Each test signs up the users it needs, the last one holding the session, and opens a screen from
 * a plain host with open. It taps a control and follows the Intent that the tap sent into the next
 * screen. The private tap first checks that the control shows a label or image; View.tap then
 * checks it is shown, has a size and is hit at its centre. Results are awaited with until, which
 * runs the main looper so that the backend's answers arrive.
 */
package com.ixbeno.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.SubmitAnswer
import com.ixbeno.items.talks.ItemTalkModel
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.texts
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.coin.CoinMallActivity
import com.ixbeno.ui.coin.CoinMallHistoryActivity
import com.ixbeno.ui.coin.FreeCoinActivity
import com.ixbeno.ui.me.AddQuestionActivity
import com.ixbeno.ui.me.EditProfileActivity
import com.ixbeno.ui.me.SelfQuestionActivity
import com.ixbeno.ui.message.ConversationActivity
import com.ixbeno.ui.report.ReportActivity
import com.ixbeno.ui.talks.AnswerDetailActivity
import com.ixbeno.ui.talks.SubmitAnswerActivity
import com.ixbeno.ui.talks.SugarTalkActivity
import com.ixbeno.ui.vip.VipActivity
import com.ixbeno.utils.rong.IMUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs whose control a finger could not see or hit at 360x640 dp: each is tapped where it is shown, with a size. */
class TapTargetsTest : ScreensTest() {

    /** Taps v as a finger does: it is shown, with a size, and shows its label or image. */
    private fun tap(v: View) {
        // Only a TextView with non-blank text or an ImageView with a drawable passes; any other
        // kind of view fails here, which is why layouts and rows call View.tap themselves.
        val seen = (v is TextView && v.text.isNotBlank()) || (v is ImageView && v.drawable != null)
        // The message names v by its resource entry, so v needs an id from the app's resources.
        assertTrue("${app.resources.getResourceEntryName(v.id)} shows its label or image", seen)
        v.tap()
    }

    /** The list row that holds this view. */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    @Test
    fun theChatsBackImageClosesIt() {
        // Dan signs up last, so the chat opened below is Dan's, with Bea as its partner.
        val bea = signUp("Bea", "b", approved = true)
        signUp("Dan", "d", approved = true)
        val chat = open(ConversationActivity::class.java) { IMUtil.startPrivate(it, bea, "Bea") }
        tap(chat.findViewById(R.id.back))
        // Checked straight after the tap, with no looper run in between.
        assertTrue(chat.isFinishing)
    }

    @Test
    fun theCoinsScreenOpensFreeCoins() {
        signUp("Ann", "b", approved = true)
        val coins = open(CoinActivity::class.java) { CoinActivity.start(it) }
        tap(coins.window.decorView.text(app.getString(R.string.earn_free_coins)))
        close(follow(coins, FreeCoinActivity::class.java))
        close(coins) // the coin screens react to the coin changes of later tests
    }

    @Test
    fun theCoinMallOpensItsHistory() {
        signUp("Cat", "b", approved = true)
        val mall = open(CoinMallActivity::class.java) { it.startActivity(Intent(it, CoinMallActivity::class.java)) }
        tap(mall.window.decorView.text(app.getString(R.string.purchased_goods)))
        close(follow(mall, CoinMallHistoryActivity::class.java))
        close(mall)
    }

    @Test
    fun aTalkIsAnsweredFromItsScreen() {
        signUp("Eve", "b", approved = true)
        val talk = open(SugarTalkActivity::class.java) {
            SugarTalkActivity.start(it, ItemTalkModel("1", "What makes a perfect first date?", "Tell us about yours.", listOf(), "0", "0", false))
        }
        tap(talk.window.decorView.text(app.getString(R.string.write_an_answer)))
        val write = follow(talk, SubmitAnswerActivity::class.java)
        write.findViewById<EditText>(R.id.ac_post_moment_edit).setText("A walk by the river")
        tap(write.window.decorView.text(app.getString(R.string.post)))
        // until runs the main looper so the post request can answer; the job counts as done when
        // the answer screen finishes.
        until("the answer posted") { write.isFinishing }
    }

    @Test
    fun aTalkOfThreeShortLinesShowsWhole() {
        signUp("Ivy", "b", approved = true)
        val talk = open(SugarTalkActivity::class.java) {
            SugarTalkActivity.start(it, ItemTalkModel("1", "Your first date?", "Where\nWhen\nWho", listOf(), "0", "0", false))
        }
        // The description is expected unchanged, with both of its line breaks kept.
        assertEquals("Where\nWhen\nWho", talk.findViewById<TextView>(R.id.talkDes).text.toString())
    }

    @Test
    fun anAboutMeAnswerIsSaved() {
        val me = signUp("Fay", "b", approved = true)
        val edit = open(EditProfileActivity::class.java) { EditProfileActivity.start(it).await() }
        // A layout with no label of its own, so View.tap is used without the label check.
        edit.binding.addQuestionLayout.tap()
        val questions = follow(edit, SelfQuestionActivity::class.java)
        // The first question of questions_arr; the saved answer is expected under question_id "0".
        val first = app.resources.getStringArray(R.array.questions_arr)[0]
        until("the questions") { first in texts(questions.window.decorView) }
        // row climbs from the label to the RecyclerView's direct child, so the whole row is
        // tapped, not the label.
        questions.window.decorView.text(first).row().tap()
        val write = follow(questions, AddQuestionActivity::class.java)
        write.findViewById<EditText>(R.id.answer).setText("Long walks and good books")
        tap(write.findViewById(R.id.done))
        until("the answer saved") { write.isFinishing }
        close(edit)
        // Read back through the profile request after the editing screen is closed, so the answer
        // is checked as the server stored it.
        val saved = UserProfileRequest(me).requestList().await().single().second.self_questions
        assertEquals(listOf("0" to "Long walks and good books"), saved.map { it.question_id to it.answer })
    }

    @Test
    fun anAnswerIsReported() {
        signUp("Gia", "b", approved = true)
        // Gia's answer to talk "1" is posted while her session is current; Hal then signs up and
        // takes over the session.
        SubmitAnswer("1", "Dinner by the sea", "0").request().await()
        signUp("Hal", "d", approved = true)
        val talk = open(SugarTalkActivity::class.java) {
            SugarTalkActivity.start(it, ItemTalkModel("1", "What makes a perfect first date?", "Tell us about yours.", listOf(), "0", "0", false))
        }
        until("Gia's answer") { "Dinner by the sea" in texts(talk.window.decorView) }
        talk.window.decorView.text("Dinner by the sea").row().tap()
        val detail = follow(talk, AnswerDetailActivity::class.java)
        tap(detail.findViewById(R.id.report))
        val report = follow(detail, ReportActivity::class.java)
        // A reason is chosen before Submit; its layout has no label, so View.tap is used.
        report.findViewById<View>(R.id.layout4).tap()
        tap(report.findViewById(R.id.submit))
        until("the report sent") { report.isFinishing }
    }

    @Test
    fun tapitOffersTheUpgradeAtTheDaysLimit() {
        signUp("Ian", "d", approved = true)
        UserService.prefs!!.edit().putBoolean("hasRequestTapit", true).putInt("tapitRound", 1000)
                .putLong("tapitDate", System.currentTimeMillis()).commitNow() // he has used the day's rounds
        val main = launch()
        main.findViewById<View>(R.id.tab2).tap()
        // The upgrade item exists only once the tab has loaded, hence the null-safe check.
        until("the upgrade offer") { main.findViewById<View>(R.id.item_tapit_upgrade)?.isShown == true }
        tap(main.findViewById(R.id.item_tapit_upgrade))
        close(follow(main, VipActivity::class.java))
    }
}
