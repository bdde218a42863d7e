/*
 * Binds a profile header item: the username, the premium and verify badges, and up to three
 * contact-type icons are taken from the view model and applied to views, with the bindings tied to
 * the holder's disposables. A second, event binding handles taps on the contact row. It chooses
 * between the viewer's own contact dialog, the full contact dialog, a coin-spend prompt and a
 * non-VIP prompt, based on the current model and UserService state. showContact is used by both
 * the showDialog flag and the tap path, and it reads the remaining view count each time it is
 * called.
 */
package com.ixbeno.items.profile

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.dialog.ContactInfoDialog
import com.ixbeno.dialog.ContactInfoMeDialog
import com.ixbeno.utils.RequestContact
import com.ixbeno.utils.clickProfileContact
import com.ixbeno.utils.enums.ContactType
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

class ItemProfileUsernameView : IDefaultView<ItemProfileUsernameViewModel> {

    override val layoutId: Int = R.layout.item_profile_name

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemProfileUsernameViewModel, position: Int) {
        val itemView = viewHolder.itemView
        viewModel.toBind(viewHolder.disposables) {
            add({ username }, { itemView.findViewById<TextView>(R.id.username).text = this })
            add({ premium }, {
                itemView.findViewById<View>(R.id.premium).visibility = if (this) View.VISIBLE else View.GONE
            })
            add({ verify }, {
                itemView.findViewById<View>(R.id.verify).visibility = if (this) View.VISIBLE else View.GONE
                itemView.findViewById<ImageView>(R.id.verify).setImageResource(R.mipmap.ic_beauty_profile)
            })
            // Only a true value opens the contact dialog
            add({ showDialog }, {
                // The contacts come from currentModel() at the moment the dialog opens, not from
                // the value that triggered the handler.
                showContact(itemView.context, viewModel.currentModel().contacts)
            }, { filter { it } })
            add({ contacts }, {
                if (isEmpty()) {
                    // INVISIBLE rather than GONE keeps the row's space in the layout when there
                    // are no contacts.
                    itemView.findViewById<View>(R.id.contactLayout).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<View>(R.id.contactLayout).visibility = View.VISIBLE
                    val views = listOf(
                        itemView.findViewById<ImageView>(R.id.contactInfo1),
                        itemView.findViewById<ImageView>(R.id.contactInfo2),
                        itemView.findViewById<ImageView>(R.id.contactInfo3)
                    )
                    // zip stops at the shorter list, so contacts beyond the third get no icon.
                    // With two contacts, views 1 and 2 are shown and the range 2 until 3 hides
                    // view 3.
                    zip(views) { contact, view ->
                        view.visibility = View.VISIBLE
                        view.setImageResource(ContactType.getProfileImage(contact.contact_info_type))
                    }
                    (size until views.size).forEach {
                        views[it].visibility = View.GONE
                    }
                }
            })
        }
        viewModel.toEventBind(viewHolder.disposables) {
            addAction({ clicks() }, itemView.findViewById<View>(R.id.contactLayout)) {
                // On the viewer's own profile, this opens their own contact dialog and logs no
                // analytics event.
                if (viewModel.currentModel().userId == UserService.user?.user_id) {
                    ContactInfoMeDialog(itemView.context, viewModel.currentModel().contacts).show()
                    return@addAction
                }
                if (viewModel.currentModel().canView) {
                    FirebaseAnalytics.getInstance(app).logEvent(clickProfileContact, null)
                    showContact(itemView.context, viewModel.currentModel().contacts)
                    return@addAction
                }
                // This point is reached only when the profile is not the viewer's own and canView
                // is false.
                FirebaseAnalytics.getInstance(app).logEvent(clickProfileContact, null)
                if (UserService.isVip()) {
                    // A missing or non-numeric count becomes 0, which falls through to the coin
                    // prompt.
                    val remaining = UserService.state?.contact_remaining_views?.toIntOrNull() ?: 0
                    if (remaining > 0) {
                        RequestContact(false).post()
                    } else {
                        // Below 99 coins, the pay route is entered, and the send-sugar dialog
                        // below is still shown after it.
                        if (UserService.coins < 99) {
                            PayRouteManager.enter(PayRoute.ProfileContactCoin)
                        }
                        MaterialDialog(itemView.context).show {
                            title(R.string.view_contact_info)
                            message(R.string.send_sugars_to_view_contact)
                            positiveButton(R.string.send_sugar) { RequestContact(true).post() }
                        }
                    }
                } else {
                    MessagePermission.NoVip.show(itemView.context, 4, viewModel.currentModel().userId)
                }
            }
        }

    }

    private fun showContact(context: Context, contacts: List<ContactInfo>) {
        // This uses the same parsing as the tap path, so a null or unparsable count is passed to
        // the dialog as 0.
        val remaining = UserService.state?.contact_remaining_views?.toIntOrNull() ?: 0
        ContactInfoDialog(context, contacts, remaining).show()
    }
}
