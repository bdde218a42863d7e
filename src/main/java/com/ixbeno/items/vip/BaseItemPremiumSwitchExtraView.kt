/*
 * Binds a premium settings row. It fills the row's texts and image, keeps a switch and a selected
 * marker in step with the view model's isChecked, and lets only VIP users change the value. State
 * flows from the model into the views, and switch clicks and toggles flow back as SetBoolean
 * actions. All subscriptions go into the holder's disposables so they can be cleared together.
 */
package com.ixbeno.items.vip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.toBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.ixbeno.UserService
import com.ixbeno.utils.SetBoolean
import com.ixbeno.utils.ex.showPremiumDialog
import java.util.concurrent.TimeUnit

abstract class BaseItemPremiumSwitchExtraView :
    IView<ItemPremiumSwitchExtraHolder, ItemPremiumSwitchExtraViewModel> {

    override fun initView(view: View, parent: ViewGroup): ItemPremiumSwitchExtraHolder {
        return ItemPremiumSwitchExtraHolder(view)
    }

    override fun bind(
        viewHolder: ItemPremiumSwitchExtraHolder,
        viewModel: ItemPremiumSwitchExtraViewModel,
        position: Int
    ) {
        viewHolder.title.setText(viewModel.currentModel().title)
        viewHolder.description.setText(viewModel.currentModel().description)
        viewHolder.extraTitle.setText(viewModel.currentModel().extraTitle)
        viewHolder.extraDescription.setText(viewModel.currentModel().extraDescription)
        viewHolder.image.setImageResource(viewModel.currentModel().image)


        // distinctUntilChanged reruns behavior only when isChecked changes. Checked rows of
        // ItemControlSeePremiumViewModel keep the switch, while other checked rows swap it for the
        // selected marker.
        viewModel.toBuilder {
            section {
                setFilter { it.distinctUntilChanged() }
                item {
                    value { isChecked }
                    behavior {
                        if (it) {
                            if (viewModel is ItemControlSeePremiumViewModel) {
                                viewHolder.switchCompat.visibility = View.VISIBLE
                                viewHolder.selected.visibility = View.GONE
                            } else {
                                viewHolder.switchCompat.visibility = View.GONE
                                viewHolder.selected.visibility = View.VISIBLE
                            }
                        } else {
                            viewHolder.selected.visibility = View.GONE
                            viewHolder.switchCompat.visibility = View.VISIBLE
                        }
                        // Setting isChecked here also fires the checkedChanges subscription below,
                        // and the distinct filter stops a value sent back from looping.
                        viewHolder.switchCompat.isChecked = it
                    }
                }
            }
        }.addTo(viewHolder.disposables)

        // Taps within 300 ms of the first tap are dropped. The dialog opens only for non-VIP
        // users, and only while the switch rather than the marker is showing.
        viewHolder.switchCompat.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter {
                viewHolder.selected.visibility == View.GONE && !UserService.isVip()
            }.subscribe {
                viewHolder.showPremiumDialog()
            }
            .addTo(viewHolder.disposables)


        // skipInitialValue ignores the state emitted on subscribe. For a non-VIP user, a toggle is
        // pushed back to false both in the model and on the switch.
        viewHolder.switchCompat.checkedChanges()
            .skipInitialValue()
            .subscribe {
                if (viewHolder.selected.visibility == View.GONE) {
                    if (UserService.isVip()) {
                        viewModel.action.onNext(SetBoolean(it))
                    } else {
                        viewModel.action.onNext(SetBoolean(false))
                        viewHolder.switchCompat.isChecked = false
                    }
                }
            }
            .addTo(viewHolder.disposables)
    }


    open fun ItemPremiumSwitchExtraHolder.showPremiumDialog() {
        (itemView.context as Activity).showPremiumDialog(showFree = false)
    }

}
