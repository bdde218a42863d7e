/*
 * Raw request result, mapped to SetData on refresh and AppendData on load-more.
 */
package com.belnovia.recyclerviewmodel

import com.belnovia.IModel

data class UpdateData(val data: List<RecyclerItemViewModel<out IModel>>) : RecyclerViewMutation()
