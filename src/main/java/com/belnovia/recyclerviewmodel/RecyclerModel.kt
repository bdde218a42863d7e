package com.belnovia.recyclerviewmodel

import com.belnovia.IModel

/**
 * State of RecyclerViewModel. items holds the loading row too, as its last item, when
 * hasLoadingItem is set and the list is not empty; anim makes RecyclerAdapter animate changes.
 */
class RecyclerModel(var items: List<RecyclerItemViewModel<out IModel>> = listOf(),
                    var hasLoadingItem: Boolean = false,
                    var anim: Boolean = false) : IModel {

    var isRefresh: Boolean = false

    var loadingViewModel: LoadingItemViewModel? = null

    /**
     * A page is loading while the loading row says so.
     */
    val isLoading: Boolean
        get() = loadingViewModel?.currentModel()?.state == LoadingItemViewModel.State.Loading
}
