/*
 * Shows one of two PremiumUsersFragment children, made with true and with false, under a chip
 * group and swaps between them in the child fragment manager when the checked chip changes. The
 * children are built lazily on first selection and passed through restored on
 * childFragmentManager. currentFragment records which child is shown, so each switch knows what to
 * replace.
 */
package com.ixbeno.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixbeno.R
import com.ixbeno.databinding.FragmentChipContainerBinding
import com.ixbeno.ui.base.EmptyBaseFragment
import com.ixbeno.utils.ex.restored
import com.ixbeno.utils.ex.switchContent

class ChipPremiumUsersFragment: EmptyBaseFragment() {

    /**
     * Null until the first chip is checked, then always the child that was shown last.
     */
    private var currentFragment: Fragment? = null

    private val fragments: List<PremiumUsersFragment> by lazy { listOf(
            PremiumUsersFragment.generate(true),
            PremiumUsersFragment.generate(false)
    ).map { childFragmentManager.restored(it) } }

    override val layoutId: Int = R.layout.fragment_chip_container

    private lateinit var binding: FragmentChipContainerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChipContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun View.initLayout() {
        binding.apply {
            chips.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.onlineChip -> {
                        childFragmentManager.switchContent(fragments[0], currentFragment)
                        // Updated after the switch, because switchContent needs the child that was
                        // shown before.
                        currentFragment = fragments[0]
                    }
                    R.id.nearbyChip -> {
                        childFragmentManager.switchContent(fragments[1], currentFragment)
                        currentFragment = fragments[1]
                    }
                }
            }
            // Checking the chip in code fires the listener above, so the first child appears
            // without a tap.
            chips.check(R.id.onlineChip)
        }
    }
}
