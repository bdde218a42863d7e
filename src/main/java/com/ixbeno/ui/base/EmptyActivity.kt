/*
 * Base activity with no state: its view model holds an empty anonymous IModel.
 */
package com.ixbeno.ui.base

import com.belnovia.IModel
import com.torririx.base.AFViewModel

abstract class EmptyActivity : BaseActivity<AFViewModel<IModel>, IModel>() {

    override val viewModel: AFViewModel<IModel> = object : AFViewModel<IModel>() {
        override val initModel: IModel = object : IModel {}
    }

}
