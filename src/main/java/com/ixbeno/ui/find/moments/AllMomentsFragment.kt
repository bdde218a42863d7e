/*
 * Shows one of three moments pages at a time, chosen by a chip group. The pages live in the child
 * fragment manager, and `switchContent` swaps between them. `currentFragment` records the page now
 * on screen, so the next switch can pass it in as the page being replaced. `initLayout` first
 * gives all chips the same width, then installs the listener and checks the hot chip, which shows
 * the first page. The keyboard is hidden after each switch and when the screen pauses.
 */
package com.ixbeno.ui.find.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixbeno.R
import com.ixbeno.databinding.FragmentAllMomentsBinding
import com.ixbeno.ui.base.EmptyBaseFragment
import com.ixbeno.utils.ex.hideKeyboard
import com.ixbeno.utils.ex.restored
import com.ixbeno.utils.ex.switchContent

class AllMomentsFragment : EmptyBaseFragment() {

    private lateinit var binding: FragmentAllMomentsBinding
    override val layoutId = R.layout.fragment_all_moments

    /**
     * Order matters: the chip listener picks by index, so 0 is hot ("3"), 1 is nearby ("2") and 2
     * is new ("1"). Each instance is created once and reused on every switch; a recreated screen
     * reuses the pages its child manager restored.
     */
    private val fragments: List<MomentsFragment> by lazy { listOf(
        MomentsFragment().also {
            it.arguments = bundleOf(Pair("data", "3"))
        },
        MomentsFragment().also {
            it.arguments = bundleOf(Pair("data", "2"))
        },
        MomentsFragment().also {
            it.arguments = bundleOf(Pair("data", "1"))
        }).map { childFragmentManager.restored(it) } }

    private var currentFragment: Fragment? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllMomentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun View.initLayout() {
        val chips = listOf(binding.hotChip, binding.nearbyChip, binding.newChip)
        // Uses the widest intrinsic width of the three chip backgrounds, so widths of 80, 96 and
        // 90 give 96 to every chip. The fallback of 10 only applies to an empty list, and this
        // list always holds three chips.
        val width = chips.map { it.background.intrinsicWidth }.maxOrNull() ?: 10
        chips.forEach {
            val parame = it.layoutParams
            parame.width = width
            it.layoutParams = parame
        }
        // A checked id outside the three chips switches no page but still hides the keyboard.
        binding.chips.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.hotChip -> {
                    // On the first selection `currentFragment` is still null, so nothing is passed
                    // as the page to replace.
                    childFragmentManager.switchContent(fragments[0], currentFragment)
                    currentFragment = fragments[0]
                }
                R.id.nearbyChip -> {
                    childFragmentManager.switchContent(fragments[1], currentFragment)
                    currentFragment = fragments[1]
                }
                R.id.newChip -> {
                    childFragmentManager.switchContent(fragments[2], currentFragment)
                    currentFragment = fragments[2]
                }
            }
            requireActivity().hideKeyboard()
        }
        // This runs after the listener is set, so the check fires it and the hot page is shown at
        // startup.
        binding.chips.check(R.id.hotChip)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().hideKeyboard()
    }
}
