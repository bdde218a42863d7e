/*
 * Pages through a fixed list of fragments, kept in the host fragment's child fragment manager, one
 * page per list entry.
 */
package com.ixbeno.ui.find

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

class FindAdapter(fragment: Fragment, private val fragments: List<Fragment>) : FragmentPagerAdapter(fragment.childFragmentManager) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
