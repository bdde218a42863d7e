/*
 * Sets the model's refresh flag, which blocks new Refresh and LoadMore.
 */
package com.belnovia.recyclerviewmodel

data class SetRefresh(val value: Boolean) : RecyclerViewMutation()
