/*
 * Swaps the items at index positions for data entries, in matching order.
 */
package com.belnovia.recyclerviewmodel

import com.belnovia.IModel

data class ReplaceData(val index: List<Int>, val data: List<RecyclerItemViewModel<out IModel>>) : RecyclerViewEventMutation()
