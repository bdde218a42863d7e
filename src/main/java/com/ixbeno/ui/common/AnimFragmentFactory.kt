/*
 * Object that builds a new SendGiftAnimFragment on every call.
 */
package com.ixbeno.ui.common

import com.ixbeno.ui.base.SendGiftAnimFragment

//动画
internal object AnimFragmentFactory : () -> SendGiftAnimFragment {
    override fun invoke(): SendGiftAnimFragment {
        return SendGiftAnimFragment()
    }
}
