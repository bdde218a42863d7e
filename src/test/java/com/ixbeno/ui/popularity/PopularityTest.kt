/*
 * Opens the popularity screen from the Me tab as Bea and waits for its six boost rows. It then
 * checks that the level label and the 10/100 score show, and taps the featured boost's action to
 * reach FeatureActivity.
 */
package com.ixbeno.ui.popularity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbeno.R
import com.ixbeno.texts
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.ScreensTest
import com.ixbeno.ui.feature.FeatureActivity
import com.ixbeno.ui.tap
import org.junit.Test

/** Me -> popularity shows the level, the score and the boosts, and a boost's action opens its screen. */
class PopularityTest : ScreensTest() {

    @Test
    fun theScreenShowsTheLevelScoreAndBoosts() {
        signUp("Bea", "b", approved = true)
        val main = launch() as MainActivity
        main.findViewById<View>(R.id.tab4).tap()
        until("the Me tab") { main.supportFragmentManager.findFragmentByTag("tab4")?.view?.isShown == true }
        settle()
        val me = main.supportFragmentManager.findFragmentByTag("tab4")!!.requireView()
        // Of the two entry views, the one that is shown gets tapped; first throws if neither is
        // shown.
        listOf(R.id.popularity, R.id.babyPopularityLayout).map { me.findViewById<View>(it) }.first { it.isShown }.tap()
        val popularity = follow(main, PopularityActivity::class.java)
        val list = popularity.findViewById<RecyclerView>(R.id.recyclerView)
        until("the boosts") { list.childCount == 6 }
        settle()
        // These two lookups act as the checks for the level label and the score text.
        popularity.window.decorView.text(app.getString(R.string.very_low))
        popularity.window.decorView.text("10/100")
        // Only direct children of the list count as rows. The row whose texts include the
        // get-featured label is picked, and first throws if none matches.
        val featured = views(list).first { it.parent == list && app.getString(R.string.get_featured) in texts(it) }
        featured.findViewById<View>(R.id.action).tap()
        follow(popularity, FeatureActivity::class.java)
    }
}
