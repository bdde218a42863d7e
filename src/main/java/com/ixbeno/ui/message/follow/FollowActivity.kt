/*
 * Shows a screen with a toolbar and two tabs, one for followers and one for followed users. Each
 * tab is a list fragment inside a ViewPager. Non-VIP users also see an upgrade button that opens
 * the premium dialog.
 */
package com.ixbeno.ui.message.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.FollowMeUser
import com.ixbeno.databinding.AcSugarsBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute

class FollowActivity : BaseActivity<NoViewModel, NoModel>() {

    private lateinit var binding: AcSugarsBinding

    override val layoutId: Int
        get() = R.layout.ac_sugars

    override val viewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that binding is ready before initView reads it.
        binding = AcSugarsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.toolbarLayout.toolbar.title = R.string.follow.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }


        // Position 0 is FollowMeFragment and position 1 is IFollowFragment.
        val fragments: List<BaseRequestListFragment<FollowMeUser>> =
            listOf(FollowMeFragment(), IFollowFragment())
        // Titles are matched to fragments by index, so this order must match the fragments list.
        val titles = listOf(R.string.follower.getString(), R.string.following.getString())
        binding.viewPager.adapter =
            object :
                FragmentPagerAdapter(supportFragmentManager) {
                // For example, position 0 gets the follower title and position 1 the following
                // title.
                override fun getPageTitle(position: Int) = titles[position]
                override fun getCount() = fragments.size
                override fun getItem(position: Int) = fragments[position]
            }
        // The tabs take their labels from getPageTitle on the adapter.
        binding.tabs.setupWithViewPager(binding.viewPager)

        // Visibility is set only once here. If VIP status changes while the screen is open, the
        // button does not update.
        binding.upgrade.visibility = if (UserService.isVip) View.GONE else View.VISIBLE
        binding.upgrade.setOnClickListener {
            // The dialog can be dismissed, and PayRoute.FollowMeUpgrade is passed as its route.
            showPremiumDialog(this, isCancelable = true, payRoute = PayRoute.FollowMeUpgrade)
        }
    }
}
