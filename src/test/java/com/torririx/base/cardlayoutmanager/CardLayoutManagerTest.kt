/*
 * Exercises CardLayoutManager inside a real RecyclerView with synthetic touch drags, and records
 * the swipe listener's out and back callbacks. The view holds six text cards, with an offset of 20
 * pushing the cards behind downward. A CardSnapHelper is attached to handle the release of each
 * drag. Each drag runs the main looper for a second so animations finish, then lays the view out
 * again before the next check.
 */
package com.torririx.base.cardlayoutmanager

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A stack of cards dragged by touch, as the tap-it screen uses it.
 */
@RunWith(RobolectricTestRunner::class)
class CardLayoutManagerTest {

    /**
     * One string per finished out or back animation, in callback order, compared as a whole at the
     * end.
     */
    private val events = mutableListOf<String>()

    private val cards = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        // The 20 with TransY.DOWN is what the last assertion checks: the card behind the front one
        // sits 20 lower.
        layoutManager = CardLayoutManager(20, CardLayoutManager.TransX.NONE, CardLayoutManager.TransY.DOWN,
                object : RandomCardSwipeController(CardLayoutManager.LEFT) {}).apply {
            setOnCardSwipeListener(object : OnCardSwipeListener {
                override fun onSwipe(view: View?, position: Int, dx: Int, dy: Int) {}
                override fun onAnimOutStart(view: View?, position: Int, direction: Int) {}
                override fun onAnimOutStop(view: View?, position: Int, direction: Int) {
                    // The cast holds because every card view is a TextView, and its text shows
                    // which card left.
                    events += "out $position ${(view as TextView).text} $direction"
                }
                override fun onAnimInStart(view: View?, position: Int) {}
                override fun onAnimInStop(view: View?, position: Int) {
                    events += "back $position"
                }
            })
        }
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "card $position"
            }
        }
        CardSnapHelper().attachToRecyclerView(this)
        // Touch handling asks the parent not to intercept.
        FrameLayout(context).addView(this)
        // A first measure and layout creates the stacked children before any assertion or drag.
        lay()
    }

    private fun RecyclerView.lay() {
        // The view is exactly 1000 by 1000, so a drag of 400 from x=500 stays inside it.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 1000)
    }

    /**
     * Moves from x=500 to 500+dx in ten equal steps 100 ms apart at y=500, then lifts at 1100 ms.
     * For example, dx=400 passes 540, 580 and on up to 900.
     */
    private fun drag(dx: Float) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, time: Long) = cards.dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, x, 500f, 0))
        touch(MotionEvent.ACTION_DOWN, 500f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 500f + dx * it / 10, it * 100L) }
        touch(MotionEvent.ACTION_UP, 500f + dx, 1100)
        // A second of main-looper time lets the out or back animation end and its listener run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Laying out again rebinds the stack after a card leaves, so the child order reflects the
        // new front card.
        cards.lay()
    }

    @Test
    fun aLongDragSwipesTheFrontCardOutAndAShortOrLockedOneBringsItBack() {
        // Four cards are stacked, the front one last so that it is drawn on top.
        assertEquals(CardLayoutManager.MAX_CARDS, cards.childCount)
        assertEquals("card 0", (cards.getChildAt(3) as TextView).text)

        // The 400 drag right swipes card 0 out. The 100 drag is too short and -400 goes left, so
        // each of those brings card 1 back.
        drag(400f)
        drag(100f)
        drag(-400f)
        assertEquals(listOf("out 0 card 0 ${CardLayoutManager.RIGHT}", "back 1", "back 1"), events)
        // One card has left, so the front position moves from 0 to 1.
        assertEquals(1, (cards.layoutManager as CardLayoutManager).topPosition)
        assertEquals("card 1", (cards.getChildAt(3) as TextView).text)
        // Child 2 is one step behind the front card and is offset down by the 20 given to the
        // layout manager.
        assertEquals(20f, cards.getChildAt(2).translationY)
    }
}
