/*
 * Hosts the find screen: a ViewPager of five child fragments under a TabLayout whose tabs are
 * custom TextViews. At rest the current tab is shown large in c73, and during a swipe the two
 * neighbouring tabs change size. The filter button opens FindFilterActivity on the first two pages
 * and jumps back to page 0 from the others; the page listener swaps its icon to match. When the
 * "GetLocation" preference is 1, initBindLayout fetches location user counts into the cache that
 * FindFilterViewModel reads when it is built.
 */
package com.ixbeno.ui.find

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belnovia.AFViewModel
import com.belnovia.IModel
import com.belnovia.addTo
import com.google.android.material.tabs.TabLayout
import com.torririx.base.BaseFragment
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getStringArr
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.GetFilterLocation
import com.ixbeno.databinding.FragmentFindMainBinding
import com.ixbeno.ui.find.hot.HotFragment
import com.ixbeno.ui.find.ranking.RankingFragment
import org.jetbrains.anko.startActivity
import kotlin.math.ceil

class FindFragment : BaseFragment<FindViewModel, FindModel>() {

    override val layoutId = R.layout.fragment_find_main

    override val viewModel = FindViewModel()

    /**
     * Page order matters. Indexes 0 and 1 are the pages where the filter button opens the filter
     * screen, and the listener loops over exactly indexes 0 to 4.
     */
    private val fragments: MutableList<BaseFragment<out AFViewModel<out IModel>, out IModel>> =
            buildList<BaseFragment<out AFViewModel<out IModel>, out IModel>> {
                add(HotFragment())
                add(NearbyUsersFragment())
                add(ChipVerifyUsersFragment())
                add(ChipPremiumUsersFragment())
                add(RankingFragment())
            }.toMutableList()

    /**
     * Titles are matched to tabs by index, so this array must follow the same order as fragments.
     */
    private var tabTitles = R.array.new_sudy_tabs_arr.getStringArr()
    /**
     * Updated by onPageSelected to the index of the last selected page.
     */
    var currentPage = 0
    lateinit var binding: FragmentFindMainBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFindMainBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun View.initLayout() {

        binding.run {
            viewPager.adapter = FindAdapter(this@FindFragment, fragments)
            // With five pages, a limit of 5 keeps every other page alive instead of recreating it
            // on each swipe.
            viewPager.offscreenPageLimit = 5
            tabLayout.setupWithViewPager(viewPager)

            initTabLayout(tabLayout, viewPager)

            // The icon set in onPageSelected shows which of these two actions a tap performs.
            filter.setOnClickListener {
                if (viewPager.currentItem < 2) {
                    activity?.startActivity<FindFilterActivity>()
                }else {
                    viewPager.setCurrentItem(0,true)
                }
            }
        }

    }

    override fun View.initBindLayout() {
        val basePrefs = UserService.prefs
        if (basePrefs != null && basePrefs.getInt("GetLocation", 2) == 1) {
            // The reply is written to the location cache and not held here. FindFilterViewModel
            // picks it up only the next time it is constructed.
            GetFilterLocation().request()
                    .subscribe {
                        GetFilterLocation().cache.write(it)
                    }.addTo(disposables)
        }

    }

    private fun initTabLayout(tabLayout: TabLayout, viewPager: ViewPager) {
        // getTabAt returns null past the last tab, and the safe call then skips attaching the
        // view.
        for (i in 0 until tabTitles.size) {
            val tabAt = tabLayout.getTabAt(i)
            val textView = TextView(activity)
            textView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            // Tab 0 starts in the selected style because the pager opens on page 0.
            if(i == 0){
                textView.setTextSize(22F)
                textView.setTextColor(R.color.c73.getColor())
            }else{
                textView.setTextSize(15F)
                textView.setTextColor(R.color.c4.getColor())
            }
            textView.text = tabTitles[i]
            textView.setPadding(8.getPx().toInt(), 0, 8.getPx().toInt(), 10.getPx().toInt())
            tabAt?.customView = textView
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                // An offset of 0 means the pager is at rest: the tab at position gets the selected
                // style and every other tab the plain one.
                if (positionOffset == 0f) {
                    for (i in 0 until 5) {
                        val tab = tabLayout.getTabAt(i)
                        val textView = tab?.customView as TextView?
                        if(textView != null){
                            if(position == i) {
                                textView.setTextSize(22F)
                                textView.setTextColor(R.color.c73.getColor())
                            }else{
                                textView.setTextSize(15F)
                                textView.setTextColor(R.color.c4.getColor())
                            }
                        }
                    }
                } else {
                    // from is the page being left and to is the page being approached. For
                    // example, position 1 with offset 0.25 gives from 1 and to 2. Their sizes
                    // become 15 + 7 × 0.75 = 20.25 and 15 + 7 × 0.25 = 16.75.
                    val from = (position + positionOffset).toInt()
                    val to = ceil((position + positionOffset).toDouble()).toInt()
                    var baseTabTextView: TextView? = tabLayout.getTabAt(from)?.customView as TextView
                    var tabTextView: TextView? = tabLayout.getTabAt(to)?.customView as TextView
                    baseTabTextView?.setTextSize(15f + (7 * (1f - positionOffset)))
                    tabTextView?.setTextSize(15f + (7 *positionOffset))
                    // Only tabs outside the pair being swiped are reset. The pair keeps its
                    // colours until the pager comes to rest.
                    for (i in 0 until 5) {
                        val tab = tabLayout.getTabAt(i)
                        val textView = tab?.customView as TextView?
                        if (textView != null && from != i && to != i) {
                            textView.setTextSize(15F)
                            textView.setTextColor(R.color.c4.getColor())
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Pages 0 and 1 show the filter icon and later pages show the back icon, matching
                // the click handler's index check.
                if (position < 2) {
                    binding.filter.setImageResource(R.mipmap.ic_sudy_filter)
                } else {
                    binding.filter.setImageResource(R.mipmap.ic_sudy_filter_back)
                }
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

}
