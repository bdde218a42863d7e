/*
 * Flags telling BaseListFragment which empty-state panel to show; all start false.
 */
package com.ixbeno.ui.base

import com.belnovia.IModel

data class BaseListModel(
        var showNoDataLayout: Boolean = false,
        var showErrorLayout: Boolean = false,
        var showLoadingLayout: Boolean = false
) : IModel
