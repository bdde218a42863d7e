/*
 * Event asking the view model to reload the list through request(true).
 */
package com.belnovia.recyclerviewmodel

object Refresh : RecyclerViewEvent()
