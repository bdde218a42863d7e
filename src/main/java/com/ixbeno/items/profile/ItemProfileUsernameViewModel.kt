/*
 * Builds a username row's state from a profile and its detail, then changes it as mutations
 * arrive, including ShowContactInfoDialog events turned into SetBoolean(true).
 */
package com.ixbeno.items.profile

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.utils.SetBoolean
import com.ixbeno.utils.SetShowContactInfoDialog
import com.ixbeno.utils.ShowContactInfoDialog

import io.reactivex.Observable

class ItemProfileUsernameViewModel(user: UserProfile, detail: UserDetail) : RecyclerItemViewModel<ItemProfileUsernameModel>() {

    /**
     * Flags come from string fields: is_verify "2" means verified, can_view_contact_info "1"
     * allows viewing, and any other value gives false; isDaddy users get no contacts and baby
     * false.
     */
    override val initModel: ItemProfileUsernameModel = ItemProfileUsernameModel(
            user.user_id,
            user.realname,
            !user.isDaddy,
            user.isVip,
            user.is_verify == "2",
            detail.can_view_contact_info == "1",
            false,
            if (user.isDaddy) emptyList() else detail.contact_info
    )

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // A contact info dialog event unlocks viewing the contact info
        return Observable.merge(mutation, toObservable(ShowContactInfoDialog::class.java).map { SetBoolean(true) })
    }

    override fun scan(model: ItemProfileUsernameModel, mutation: IMutation): ItemProfileUsernameModel {
        // SetBoolean always sets canView to true, ignoring anything it carries; unmatched
        // mutations leave the model unchanged before the base scan.
        when (mutation) {
            is SetBoolean -> model.canView = true
            is SetShowContactInfoDialog -> model.showDialog = mutation.show
        }
        return super.scan(model, mutation)
    }
}
