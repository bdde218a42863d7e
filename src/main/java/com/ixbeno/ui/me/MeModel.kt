/*
 * Mutable snapshot of user profile, premium, verification and companion state, with defaults so an
 * empty instance works when no user data exists.
 */
package com.ixbeno.ui.me

import com.belnovia.IModel
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.getCompletedProgress

/**
 * The completed and verifyText defaults are evaluated on each construction, so every new instance
 * reads the current stored progress and string.
 */
data class MeModel(var id: String = "",
                   var baby: Boolean = false,
                   var avatar: String = "",
                   var name: String = "",
                   var completed: Int = getCompletedProgress(),
                   var premium: Boolean = false,
                   var verify: Boolean = false,
                   var verifyText: String = getString(R.string.verification),
                   var redCircle: Boolean = false,
                   var isPending: Boolean = false,
                   var verifyType: VerifyType = VerifyType.NONE,
                   var companionType: String = "0",
                   var companionClose: Boolean = true
) : IModel
