/*
 * Binds the premium upgrade row by running two reactive sections over the view model's state. One
 * section shows either a spacer or the upgrade button depending on vip. The other writes date into
 * the expiry label. The subscriptions are collected with the holder, and tapping upgrade posts
 * ClickUpgradePremium(false).
 */
package com.ixbeno.items.vip

import android.view.View
import android.widget.TextView
import com.belnovia.addTo
import com.belnovia.toBuilder
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.utils.ClickUpgradePremium

class ItemPremiumUpgradeView : IDefaultView<ItemPremiumUpgradeViewModel> {
    override val layoutId: Int = R.layout.item_sudy_premium

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemPremiumUpgradeViewModel, position: Int) {
        val space = viewHolder.itemView.findViewById<View>(R.id.space)
        val upgrade = viewHolder.itemView.findViewById<View>(R.id.upgrade)
        val expiry = viewHolder.itemView.findViewById<TextView>(R.id.expiry)
        viewModel.toBuilder {
            section {
                // distinctUntilChanged skips repeated vip values, so true followed by true toggles
                // visibility only once.
                filter = { distinctUntilChanged() }
                item {
                    value { vip }
                    behavior {
                        // A VIP user gets the spacer and no button. A non-VIP user gets the button
                        // and no spacer.
                        if (it) {
                            space.visibility = View.VISIBLE
                            upgrade.visibility = View.GONE
                        } else {
                            space.visibility = View.GONE
                            upgrade.visibility = View.VISIBLE
                        }
                    }

                }
            }
            section {
                filter = { distinctUntilChanged() }
                item {
                    value { date }
                    behavior {
                        expiry.text = it
                    }
                }

            }

        }.addTo(viewHolder.disposables)
        upgrade.setOnClickListener {
            post(ClickUpgradePremium(false))
        }
    }
}
