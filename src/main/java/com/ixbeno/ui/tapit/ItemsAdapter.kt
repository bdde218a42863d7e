/*
 * Shows a list of choices for one profile field (income, education, what the user is looking for,
 * or contact method) and saves the one the user taps. The type passed in fixes the rows, the row
 * layout and what a tap sends. On success each tap updates the profile cached in UserService and
 * calls finish. Every request subscription goes into the given CompositeDisposable, so the caller
 * can cancel pending requests.
 */
package com.ixbeno.ui.tapit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.addTo
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UpdateContactInfo
import com.ixbeno.content.request.UpdateEdu
import com.ixbeno.content.request.UpdateIncome
import com.ixbeno.content.request.UpdateLooking
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.dialog.showInputContactDialog
import com.ixbeno.utils.Translator
import com.ixbeno.utils.enums.ContactType
import com.ixbeno.utils.ex.loading
import io.reactivex.disposables.CompositeDisposable

class ItemsAdapter(
    val type: ItemsType,
    val dispose: CompositeDisposable,
    val finish: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Income and education get a no-disclosure row at the end, so an array of N strings gives N+1
     * rows. Taps use the row position as an index into the matching Translator list, which
     * therefore needs an entry for each row.
     */
    private val list = when (type) {
        ItemsType.INCOME -> R.array.income_arr.getStringArr() + R.string.no_disclosure.getString()
        ItemsType.EDUCATION -> R.array.education_arr.getStringArr() + R.string.no_disclosure.getString()
        ItemsType.LOOKING -> R.array.looking_for_arr.getStringArr()
        ItemsType.CONTACT -> R.array.contact_info_type_arr.getStringArr()
    }


    inner class ItemsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val text by lazy {
            view.findViewById<TextView>(R.id.text)
        }
    }

    inner class ItemsContactViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val image by lazy {
            view.findViewById<ImageView>(R.id.icon)
        }
        val text by lazy {
            view.findViewById<TextView>(R.id.contact)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout and holder class depend only on the adapter type, not the position, so every
        // row in one adapter looks the same.
        val itemCompleteContact = when (type) {
            ItemsType.CONTACT -> R.layout.item_complete_contact
            else -> R.layout.item_complete_info
        }
        val view = inflater.inflate(itemCompleteContact, parent, false)
        return when (type) {
            ItemsType.CONTACT -> ItemsContactViewHolder(view)
            else -> ItemsViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemsViewHolder) {
            holder.text.text = list[position]
            // The listener is set again on every bind and captures this bind's position, which
            // picks the Translator value to send.
            holder.view.setOnClickListener {
                when (type) {
                    ItemsType.INCOME -> {
                        // After the request succeeds, the value is written both to the current
                        // user through changeUser and to the first item of the cached profile
                        // pair. If no profile is cached, userProfile stays null.
                        UpdateIncome(Translator.income[position]).request(true).loading().subscribe {
                            UserService.changeUser {
                                net_assets = Translator.income[position]
                            }
                            UserService.userProfile =
                                UserService.userProfile?.let { it.first.copy(net_assets = Translator.income[position]) to it.second }
                            finish()
                        }.addTo(dispose)
                    }
                    ItemsType.EDUCATION -> {
                        UpdateEdu(Translator.education[position]).request(true).loading().subscribe {
                            UserService.changeUser {
                                this.education = Translator.education[position]
                            }
                            UserService.userProfile =
                                UserService.userProfile?.let { it.first.copy(education = Translator.education[position]) to it.second }
                            finish()
                        }.addTo(dispose)
                    }
                    ItemsType.LOOKING -> {
                        // This choice lives in the second item of the profile pair, so only that
                        // item is copied. The user object is not changed here.
                        UpdateLooking(Translator.lookingFor[position]).request(true).loading().subscribe {
                            UserService.userProfile =
                                UserService.userProfile?.let { it.first to it.second.copy(looking_for = Translator.lookingFor[position]) }
                            finish()
                        }.addTo(dispose)
                    }
                    else -> {}
                }
            }
        } else if (holder is ItemsContactViewHolder) {
            // The row position, as a string, is the contact type id, used for the icon here and
            // for the saved ContactInfo below.
            holder.image.setImageResource(ContactType.getProfileImage(position.toString()))
            holder.text.text = list[position]
            holder.view.setOnClickListener {
                holder.view.context.showInputContactDialog(list[position], position) {
                    // The text from the dialog becomes the only contact sent, and on success it
                    // replaces the cached contact_info list.
                    val contacts = listOf(ContactInfo(position.toString(), it))
                    UpdateContactInfo(contacts).request(true).loading().subscribe {
                        UserService.userProfile =
                            UserService.userProfile?.let { it.first to it.second.copy(
                                contact_info = contacts
                            ) }
                        // The flag is stored only after a contact has been saved; if prefs is
                        // null, the write is skipped.
                        UserService.prefs?.edit()?.putBoolean("clickedTapitSkip", true)?.apply()
                        finish()
                    }.addTo(dispose)
                }
            }
        }
    }

    /**
     * Every row in one adapter returns the same type, so RecyclerView treats them all as one view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return type.ordinal
    }

}
