/*
 * Drops the trailing loading item and disposes its view model.
 */
package com.belnovia.recyclerviewmodel

object RemoveLoadingItem : RecyclerViewEventMutation()
