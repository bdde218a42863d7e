/*
 * Tracks preview state across a list of URIs. A SetIndex event becomes a SetPreviewChecked,
 * recomputed from ImagePicker.selected for the new path, followed by the SetIndex itself.
 * SetChecked broadcasts from PickerRxBus are merged in and update the count and checked flag.
 */
package com.torririx.picker

import android.net.Uri

import com.belnovia.AFViewModel
import com.belnovia.IEvent
import com.belnovia.IMutation

import io.reactivex.Observable

class ImagePreviewViewModel(paths: List<Uri>, index: Int) : AFViewModel<ImagePreviewModel>() {

    /**
     * Both the count and the checked flag are read from ImagePicker.selected. An out-of-range
     * index throws here.
     */
    override val initModel: ImagePreviewModel = ImagePreviewModel(paths, ImagePicker.selected.size, index, ImagePicker.selected.contains(paths[index]))

    override fun mutate(event: IEvent): Observable<IMutation> {

        if (event is SetIndex) {
            return Observable.just(SetPreviewChecked(ImagePicker.selected.contains(currentModel().paths[event.index])), event)
        }

        return super.mutate(event)
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {

        // super.transformMutation is not called here, so this only merges the bus stream.
        return Observable.merge(mutation, PickerRxBus.toObservable(SetChecked::class.java))
    }

    override fun scan(model: ImagePreviewModel, mutation: IMutation): ImagePreviewModel {
        if (mutation is SetPreviewChecked) {
            model.checked = mutation.checked
        } else if (mutation is SetIndex) {
            model.index = mutation.index
        } else if (mutation is SetChecked) {
            model.count = ImagePicker.selected.size
            model.checked = mutation.checked
        }
        return super.scan(model, mutation)
    }
}
