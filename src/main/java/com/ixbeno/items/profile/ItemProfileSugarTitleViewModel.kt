/*
 * Title row view model for the sugar section, labelled with the sugar_ string resource.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail

class ItemProfileSugarTitleViewModel(detail: UserDetail) : ItemProfileTitleViewModel(R.string.sugar_.getString())
