/*
 * Removes and disposes the items at the listed positions when scanned.
 */
package com.belnovia.recyclerviewmodel

data class RemoveData(val index: List<Int>) : RecyclerViewEventMutation()
