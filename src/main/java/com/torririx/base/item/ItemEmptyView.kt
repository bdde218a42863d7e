/*
 * Declares the layout for empty rows and keeps the default binding from IDefaultView.
 */
package com.torririx.base.item

import com.belnovia.recyclerviewmodel.IDefaultView

class ItemEmptyView(override val layoutId: Int) : IDefaultView<ItemEmptyViewModel>
