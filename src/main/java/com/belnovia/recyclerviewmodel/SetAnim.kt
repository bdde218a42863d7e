/*
 * Stores the animation flag on the model and changes nothing else.
 */
package com.belnovia.recyclerviewmodel

data class SetAnim(val value: Boolean) : RecyclerViewEventMutation()
