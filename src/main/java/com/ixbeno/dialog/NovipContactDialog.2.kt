package com.ixbeno.dialog

import android.content.Context

import com.ixbeno.content.response.ContactInfo
import com.ixbeno.utils.pay.PayRoute

import io.reactivex.disposables.CompositeDisposable

/**
 * Argument order differs from the dialog constructor, where type comes after canView, so check
 * positions when adding or moving arguments.
 */
fun Context.showNoVipContactDialog(
    type: NoVipContactType,
    userId: String,
    contacts: List<ContactInfo>,
    canView: Boolean,
    disposable: CompositeDisposable,
    delay: Boolean = false,
    route: PayRoute?,
    coinRoute: PayRoute?,
    text: Boolean) {
    NovipContactDialog(this, userId, contacts, canView, type, delay, disposable, route, coinRoute, text).show()
}
