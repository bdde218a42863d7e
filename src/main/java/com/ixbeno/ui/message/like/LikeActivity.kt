/*
 * Hosts two tabs of liked users under a toolbar whose navigation action closes the screen. Pages
 * and tab titles come from two parallel lists read by a fragment pager adapter. An upgrade button
 * opening the premium dialog is shown only to users who are not VIP.
 */
package com.ixbeno.ui.message.like

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentPagerAdapter
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.LikeMeUser
import com.ixbeno.databinding.AcSugarsBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute

class LikeActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: AcSugarsBinding
    override val layoutId: Int = R.layout.ac_sugars
    override val viewModel = NoViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the lateinit binding is already set if the base class
        // reaches initView during that call.
        binding = AcSugarsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbar.setTitle(R.string.like.getString())
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        // This order must match tabList: position 0 is the likes-me list and position 1 the i-like
        // list, and both lists must stay the same length.
        val fragmentList = arrayOf<BaseRequestListFragment<LikeMeUser>>(LikeMeFragment(), ILikeFragment()).asList()
        val tabList = listOf(
            R.string.likes_me.getString(),
            R.string.i_like.getString()
        )
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragmentList[position]

            override fun getCount() = fragmentList.size

            override fun getPageTitle(position: Int) = tabList[position]
        }
        // Runs after the adapter is set so the tabs take their labels from getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.upgrade.isVisible = !UserService.isVip()
        binding.upgrade.setOnClickListener {
            showPremiumDialog(
                cancelable = true,
                route = PayRoute.LikeMeUpgrade
            )
        }
    }
}
