/*
 * Permission predicate that rejects every MessagePermission.
 */
package com.ixbeno.ui.common

import com.ixbeno.utils.enums.MessagePermission

internal object FalsePermissionCheck : (MessagePermission) -> Boolean {
    override fun invoke(it: MessagePermission): Boolean {
        return false
    }
}
