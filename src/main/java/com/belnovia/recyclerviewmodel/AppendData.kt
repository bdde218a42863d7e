package com.belnovia.recyclerviewmodel

import com.belnovia.IModel

/**
 * A loaded page, added after the current items and before the loading row.
 */
data class AppendData(val data: List<RecyclerItemViewModel<out IModel>>) : RecyclerViewMutation()
