/*
 * Base fragment whose view model is a NoViewModel holding a NoModel.
 */
package com.ixbeno.ui.base

import com.torririx.base.BaseFragment

abstract class EmptyBaseFragment : BaseFragment<NoViewModel, NoModel>() {
    override var viewModel = NoViewModel()
}
