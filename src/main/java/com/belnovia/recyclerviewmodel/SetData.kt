/*
 * Replaces the whole item list, disposing the old items first.
 */
package com.belnovia.recyclerviewmodel

import com.belnovia.IModel

data class SetData(val data: List<RecyclerItemViewModel<out IModel>>) : RecyclerViewEventMutation()
