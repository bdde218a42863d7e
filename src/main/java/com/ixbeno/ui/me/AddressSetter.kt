/*
 * Shows an address picked as three parts by writing activity.getAddress of them into the address
 * field; the list needs at least three items.
 */
package com.ixbeno.ui.me

internal class AddressSetter(private val activity: EditProfileActivity) : (List<String>) -> Unit {

    override fun invoke(result: List<String>) {
        activity.binding.address.setText(activity.getAddress(result[0], result[1], result[2]))
    }
}
