/*
 * View model for one image tile, seeded with whether its uri is already in ImagePicker.selected.
 * SetChecked events from PickerRxBus for the same uri join the tile's own mutation stream. Scan
 * then copies their checked value into the model.
 */
package com.torririx.picker.item

import android.net.Uri
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.picker.ImagePicker
import com.torririx.picker.PickerRxBus
import com.torririx.picker.SetChecked
import io.reactivex.Observable

class ItemImageViewModel(path: Uri) : RecyclerItemViewModel<ItemImageModel>() {

    override val initModel = ItemImageModel(path, ImagePicker.selected.contains(path))

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(PickerRxBus.toObservable(SetChecked::class.java).filter { it.uri == currentModel().uri }, mutation)
    }

    override fun scan(model: ItemImageModel, mutation: IMutation): ItemImageModel {
        if (mutation is SetChecked) {
            // The model is changed in place before the default scan runs.
            model.selected = mutation.checked
        }
        return super.scan(model, mutation)
    }
}
