package com.torririx.base.cardlayoutmanager

/**
 * Decides whether the front card may be swiped out in a direction. lockedDirections holds the
 * CardLayoutManager directions that are refused (0: none), so a drag that way brings the card back.
 */
open class RandomCardSwipeController(private val lockedDirections: Int) {

    open fun canSwipe(position: Int, direction: Int): Boolean = lockedDirections and direction == 0
}
