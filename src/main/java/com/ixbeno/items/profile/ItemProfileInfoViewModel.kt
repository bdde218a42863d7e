/*
 * Base view model for icon-and-text profile rows drawn by ItemProfileInfoView; subclasses supply
 * initModel.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

abstract class ItemProfileInfoViewModel : RecyclerItemViewModel<ItemProfileInfoModel>()
