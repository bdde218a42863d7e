package com.torririx.base.cardlayoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Ends a drag of a CardLayoutManager's front card: when the finger lifts or flings, the card is
 * swiped out or goes back to its place.
 */
class CardSnapHelper : RecyclerView.OnFlingListener() {

    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) (recyclerView.layoutManager as? CardLayoutManager)?.release(0, 0)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.let {
            it.removeOnScrollListener(scrollListener)
            it.onFlingListener = null
        }
        this.recyclerView = recyclerView
        recyclerView?.let {
            it.onFlingListener = this
            it.addOnScrollListener(scrollListener)
        }
    }

    /**
     * RecyclerView gives the scroll velocity, the opposite of the finger's.
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val layoutManager = recyclerView?.layoutManager as? CardLayoutManager ?: return false
        layoutManager.release(-velocityX, -velocityY)
        recyclerView?.stopScroll()
        return true
    }
}
