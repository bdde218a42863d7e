/*
 * Binds a premium-benefit row by copying title, description and image from the view model's
 * current model, then keeping the switch and the selected icon in step with the model's isChecked
 * value. Two switch streams feed back into the model. A tap from a non-VIP user while the switch
 * is shown opens the upgrade prompt. A user-driven checked change becomes a SetBoolean action,
 * forced to false for non-VIP users. Every subscription goes into the holder's disposables.
 */
package com.ixbeno.items.vip

import android.view.View
import android.view.ViewGroup
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.toBuilder
import com.torririx.base.util.ex.post
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.ixbeno.UserService
import com.ixbeno.utils.ClickUpgradePremium
import com.ixbeno.utils.SetBoolean
import java.util.concurrent.TimeUnit

abstract class BaseItemPremiumSwitchView : IView<ItemPremiumSwitchHolder, ItemPremiumSwitchViewModel> {

    override fun initView(view: View, parent: ViewGroup) = ItemPremiumSwitchHolder(view)

    override fun bind(viewHolder: ItemPremiumSwitchHolder, viewModel: ItemPremiumSwitchViewModel, position: Int) {

        viewHolder.title.text = viewModel.currentModel().title
        viewHolder.description.text = viewModel.currentModel().description
        viewHolder.image.setImageResource(viewModel.currentModel().image)

        viewModel.toBuilder {

            section {

                item {
                    value { it.isChecked }
                    behavior {
                        if (it) {
                            // 可开关的权益保持开关显示，其他已开通的权益显示选中图标
                            if (viewModel is ItemTracelessVisitPremiumViewModel || viewModel is ItemBlockMessagesPremiumViewModel) {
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
                        // Setting isChecked here also reaches the checkedChanges handler below
                        // whenever the state actually flips.
                        viewHolder.switchCompat.isChecked = it
                    }
                }
            }
        } addTo viewHolder.disposables

        // 点击开关时，没开通vip则弹vip界面
        viewHolder.switchCompat.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter {
                // A visible switch means the selected icon is GONE; throttleFirst drops repeat
                // taps within 300 ms of the first.
                viewHolder.selected.visibility == View.GONE && !UserService.isVip()
            }
            .subscribe {
                viewHolder.showPremiumDialog()
            } addTo viewHolder.disposables

        // 没开通vip，开关复位；开通vip，则放行
        viewHolder.switchCompat.checkedChanges()
            .skipInitialValue()
            .subscribe {
                // While the selected icon shows, the benefit is already granted, so changes are
                // not forwarded at all.
                if (viewHolder.selected.visibility == View.GONE) {
                    if (!UserService.isVip()) {
                        //通知viewModel关闭
                        viewModel.action.onNext(SetBoolean(false))
                        //界面开关复位
                        viewHolder.switchCompat.isChecked=false
                        // Resetting the switch from true fires this handler again with false,
                        // which sends SetBoolean(false) a second time.
                        return@subscribe
                    }
                    // For VIP users the raw value goes on, and view models such as
                    // ItemBlockMessagesPremiumViewModel turn it into a server request.
                    viewModel.action.onNext(SetBoolean(it))
                }
            } addTo viewHolder.disposables
    }

    /**
     * Declared on the holder so overrides can reach its views; by default it only posts
     * ClickUpgradePremium(false).
     */
    open fun ItemPremiumSwitchHolder.showPremiumDialog() {
        post(ClickUpgradePremium(false))
    }
}
