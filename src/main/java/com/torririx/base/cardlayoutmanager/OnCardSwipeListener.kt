package com.torririx.base.cardlayoutmanager

import android.view.View

/**
 * Swipe callbacks of CardLayoutManager. direction is one of CardLayoutManager.LEFT, RIGHT, UP and
 * DOWN; position is the front card's.
 */
interface OnCardSwipeListener {
    /**
     * The front card is dragged to dx, dy from its place.
     */
    fun onSwipe(view: View?, position: Int, dx: Int, dy: Int)

    fun onAnimOutStart(view: View?, position: Int, direction: Int)

    /**
     * The card has left; the next one is in front.
     */
    fun onAnimOutStop(view: View?, position: Int, direction: Int)

    /**
     * A drag too short to swipe the card out: it goes back to its place.
     */
    fun onAnimInStart(view: View?, position: Int)

    fun onAnimInStop(view: View?, position: Int)
}
