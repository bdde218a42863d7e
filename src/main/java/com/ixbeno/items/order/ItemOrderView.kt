/*
 * Renders one order row in a recycler list and turns taps on its buttons into order events or
 * navigation. bind first looks up the row's views, then registers click handlers through
 * toEventBind and value bindings through toBind, both tied to the view holder's disposables. Click
 * handlers push PayOrderEvent, CancelOrderEvent, RefuseOrderEvent, FinishOrderEvent or
 * ConfirmOrderEvent onto viewModel.action, or open the appeal screen, coin purchase or private
 * chat. Value bindings fill the texts and choose which of pay, cancel, chat and orderTip are
 * visible from the order status, the result of UserService.isDaddy() and the appeal status. The
 * same three buttons change meaning by status and role, so the click handlers and the orderStatus
 * binding must be changed together.
 */
package com.ixbeno.items.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.dialog.showTipDialog
import com.ixbeno.ui.appeal.AppealActivity
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.GoToCoinActivity
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.companionClicks
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.functions.Consumer

/**
 * Lets a recycler adapter inflate item_order and call bind once for each ItemOrderViewModel shown.
 */
class ItemOrderView : IDefaultView<ItemOrderViewModel> {
    override val layoutId = R.layout.item_order

    /**
     * Every subscription made here is added to viewHolder.disposables. The handlers call
     * viewModel.currentModel() when they fire instead of capturing values at bind time, so a click
     * acts on the model that is current at that moment.
     */
    override fun bind(
        viewHolder: ItemViewHolder,
        viewModel: ItemOrderViewModel,
        position: Int
    ) {

        with(viewHolder.itemView) {
            // Views are looked up again on every bind, and the handlers below capture the views of
            // this holder.
            val pay = findViewById<TextView>(R.id.pay)
            val cancel = findViewById<TextView>(R.id.cancel)
            val chat = findViewById<TextView>(R.id.chat)
            val orderHelp = findViewById<ImageView>(R.id.orderHelp)
            val orderIdTv = findViewById<TextView>(R.id.orderId)
            val nameTv = findViewById<TextView>(R.id.name)
            val timeTv = findViewById<TextView>(R.id.time)
            val priceTv = findViewById<TextView>(R.id.price)
            val typeIv = findViewById<TextView>(R.id.type)
            val orderTip = findViewById<TextView>(R.id.orderTip)
            val orderStatusTv = findViewById<TextView>(R.id.orderStatus)
            val avatarIv = findViewById<ImageView>(R.id.avatar)
            // Each addAction pairs a stream built from companionClicks() with a view and a block
            // that runs for every item the stream lets through.
            viewModel.toEventBind(viewHolder.disposables) {
                addAction({ companionClicks() }, pay) {
                    // Both amounts are parsed to Int, and text that does not parse becomes 0.
                    // Example: coin "120" and price "100" give 120 >= 100, so PayOrderEvent is
                    // emitted. Coin "40" and price "100" instead post GoToCoinActivity with price
                    // 100 and the order id. A price that fails to parse becomes 0, so any
                    // non-negative balance takes the pay path.
                    val coin = CoinManager.coin.toIntOrNull() ?: 0
                    val price = viewModel.currentModel().price.toIntOrNull() ?: 0
                    if (coin >= price)
                        viewModel.action.onNext(PayOrderEvent(viewModel.currentModel().orderId))
                    else post(
                        GoToCoinActivity(
                            PayRoute.MeCenterOrder,
                            price,
                            true,
                            viewModel.currentModel().orderId
                        )
                    )
                }
                addAction({ companionClicks() }, cancel) {
                    // The cancel button's meaning follows the label set in the orderStatus
                    // binding. In "4" it opens an appeal of type "0" for isDaddy users and emits
                    // FinishOrderEvent for others. In "6" it opens an appeal of type "1" for
                    // either role. Every other status asks for confirmation first.
                    when (viewModel.currentModel().orderStatus) {
                        "4" -> if (UserService.isDaddy()) AppealActivity.start(
                            context,
                            "0",
                            viewModel.currentModel().orderId
                        )
                        else viewModel.action.onNext(FinishOrderEvent(viewModel.currentModel().orderId))
                        "6" ->
                            AppealActivity.start(
                                context,
                                "1",
                                viewModel.currentModel().orderId
                            )
                        else -> if (UserService.isDaddy())
                            // In this dialog the positive button keeps the order and does nothing;
                            // only the negative button emits CancelOrderEvent.
                            MaterialDialog(context).show {
                                message(R.string.sure_to_cancel_order)
                                positiveButton(R.string.not_cancel)
                                negativeButton(R.string.cancel_now) {
                                    viewModel.action.onNext(CancelOrderEvent(viewModel.currentModel().orderId))
                                }
                            }
                        else
                            MaterialDialog(context).show {
                                // The roles are reversed here: the positive button emits
                                // RefuseOrderEvent and the negative one only closes the dialog.
                                message(R.string.sure_to_refuse)
                                positiveButton(R.string.refuse) {
                                    viewModel.action.onNext(RefuseOrderEvent(viewModel.currentModel().orderId))
                                }
                                negativeButton(R.string.cancel)
                            }
                    }
                }
                // For non-isDaddy users in status "1" the chat button is labelled confirm_order.
                // That click emits ConfirmOrderEvent in doOnNext and is then dropped by the first
                // filter, so it never opens a chat.
                addAction({
                    companionClicks()
                        .doOnNext {
                            if (!UserService.isDaddy()
                                && viewModel.currentModel().orderStatus == "1"
                            )
                                viewModel.action.onNext(
                                    ConfirmOrderEvent(
                                        viewModel.currentModel().orderId
                                    )
                                )
                        }
                        .filter { UserService.isDaddy() || viewModel.currentModel().orderStatus != "1" }
                        .filter {
                            // Every other click needs a certified user; an uncertified one gets a
                            // failure toast and the click stops here. Clicks that pass go to
                            // MessageManager.checkCompanion for the order's userId. Its result is
                            // shown with the current status, and the chat opens only when canChat
                            // is true.
                            if (!UserService.isCertified())
                                post(ShowFailedToast(getString(R.string.order_message_not_certified)))

                            UserService.isCertified()
                        }
                        .flatMap { MessageManager.checkCompanion(viewModel.currentModel().userId) }
                        .doOnNext { it.show(viewModel.currentModel().orderStatus) }
                        .filter { it.canChat }
                }, chat) {
                    // The user id and name are read when the click arrives, not when the row was
                    // bound.
                    IMUtil.startPrivate(context, viewModel.currentModel().userId, viewModel.currentModel().name)
                }
                addAction({ companionClicks() }, orderHelp) {
                    // The tip text is chosen by the same role check used for the buttons.
                    context.showTipDialog(if (UserService.isDaddy()) R.string.appeal_tip_daddy else R.string.appeal_tip_baby)
                }
            }
            // Each add pairs a selector on the model with a block that runs with the selected
            // value as this.
            viewModel.toBind(viewHolder.disposables) {
                // The result is the order_id label, then ":", then the id; for id "A1" the text
                // ends in ":A1".
                add({ orderId }) { orderIdTv.text = getString(R.string.order_id) + ":" + this }

                add({ avatar }) {
                    // The same fallback image is used as the placeholder while loading and as the
                    // error image.
                    GlideBuilder(avatarIv, this).run {
                        placeholder(R.mipmap.imgdefault_sudy_hot)
                        error(R.mipmap.imgdefault_sudy_hot)
                        build()
                    }
                }
                add({ name }) {
                    // An empty name shows the user_deleted text instead of a blank.
                    nameTv.text =
                        if (isEmpty()) getString(R.string.user_deleted) else this
                }

                // Only "0" writes a text (one_hour). Any other duration leaves timeTv with
                // whatever text it already had.
                add({ duration }) { if (this == "0") timeTv.text = getString(R.string.one_hour) }

                add({ price }, Consumer<String> { s ->
                    priceTv.text =
                        buildSpannedString {
                            append(getString(R.string.price) + ": ")
                            // Only the amount and the coins label get colour c62, and the prefix
                            // keeps the default colour. For price "30" the text is the price label
                            // and ": ", then "30 " plus the coins label in c62.
                            color(getColor(R.color.c62)) {
                                append(s + " " + getString(R.string.coins))
                            }
                        }
                })

                // A type other than "0", "1" or "2" leaves typeIv's text unchanged.
                add({ type }) {
                    when (this) {
                        "0" -> typeIv.text = getString(R.string.text_chat)
                        "1" -> typeIv.text = getString(R.string.voice_chat)
                        "2" -> typeIv.text = getString(R.string.video_chat)
                    }
                }

                // Sets the status text and the visibility of pay, cancel and chat for each role. A
                // status with no case here changes nothing, so those views keep their previous
                // state.
                add({ orderStatus }) {
                    val isDaddy = UserService.isDaddy()
                    // On this side pay is visible only in "0". The cancel button is labelled
                    // cancel in "1" and appeal in "4" and "6", and chat is never relabelled here.
                    if (isDaddy) {
                        when (this) {
                            "0" -> {
                                orderStatusTv.text =
                                    getString(R.string.unpaid)
                                pay.text = getString(R.string.pay)
                                pay.visibility = View.VISIBLE
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.GONE
                            }
                            "1" -> {
                                orderStatusTv.text =
                                    getString(R.string.wait_confirm)
                                cancel.text = getString(R.string.cancel)
                                pay.visibility = View.GONE
                                cancel.visibility = View.VISIBLE
                                chat.visibility = View.VISIBLE
                                orderTip.visibility = View.GONE
                            }
                            "2" -> {
                                orderStatusTv.text =
                                    getString(R.string.canceled)
                                orderTip.text = getString(R.string.order_refused)
                                pay.visibility = View.GONE
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "3" -> {
                                orderStatusTv.text =
                                    getString(R.string.canceled)
                                orderTip.text = getString(R.string.cancel_tip)
                                pay.visibility = View.GONE
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "4" -> {
                                orderStatusTv.text = getString(R.string.confirmed)
                                cancel.text = getString(R.string.appeal)
                                pay.visibility = View.GONE
                                cancel.visibility = View.VISIBLE
                                chat.visibility = View.VISIBLE
                                orderTip.visibility = View.GONE
                            }
                            "5" -> {
                                // In "5" and "7" orderTip is shown without its text being set in
                                // this block; its text comes from the appealStatus binding.
                                orderStatusTv.text =
                                    getString(R.string.appealed)
                                pay.visibility = View.GONE
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "6" -> {
                                orderStatusTv.text = getString(R.string.finished)
                                cancel.text = getString(R.string.appeal)
                                pay.visibility = View.GONE
                                // The appeal button appears in "6" only when canAppeal is "1", and
                                // a click on it opens an appeal of type "1".
                                cancel.visibility =
                                    if (viewModel.currentModel().canAppeal == "1") View.VISIBLE else View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.GONE
                            }
                            "7" -> {
                                orderStatusTv.text =
                                    getString(R.string.appealed)
                                pay.visibility = View.GONE
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "8" -> {
                                orderStatusTv.text =
                                    getString(R.string.canceled)
                                orderTip.text = getString(R.string.pay_timeout)
                                pay.visibility = View.GONE
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "9" -> {
                                orderStatusTv.text =
                                    getString(R.string.canceled)
                                orderTip.text = getString(R.string.confirm_timeout)
                                pay.visibility = View.GONE
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Pay is hidden for every status on this side, including statuses with no
                        // case here; there is no case for "0" or "8".
                        pay.visibility = View.GONE
                        when (this) {
                            "1" -> {
                                orderStatusTv.text = getString(R.string.wait_confirm)
                                cancel.text = getString(R.string.refuse)
                                // This label matches the chat handler's confirm path for this role
                                // and status.
                                chat.text = getString(R.string.confirm_order)
                                cancel.visibility = View.VISIBLE
                                chat.visibility = View.VISIBLE
                                orderTip.visibility = View.GONE
                            }
                            "2" -> {
                                orderStatusTv.text =
                                    getString(R.string.canceled)
                                orderTip.text = getString(R.string.refuse_tip)
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "3" -> {
                                orderStatusTv.text =
                                    getString(R.string.canceled)
                                orderTip.text = getString(R.string.buyer_cancel)
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "4" -> {
                                orderStatusTv.text = getString(R.string.confirmed)
                                // Here cancel reads finish, matching the FinishOrderEvent that the
                                // cancel handler emits for status "4" on this side.
                                cancel.text = getString(R.string.finish)
                                chat.text = getString(R.string.chat_with_her)
                                cancel.visibility = View.VISIBLE
                                chat.visibility = View.VISIBLE
                                orderTip.visibility = View.GONE
                            }
                            "5" -> {
                                orderStatusTv.text =
                                    getString(R.string.appealed)
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                            "6" -> {
                                orderStatusTv.text = getString(R.string.finished)
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.GONE
                            }
                            "7" -> {
                                orderStatusTv.text =
                                    getString(R.string.appealed)
                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.GONE
                            }
                            "9" -> {
                                orderStatusTv.text =
                                    getString(R.string.canceled)
                                orderTip.text = getString(R.string.confirm_timeout)

                                cancel.visibility = View.GONE
                                chat.visibility = View.GONE
                                orderTip.visibility = View.VISIBLE
                            }
                        }

                    }
                }
                add({ appealStatus }) {
                    // "0" only hides the help icon. Any other value shows the help icon and
                    // orderTip and hides all three buttons, which overrides the orderStatus
                    // binding whenever this block runs after it. The final visibility therefore
                    // depends on which of the two blocks ran last.
                    if (this == "0") orderHelp.visibility = View.GONE
                    else {
                        orderHelp.visibility = View.VISIBLE
                        orderTip.visibility = View.VISIBLE
                        pay.visibility = View.GONE
                        cancel.visibility = View.GONE
                        chat.visibility = View.GONE
                    }
                    // Only "1", "2" and "3" set the tip text. Other values shown above keep
                    // whatever text the orderStatus block or an earlier bind left in orderTip.
                    when (this) {
                        "1" -> orderTip.text = getString(R.string.appeal_approved)
                        "2" -> orderTip.text = getString(R.string.appeal_not_approved)
                        "3" -> orderTip.text = getString(R.string.appeal_review)
                    }
                }
            }
        }
    }

}
