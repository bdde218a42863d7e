package com.ixbeno.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {

    /**
     * Shows fragment in the container in place of what it held.
     */
    fun replace(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss()
    }
}
