/*
 * Hosts three moments pages in a `ViewPager` with a tab strip, where each tab is a custom
 * `TextView`. The text size and colour of each tab follow the swipe position. The post button runs
 * a chain in order: first camera permission, then the `MomentsHelper` posting check, then a photo
 * picker, and only then does it open `PostMomentsActivity`. The page list and the tab labels must
 * stay in the same order.
 */
package com.ixbeno.ui.find.moments

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.belnovia.addTo
import com.google.android.material.tabs.TabLayout
import com.torririx.base.util.ex.cameraPermission
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.FragmentFindMainBinding
import com.ixbeno.ui.base.EmptyBaseFragment
import com.ixbeno.ui.common.PostMomentsActivity
import com.ixbeno.ui.find.FindAdapter
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.pay.PayRoute
import kotlin.math.ceil
import android.os.Bundle

class MomentsMainFragment : EmptyBaseFragment() {

    private lateinit var binding: FragmentFindMainBinding
    override val layoutId = R.layout.fragment_find_main

    /**
     * The order is hot, nearby, new, which matches the labels in `array`. These instances are
     * created along with this fragment and handed to `FindAdapter`.
     */
    internal val fragments: List<MomentsFragment> = listOf(
        HotMomentsFragment(),
        MomentsFragment().also {
            it.arguments = bundleOf(Pair("data", "2"))
        },
        MomentsFragment().also {
            it.arguments = bundleOf(Pair("data", "1"))
        })

    /**
     * The labels are resolved once, when the fragment is constructed.
     */
    private val array = arrayOf(R.string.hot.getString(), R.string.nearby.getString(), R.string.new_.getString())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFindMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun View.initLayout() {
        binding.viewPager.adapter = FindAdapter(this@MomentsMainFragment, fragments)
        // A limit of 4 is more than the three pages, so no page is ever released while swiping.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // `setupWithViewPager` has to run first, because it creates the tabs that `initTabLayout`
        // fetches with `getTabAt`.
        initTabLayout(binding.tabLayout, binding.viewPager)
        binding.filter.apply {
            setImageResource(R.mipmap.ic_post)
            binding.root.findViewById<TextView>(R.id.filterWord).setText(R.string.post)
            setOnClickListener {
                // The chain only reaches `subscribe` when `postMoments` returns true. The `if`
                // then checks the permission result itself. The subscription is added to
                // `disposables`.
                cameraPermission(requireActivity())
                    .filter { MomentsHelper.postMoments(requireActivity(), PayRoute.MomentsListPost) }
                    .subscribe {
                        if (it) {
                            val helper = TakePhotoHelper(this@MomentsMainFragment)
                            UserService.isVip()
                            // Lets the user pick up to 4 photos. An empty selection does not open
                            // the post screen.
                            helper.chooseMultiplePhoto(4, true) { images ->
                                if (images.isNotEmpty())
                                    PostMomentsActivity.start(requireContext(), images)
                            }
                        }
                    }.addTo(disposables)
            }
        }
    }

    private fun initTabLayout(tabLayout: TabLayout, viewPager: ViewPager) {
        (0 until array.size).forEach {
            val tab = tabLayout.getTabAt(it)
            val tabText = TextView(activity)
            tabText.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            tabText.gravity = Gravity.BOTTOM or Gravity.CENTER
            if (it == 0) {
                tabText.textSize = 22f
                tabText.setTextColor(R.color.c1.getColor())
            } else {
                tabText.textSize = 15f
                tabText.setTextColor(R.color.c4.getColor())
            }
            tabText.text = array[it]
            tabText.setPadding(8.getPx().toInt(), 0, 8.getPx().toInt(), 10.getPx().toInt())
            tab?.customView = tabText
        }

        viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // An offset of 0 means the pager has settled: the tab at `position` gets the
                // selected style and every other tab gets the idle style.
                if (positionOffset == 0f) {
                    (0 until fragments.size).forEach {
                        val tab = tabLayout.getTabAt(it)
                        val tabText = tab?.customView as? TextView
                        if (tabText != null) {
                            if (position == it) {
                                tabText.textSize = 22f
                                tabText.setTextColor(R.color.c1.getColor())
                            } else {
                                tabText.textSize = 15f
                                tabText.setTextColor(R.color.c4.getColor())
                            }
                        }
                    }
                } else {
                    // The offset is below 1, so `from` equals `position` and `to` is the next
                    // page. For example, position 0 with offset 0.3 gives from 0 and to 1, with
                    // sizes 15 + 7 × 0.7 = 19.9 and 15 + 7 × 0.3 = 17.1. Only the sizes change in
                    // this branch; the colours stay the same.
                    val from = (position + positionOffset).toInt()
                    val to = ceil(position + positionOffset).toInt()
                    val fromTab = (tabLayout.getTabAt(from)?.customView as TextView)
                    val toTab = (tabLayout.getTabAt(to)?.customView as TextView)
                    fromTab.textSize = 15f + 7 * (1 - positionOffset)
                    toTab.textSize = 15f + 7 * positionOffset
                    (0 until fragments.size).forEach {
                        val tab = tabLayout.getTabAt(it)
                        val tabText = tab?.customView as? TextView
                        // Tabs that are not part of the current swipe are put back in the idle
                        // style.
                        if (tabText != null && from != it && to != it) {
                            tabText.textSize = 15f
                            tabText.setTextColor(R.color.c4.getColor())
                        }
                    }
                }
                // Scrollable mode is set again on every scroll callback and on every page
                // selection.
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }

            override fun onPageSelected(position: Int) {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
