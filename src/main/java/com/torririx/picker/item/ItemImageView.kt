/*
 * Binds one picker image tile to its model, showing a thumbnail loaded from the uri and a checkbox
 * that mirrors the selected flag. The bindings are built per section and added to the holder's
 * disposables. A click on the checkbox area asks ImagePicker to add or remove the uri. The
 * checkbox is not flipped here; it follows the model.
 */
package com.torririx.picker.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.belnovia.toBuilder
import com.torririx.picker.ImagePicker
import com.torririx.picker.InterceptRelativeLayout
import com.torririx.picker.R

class ItemImageView : IDefaultView<ItemImageViewModel> {

    override val layoutId = R.layout.item_picker_image

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        // In single mode the checkbox area is hidden on every tile.
        view.findViewById<InterceptRelativeLayout>(R.id.checkBoxLayout).visibility = if (ImagePicker.single) View.GONE else View.VISIBLE
        return super.initView(view, parent)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemImageViewModel, position: Int) {

        val itemView = viewHolder.itemView
        viewModel.toBuilder {
            section {
                // Repeated values are dropped, so a change in selection does not reload the
                // thumbnail.
                filter {
                    distinctUntilChanged()
                }

                item {
                    value {
                        uri
                    }
                    behavior {
                        ImagePicker.loadThumbnail(itemView.findViewById<ImageView>(R.id.image), it, 256, 256)
                    }
                }
            }
            section {
                filter {
                    distinctUntilChanged()
                }
                item {
                    value {
                        // This is always false in single mode, so no box shows as checked there.
                        selected && !ImagePicker.single
                    }
                    behavior {
                        itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = it
                    }
                }
            }
        }.addTo(viewHolder.disposables)
        itemView.findViewById<InterceptRelativeLayout>(R.id.checkBoxLayout).setOnClickListener {
            // Whether ImagePicker.selected already holds the current uri decides if the click
            // removes it or adds it.
            if (ImagePicker.selected.contains(viewModel.currentModel().uri)) {
                ImagePicker.remove(viewModel.currentModel().uri)
            } else {
                ImagePicker.add(viewModel.currentModel().uri)
            }
        }
    }
}
