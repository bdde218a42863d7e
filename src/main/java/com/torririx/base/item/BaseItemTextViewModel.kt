/*
 * A recycler item view model whose starting model holds the given text.
 */
package com.torririx.base.item

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

open class BaseItemTextViewModel(value: String) : RecyclerItemViewModel<BaseItemTextModel>() {
    override val initModel: BaseItemTextModel = BaseItemTextModel(value)
}
