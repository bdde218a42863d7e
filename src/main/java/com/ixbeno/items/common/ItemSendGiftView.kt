/*
 * Binds one gift row in a list, keeping its image, count, price, button colour and title in step
 * with the view model, and handles taps on the image and the send button. A send tap takes one of
 * three paths: a base gift is sent directly when enabled, a paid gift the user's coins cannot
 * cover opens the coin screen, and any other paid gift asks for confirmation first. All three
 * paths reach sendSugar, which posts the request, updates the local coin balance and posts result
 * events. Every subscription is added to the holder's disposables, so each one lasts only as long
 * as those disposables do.
 */
package com.ixbeno.items.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.dialog.SugarInfoDialog
import com.ixbeno.dialog.showAuthorizationDialogAction
import com.ixbeno.network.request.user.SendSugarRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.utils.SendHasSugar
import com.ixbeno.utils.SendSugarSuccess
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.widgets.SendGiftImageView

class ItemSendGiftView : IDefaultView<ItemSendGiftViewModel> {

    override val layoutId: Int = R.layout.item_send_gifts

    override fun initView(itemView: View, parent: ViewGroup): ItemViewHolder = super.initView(itemView, parent)

    /**
     * The views are looked up again on every bind, and both the field bindings and the click
     * bindings are stored in this holder's disposables.
     */
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemSendGiftViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        val view = viewHolder.itemView
        with(viewHolder) {
            val image = view.findViewById<SendGiftImageView>(R.id.item_send_gifts_image)
            val number = view.findViewById<TextView>(R.id.item_send_gifts_number)
            val price = view.findViewById<TextView>(R.id.item_send_gifts_price)
            val send = view.findViewById<TextView>(R.id.item_send_gifts_send)
            val title = view.findViewById<TextView>(R.id.item_send_gifts_title)

            viewModel.toBind(disposables) {
                add({ this.image }) {
                    val builder = GlideBuilder(image, it)
                    builder.placeholder(R.mipmap.ic_sugar_default)
                    builder.build()
                }
                add({ this.number }) {
                    // The count is compared as text, so "1" gives "1" plus the singular string and
                    // "3" gives "3" plus the plural one.
                    number.text = "$it ${if (it == "1") getString(R.string.sugar) else getString(R.string.sugars)}"
                }
                add({ this.price }, { price.text = this })
                // a disabled item gets the greyed-out colour
                add({ !enable }) { send.setBackgroundColor(getColor(if (it) R.color.c5 else R.color.c1)) }

                add({ subject }) { title.text = Translator.getSugarTitle(it) }
            }
            viewModel.toEventBind(disposables) {
                // The model is read through currentModel() when the tap happens, so the dialog
                // shows the gift bound at that moment.
                addAction({ clicks() }, image) {
                    SugarInfoDialog(view.context, viewModel.currentModel().sugar).show()
                }
                addAction({ clicks() }, send) {
                    // The order of the branches matters: isBaseSuagr is checked first, so a base
                    // gift never goes through the coin check. For a paid gift that costs 10 when
                    // the user has 5 coins, the second branch opens CoinActivity.
                    when {
                        viewModel.currentModel().isBaseSuagr -> {
                            if (!viewModel.currentModel().enable) {
                                MaterialDialog(itemView.context).show {
                                    // For a disabled base gift, only this message is shown and no
                                    // request is sent.
                                    message(res = if (!viewModel.currentModel().isMale) R.string.have_send_sugar_her else R.string.have_send_sugar_him)
                                    positiveButton(R.string.ok)
                                }
                            } else {
                                sendSugar(viewModel, this@with)
                            }
                        }
                        UserService.getCoins() < viewModel.currentModel().coins -> CoinActivity.start(view.context, PayRoute.ProfileSugar)
                        else -> sendSugarDialog(view, viewModel, this@with)
                    }
                }
            }
        }
    }

    /**
     * The confirmation dialog opens only inside the showAuthorizationDialogAction callback, and
     * its message fills the format arguments in the order username, gift title, cost.
     */
    private fun sendSugarDialog(view: View, viewModel: ItemSendGiftViewModel, viewHolder: ItemViewHolder) {
        view.context.showAuthorizationDialogAction {
            MaterialDialog(view.context).show {
                message(text = String.format(getString(R.string.send_user_a_gifts),
                        viewModel.currentModel().username, Translator.getSugarTitle(viewModel.currentModel().subject), viewModel.currentModel().coins.toString()))
                positiveButton(R.string.ok) {
                    sendSugar(viewModel, viewHolder)
                }
                negativeButton(R.string.cancel)
            }
        }
    }

    private fun sendSugar(viewModel: ItemSendGiftViewModel, viewHolder: ItemViewHolder) {
        // The request carries the recipient's userId and the gift id, and loading() wraps it
        // before the result is checked against the string "1".
        SendSugarRequest(viewModel.currentModel().userId, viewModel.currentModel().id, viewHolder.itemView.context).request()
                .loading().subscribe { result ->
                    if (result.succeed == "1") {
                        // For a paid item, the local balance drops by the item's cost as soon as
                        // the request succeeds, before updateCoins runs.
                        if (!viewModel.currentModel().isBaseSuagr) {
                            // For example, a balance of 50 and a gift costing 20 leaves 30 stored
                            // locally.
                            UserService.setCoins(UserService.getCoins() - viewModel.currentModel().coins)
                        }

                        UserService.updateCoins()
                        // Other screens learn of the success from this event, which carries the
                        // gift and the recipient id.
                        post(SendSugarSuccess(viewModel.currentModel().sugar, viewModel.currentModel().userId))
                    } else {
                        // A failure with has_sugar equal to "1" posts SendHasSugar and shows the
                        // already-sent message. Any other failure falls through to the generic
                        // toast.
                        if (result.has_sugar == "1") {
                            post(SendHasSugar)
                            MaterialDialog(viewHolder.itemView.context).show {
                                message(res = if (viewModel.currentModel().isMale) R.string.have_send_sugar_him else R.string.have_send_sugar_her)
                                positiveButton(R.string.ok)
                            }
                        } else {
                            // The failure toast is posted as an event rather than shown here.
                            post(ShowFailedToast(getString(R.string.failed_to_send)))
                        }
                    }
                }.addTo(viewHolder.disposables)
    }
}
