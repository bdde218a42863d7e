package com.belnovia.recyclerviewmodel

/**
 * A page failed to load; the loading row then shows its retry view.
 */
object LoadFailure : RecyclerViewMutation()
