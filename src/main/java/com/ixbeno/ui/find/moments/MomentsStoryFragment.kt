/*
 * Shows four child pages in a ViewPager linked to a TabLayout whose tabs are custom TextViews.
 * While the user swipes, each label's text size moves between a normal and a selected size. The
 * post button appears only on the first page and the my-meetup button only on the fourth. Tapping
 * post asks for camera permission, checks posting rights through MomentsHelper, opens a photo
 * picker and passes the chosen photos to PostMomentsActivity. The fragments list backs both the
 * adapter and the scroll listener, so its order must match the tab titles.
 */
package com.ixbeno.ui.find.moments

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belnovia.addTo
import com.google.android.material.tabs.TabLayout
import com.torririx.base.util.ex.cameraPermission
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.px
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.FragmentMomentMainBinding
import com.ixbeno.ui.base.EmptyBaseFragment
import com.ixbeno.ui.meetup.MeetupFragment
import com.ixbeno.ui.meetup.MyMeetupActivity
import com.ixbeno.ui.talks.SugarTalksFragment
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.ui.common.PostMomentsActivity

import org.jetbrains.anko.startActivity

import kotlin.math.ceil

class MomentsStoryFragment : EmptyBaseFragment() {

    private lateinit var binding: FragmentMomentMainBinding

    override val layoutId: Int
        get() = R.layout.fragment_moment_main

    /**
     * Text sizes are in pixels, taken from dimension resources; sizeX is the extra size a label
     * gains when fully selected and is scaled by the swipe offset.
     */
    val normalSize = app.resources.getDimension(R.dimen.moments_tab_normal)
    val selectedSize = app.resources.getDimension(R.dimen.moments_tab_selected)
    val sizeX = selectedSize - normalSize

    /**
     * The instances are created once per host fragment and handed out by index; index 0 controls
     * the post button and index 3 the my-meetup button.
     */
    private val fragments = listOf(
        AllMomentsFragment(),
        StoryFragment(),
        SugarTalksFragment(),
        MeetupFragment()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMomentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun View.initLayout() {
        binding.viewPager.adapter = FindAdapter()
        // The limit equals the page count, so every page stays attached while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        // setupWithViewPager builds the tabs from the adapter, so initTabLayout must run after it
        // for getTabAt to find them.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        initTabLayout(binding.tabLayout, binding.viewPager)

        binding.filter.setImageResource(R.mipmap.ic_post)
        binding.filter.setOnClickListener {
            // The stream continues only when postMoments returns true; `it` is then the permission
            // result, and the picker opens only when it is granted.
            requireActivity().cameraPermission()
                .filter { MomentsHelper.postMoments(requireActivity(), PayRoute.MomentsListPost) }
                .subscribe {
                    if (it) {
                        val helper = TakePhotoHelper(this@MomentsStoryFragment)
                        UserService.isVip()
                        // PostMomentsActivity is started only when the picker returns at least one
                        // photo; an empty result does nothing.
                        helper.chooseMultiplePhoto(4, true) { list ->
                            if (list.isNotEmpty()) {
                                PostMomentsActivity.start(requireContext(), list)
                            }
                        }
                    }
                }.addTo(disposables)
        }

        binding.myMeetup.setOnClickListener {
            requireContext().startActivity<MyMeetupActivity>()
        }
    }

    private fun initTabLayout(tabLayout: TabLayout, viewPager: ViewPager) {
        val ss = arrayOf(
            R.string.moments.getString(),
            R.string.story.getString(),
            R.string.sugar_talks.getString(),
            R.string.meetup.getString()
        )
        (0 until ss.size).forEach {
            // Tab 0 starts in the selected style because the pager opens on the first page; the
            // rest start normal.
            val tab = tabLayout.getTabAt(it)
            val view = TextView(activity)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            if (it == 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
                view.setTextColor(R.color.c73.getColor())
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize)
                view.setTextColor(R.color.c4.getColor())
            }
            view.text = ss[it]
            view.setPadding(8.px.toInt(), 0, 8.px.toInt(), 10.px.toInt())
            tab?.customView = view
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Visibility is reset on every scroll callback from position, which is the page on
                // the left of the swipe, so both buttons hide as soon as a swipe moves off their
                // page.
                binding.filter.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.filterWord).visibility = binding.filter.visibility
                binding.myMeetup.visibility = if (position == 3) View.VISIBLE else View.GONE
                // An offset of zero means the pager rests on position, so that tab gets the
                // selected size and color and all others are reset.
                if (positionOffset == 0f) {
                    fragments.indices.forEach {
                        val tab = tabLayout.getTabAt(it)
                        val textView = tab?.customView as TextView?
                        textView?.run {
                            if (position == it) {
                                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
                                this.setTextColor(R.color.c73.getColor())
                            } else {
                                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize)
                                this.setTextColor(R.color.c4.getColor())
                            }
                        }
                    }
                } else {
                    // Example with position 1 and offset 0.25: p = 1.25, so start = 1 and end = 2.
                    // The start label gets normalSize + 0.75 × sizeX and the end label normalSize
                    // + 0.25 × sizeX. Their colors stay as they were until the swipe settles.
                    val p = position + positionOffset
                    val start = p.toInt()
                    val end = ceil(p).toInt()
                    val startTextView = tabLayout.getTabAt(start)?.customView as TextView
                    val endTextView = tabLayout.getTabAt(end)?.customView as TextView
                    startTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize + (1 - positionOffset) * sizeX)
                    endTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize + positionOffset * sizeX)
                    fragments.indices.forEach {
                        val tab = tabLayout.getTabAt(it)
                        val textView = tab?.customView as TextView?
                        textView?.run {
                            // Tabs outside the swiped pair are forced back to the normal style,
                            // which covers jumps across several pages.
                            if (start != it && end != it) {
                                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize)
                                this.setTextColor(R.color.c4.getColor())
                            }
                        }
                    }
                }
                // The mode is set again on every scroll callback as well as in onPageSelected.
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
        })
    }

    /**
     * With this behavior only the visible page reaches RESUMED, while the offscreen pages are held
     * at STARTED. getItem returns the shared instances rather than new ones.
     */
    inner class FindAdapter : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
