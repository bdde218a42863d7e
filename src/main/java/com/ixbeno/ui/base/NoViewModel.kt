/*
 * View model whose initial model is a new NoModel.
 */
package com.ixbeno.ui.base

import com.belnovia.AFViewModel

open class NoViewModel : AFViewModel<NoModel>() {
    override val initModel: NoModel = NoModel()
}
