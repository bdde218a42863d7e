/*
 * View model for the find screen, starting from an empty FindModel.
 */
package com.ixbeno.ui.find

import com.torririx.base.AFViewModel

class FindViewModel : AFViewModel<FindModel>() {

    override val initModel: FindModel = FindModel()

}
