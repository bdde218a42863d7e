/*
 * Hosts a tabbed pager of three ranking lists: two RankingListFragment instances created with
 * types "1" and "2", followed by a WeeklyFragment. initView builds the fragment list and hands it
 * to a FragmentStateAdapter. TabLayoutMediator then titles each tab from the ranking_arr string
 * array by pager position. The binding is assigned in onCreateView, and initView reads it, so
 * onCreateView must have run first.
 */
package com.ixbeno.ui.find.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.databinding.FragmentRankingBinding
import com.ixbeno.content.BaseContent
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.EmptyBaseFragment

class RankingFragment : EmptyBaseFragment() {

    override val layoutId = R.layout.fragment_ranking


    private lateinit var binding: FragmentRankingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(layout: View) {
        super.initView(layout)
        // Titles are looked up by pager position, so this array needs at least as many entries as
        // the fragment list (three). The order of its entries must match the order of the
        // fragments.
        val array = getStringArr(R.array.ranking_arr)
        // These fragments are created once per initView call, and createFragment returns the same
        // instances by index rather than building new ones.
        val list: List<BaseRequestListFragment<out BaseContent>> = listOf(RankingListFragment.instance("1")
            , RankingListFragment.instance("2"), WeeklyFragment())
        binding.viewPager.adapter = object : FragmentStateAdapter(this@RankingFragment) {
            override fun getItemCount(): Int = list.size

            override fun createFragment(position: Int) = list[position]

        }
        binding.tabs.let { tablayout ->
            binding.viewPager.let { viewpager ->
                TabLayoutMediator(tablayout, viewpager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = array[position]
                }).attach()
            }
        }
        // With only three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild or reload them.
        binding.viewPager.offscreenPageLimit = 3
    }
}
