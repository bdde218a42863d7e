/*
 * Item view model for one hot-country row. It fills its model from the country and an initial
 * selected flag. It then updates that flag whenever a SetAddressValue event arrives.
 */
package com.ixbeno.items.find.filter

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.HotCountry
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetSelected
import io.reactivex.Observable

class ItemFilterLocationViewModel(country: HotCountry, selected: Boolean) : RecyclerItemViewModel<ItemFilterLocationModel>() {
    override val initModel = ItemFilterLocationModel(
        country.city_image_url,
        country.city_name,
        country.city_user_count,
        selected
    )

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {

        // Every SetAddressValue event becomes SetSelected for this row, true only when the event's
        // city equals this row's address, so one address choice reselects across all rows.
        val update = SetAddressValue::class.java.toObservable().map { SetSelected(currentModel().address == it.value.city) }
        return Observable.mergeArray(mutation, update)
    }

    override fun scan(model: ItemFilterLocationModel, mutation: IMutation) = model.also {
        // The selected flag is changed in place before the base scan receives the same model.
        if (mutation is SetSelected) {
            model.selected = mutation.selected
        }
    }.let { super.scan(model, mutation) }


}
