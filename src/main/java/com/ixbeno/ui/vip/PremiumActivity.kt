/*
 * Shows the premium feature list and an upgrade button whose visibility follows the user's VIP
 * state. initView binds the back and upgrade views and sets layout and padding, then initBinding
 * attaches the adapter and subscribes to BecomeVip events, ClickUpgradePremium events and button
 * taps, adding each subscription to disposables. Upgrade view models get the upgrade row,
 * switch-extra ones the extra switch row, and all others the plain switch row.
 */
package com.ixbeno.ui.vip

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.statusBarHeight
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.items.vip.ItemPremiumSwitchExtraView
import com.ixbeno.items.vip.ItemPremiumSwitchExtraViewModel
import com.ixbeno.items.vip.ItemPremiumSwitchView
import com.ixbeno.items.vip.ItemPremiumUpgradeView
import com.ixbeno.items.vip.ItemPremiumUpgradeViewModel
import com.ixbeno.ui.base.BaseListActivity
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.ClickUpgradePremium
import com.ixbeno.utils.ex.showPremiumDialog

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class PremiumActivity : BaseListActivity<PremiumRecyclerViewModel>() {

    override val layoutId = R.layout.activity_premium

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return when (viewModel) {
            is ItemPremiumUpgradeViewModel -> ItemPremiumUpgradeView()
            is ItemPremiumSwitchExtraViewModel -> ItemPremiumSwitchExtraView()
            else -> ItemPremiumSwitchView()
        }
    }

    override fun recyclerViewModel(): PremiumRecyclerViewModel = PremiumRecyclerViewModel()



    /**
     * Both views are lateinit and set only by findView, so reading them earlier, as initBinding
     * does with upgrade, throws UninitializedPropertyAccessException.
     */
    private lateinit var back: ImageView
    private lateinit var upgrade: TextView


    private fun findView() {
        back = findViewById(R.id.back)
        upgrade = findViewById(R.id.upgrade)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findView()
        recyclerView.layoutManager = LinearLayoutManager(this)
        back.setOnClickListener { finish() }
        // Keep the back button clear of the status bar
        val top = 16.px.toInt() + statusBarHeight
        // Only the top padding changes: if 16.px is 48 and statusBarHeight is 72, the top becomes
        // 120 while left, right and bottom keep their layout values.
        back.setPadding(back.paddingLeft, top, back.paddingRight, back.paddingBottom)
    }

    override fun initBinding() {
        val viewModel = PremiumRecyclerViewModel()
        // The adapter gets its own new view model and repeats the mapping from generateItemView.
        val adapter = RecyclerAdapter(viewModel) {
            when (it) {
                is ItemPremiumUpgradeViewModel -> ItemPremiumUpgradeView()
                is ItemPremiumSwitchExtraViewModel -> ItemPremiumSwitchExtraView()
                else -> ItemPremiumSwitchView()
            }
        }
        recyclerView.adapter = adapter
        // The upgrade button is only shown to users who are not VIP yet
        BecomeVip::class.java.toObservable()
                .map { UserService.isVip() }
                .startWith(UserService.isVip())
                .map { !it }
                .subscribe {
                    // Each BecomeVip event re-reads UserService.isVip rather than using the event,
                    // and startWith applies the current state before any event arrives; after the
                    // negation, true means not VIP, so a VIP user sees the button gone.
                    upgrade.visibility = if (it) View.VISIBLE else View.GONE
                }.addTo(disposables)

        // throttleFirst passes the first tap and drops taps in the next 500 ms; it runs on
        // RxJava's computation scheduler, so observeOn brings the dialog call back to the main
        // thread.
        upgrade.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showPremiumDialog(showAll = false)
                }.addTo(disposables)

        ClickUpgradePremium::class.java.toObservable()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Events sent from elsewhere choose showAll themselves, while the button above
                    // always passes false.
                    showPremiumDialog(showAll = it.showAll)
                }.addTo(disposables)
    }
}
