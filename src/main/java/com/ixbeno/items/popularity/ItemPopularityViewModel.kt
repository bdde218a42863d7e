/*
 * Turns one PopularityItem response into the row's starting model: a value of 30 becomes the score
 * text "+30 ", and is_complete counts as true only when it equals "1".
 */
package com.ixbeno.items.popularity

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.content.response.PopularityItem

class ItemPopularityViewModel(popularity: PopularityItem) : RecyclerItemViewModel<ItemPopularityModel>() {
    override val initModel: ItemPopularityModel = ItemPopularityModel(popularity.popularity_type, "+${popularity.popularity_value} ", popularity.is_complete == "1")
}
