/*
 * Renders the camera tile of the picker grid, tinting its icon, text and background with the
 * colors held on ImagePicker. All styling happens once in initView, so bind adds nothing to the
 * default binding.
 */
package com.torririx.picker.item

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.picker.ImagePicker
import com.torririx.picker.R

class ItemCameraView : IDefaultView<ItemCameraViewModel> {

    override val layoutId = R.layout.item_picker_camera

    override fun bind(holder: ItemViewHolder, model: ItemCameraViewModel, position: Int) {
        super.bind(holder, model, position)
    }

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        val cameraText = view.findViewById<TextView>(R.id.camera)
        // Index 1 of compoundDrawables is the top drawable, so only that icon is tinted.
        cameraText.compoundDrawables[1].setColorFilter(ImagePicker.cameraColor,
            PorterDuff.Mode.SRC_IN)
        view.setBackgroundColor(ImagePicker.cameraBackgroundColor)
        cameraText.setTextColor(ImagePicker.cameraHintTextColor)
        return super.initView(view, parent)
    }

}
