/*
 * Holds a profile username row's display state: a fixed userId, changeable name and flags, and
 * contact entries that have no default.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel
import com.ixbeno.content.response.ContactInfo

class ItemProfileUsernameModel(
        val userId: String = "",
        var username: String = "",
        var baby: Boolean = false,
        var premium: Boolean = false,
        var verify: Boolean = false,
        var canView: Boolean = false,
        var showDialog: Boolean = false,
        var contacts: List<ContactInfo>
) : IModel
