/*
 * View model for one venue row. It builds the display text from a Venue, passes events that are
 * already mutations straight through, and applies SetSelected to the checked flag.
 */
package com.ixbeno.items.common

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.just
import com.ixbeno.content.response.Venue
import com.ixbeno.utils.SetSelected
import io.reactivex.Observable

class ItemLBSViewModel(venue: Venue) : RecyclerItemViewModel<ItemLBSModel>() {

    override val initModel: ItemLBSModel = ItemLBSModel(
        address = venue.name,
        info = listOfNotNull(
            (if (venue.location.distance > 1000) "${venue.location.distance / 1000}km" else "${venue.location.distance}m"),
            venue.location.address
        ).filter { it.isNotEmpty() }.joinToString(" - ") { it }
    )

    /**
     * Events that are IMutation instances skip the default handling and are emitted as-is via
     * just().
     */
    override fun mutate(event: IEvent): Observable<IMutation> {
        return if (event is IMutation) {
            event.just()
        } else {
            super.mutate(event)
        }
    }

    /**
     * Changes checked on the passed model itself, without copying it, before handing it to
     * super.scan.
     */
    override fun scan(model: ItemLBSModel, mutation: IMutation): ItemLBSModel {
        when (mutation) {
            is SetSelected -> {
                model.checked = mutation.selected
            }
        }
        return super.scan(model, mutation)
    }
}
