package com.belnovia.recyclerviewmodel

/**
 * Asks for the next page. RecyclerAdapter sends it when the loading row is bound, and again when
 * a failed loading row is tapped.
 */
object LoadMore : RecyclerViewEvent()
