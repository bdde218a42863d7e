/*
 * Stateless function object that returns the relationship field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object RelationshipGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.relationship
    }
}
