/*
 * Base view model for rows drawn by ItemProfileNormalInfoView.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

abstract class ItemProfileNormalInfoViewModel : RecyclerItemViewModel<ItemProfileNormalInfoModel>()
