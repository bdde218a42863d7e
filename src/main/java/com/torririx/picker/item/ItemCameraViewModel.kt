/*
 * View model for the camera tile, starting from an empty model.
 */
package com.torririx.picker.item

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel

class ItemCameraViewModel : RecyclerItemViewModel<ItemCameraModel>() {

    override val initModel = ItemCameraModel()

}
