/*
 * Shows recommendation categories as pages in a ViewPager with a custom row of tabs. The list of
 * category codes depends on UserService.isDaddy(): four codes or three. Each code, by its index,
 * picks a RecommendFragment, a tab icon and a title string. A page change listener keeps the title
 * and tab highlight in step with the current page. The starting page comes from the "data" intent
 * extra.
 */
package com.ixbeno.ui.recommend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityUserRecommendBinding
import com.ixbeno.databinding.IncludeUserRecommendBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecommendActivity : BaseActivity<NoViewModel, NoModel>() {

  private lateinit var binding: ActivityUserRecommendBinding
  override val viewModel = NoViewModel()
  override val layoutId: Int = R.layout.activity_user_recommend
  override fun onCreate(savedInstanceState: Bundle?) {
    binding = ActivityUserRecommendBinding.inflate(layoutInflater)
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

  /**
   * Read once when the activity is constructed. The order of codes sets the page order and is
   * matched to tabs by index.
   */
  private val types = if (UserService.isDaddy()) {
    listOf("2", "4", "1", "3")
  } else {
    listOf("7", "6", "5")
  }

  private val fragments by lazy {
    types.map {
      RecommendFragment.generate(it)
    }
  }
  /**
   * Always four entries, while types may hold only three. In that case the zip below stops after
   * three pairs, so tab4 gets no icon.
   */
  private val tabs by lazy {
    listOf(
      binding.tab1,
      binding.tab2,
      binding.tab3,
      binding.tab4
    )
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)

    // Keeps up to three pages on each side alive, so with at most four pages every fragment stays
    // loaded.
    binding.viewPager.offscreenPageLimit = 3
    setSupportActionBar(binding.toolbar)
    binding.toolbar.title = R.string.recommended_list.getString()
    binding.toolbar.setNavigationIcon(R.mipmap.ic_editprofile_back)
    binding.toolbar.setNavigationOnClickListener { finish() }

    binding.tab4.tab.visibility = if (UserService.isDaddy()) View.VISIBLE else View.GONE
    tabs.zip(types).forEach {
      when (it.second) {
        "1" -> it.first.tabImage.setImageResource(R.drawable.ic_user_recommend_contact)
        "2" -> it.first.tabImage.setImageResource(R.drawable.ic_user_recommend_photos_female)
        "7" -> it.first.tabImage.setImageResource(R.drawable.ic_user_recommend_photos_male)
        "3", "5" -> it.first.tabImage.setImageResource(R.drawable.ic_user_recommend_location)
        "4", "6" -> it.first.tabImage.setImageResource(R.drawable.ic_user_recommend_like)
      }
    }
    binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
      // The lazy list builds each fragment once, so every position always returns the same
      // instance.
      override fun getItem(position: Int): RecommendFragment = fragments[position]

      override fun getCount(): Int = fragments.size

    }
    binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      override fun onPageSelected(position: Int) {
        when (types[position]) {
          "1" -> binding.typeTitle.setText(R.string.start_chatting_immediately)
          "2", "7" -> binding.typeTitle.setText(R.string.wanna_view_more_photos)
          "3", "5" -> binding.typeTitle.setText(R.string.your_nearest_newbie)
          "4", "6" -> binding.typeTitle.setText(R.string.check_out_who_are_well_liked)
        }
        // Walks all four tabs, so a hidden tab4 is simply left unselected.
        tabs.forEachIndexed { index, includeUserRecommendBinding ->
          includeUserRecommendBinding.tab.isSelected = position == index
          val visibility = if (position == index) View.VISIBLE else View.INVISIBLE
          includeUserRecommendBinding.leftImage.visibility = visibility
          includeUserRecommendBinding.line.visibility = visibility
          includeUserRecommendBinding.triangle.visibility = visibility
        }
      }
    })

    // A missing extra, or a code from the other user type, gives -1. For example, "2" for a
    // non-daddy user ends the activity here.
    val index = types.indexOf(intent.getStringExtra("data"))
    if (index < 0) {
      finish()
      return
    }

    // Sets the title directly because ViewPager fires onPageSelected only when the page changes,
    // so a start at index 0 would leave it unset.
    when (intent.getStringExtra("data")) {
      "1" -> binding.typeTitle.setText(R.string.start_chatting_immediately)
      "2", "7" -> binding.typeTitle.setText(R.string.wanna_view_more_photos)
      "3", "5" -> binding.typeTitle.setText(R.string.your_nearest_newbie)
      "4", "6" -> binding.typeTitle.setText(R.string.check_out_who_are_well_liked)
    }
    // Highlights the start tab by hand for the same reason, then moves to the page without
    // animation after a short delay.
    lifecycleScope.launch {
      delay(50)
      tabs[index].tab.isSelected = true
      val visibility = View.VISIBLE
      tabs[index].leftImage.visibility = visibility
      tabs[index].line.visibility = visibility
      tabs[index].triangle.visibility = visibility
      binding.viewPager.setCurrentItem(index, false)
    }

    // Only tabs visible at this point get a click listener, so tab4 has none when it was hidden
    // above.
    tabs.forEachIndexed { index, includeUserRecommendBinding ->
      if (includeUserRecommendBinding.tab.visibility == View.VISIBLE) {
        includeUserRecommendBinding.tab.setOnClickListener {
          binding.viewPager.currentItem = index
        }
      }
    }

  }
}
