/*
 * Concrete view model for normal moment rows, adding nothing to ItemMomentsViewModel's event
 * handling.
 */
package com.ixbeno.items.moments

class ItemNormalMomentsViewModel(model: ItemMomentsModel) : ItemMomentsViewModel<ItemMomentsModel>(model)
