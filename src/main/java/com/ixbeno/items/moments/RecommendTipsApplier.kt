/*
 * Shows the recommend tips view when true; otherwise INVISIBLE, so it keeps its layout space.
 */
package com.ixbeno.items.moments

import android.view.View

class RecommendTipsApplier(
    private val recommendTips: View
) : (Boolean) -> Unit {

    override operator fun invoke(model: Boolean) {
        recommendTips.visibility = if (model) View.VISIBLE else View.INVISIBLE
    }
}
