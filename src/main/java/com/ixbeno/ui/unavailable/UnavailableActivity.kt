/*
 * Shows a screen the user cannot back out of, with their circular avatar, their real name and a
 * single button that opens profile editing. The screen finishes itself when the observable taken
 * from EditUnavaibleProfile's class emits. The companion flag is true from initView until
 * onDestroy, so other code can check whether this screen is up. Every subscription goes into
 * disposables, so it ends with the activity.
 */
package com.ixbeno.ui.unavailable

import android.os.Bundle
import com.belnovia.addTo
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.AcUnavailableProfileBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.me.EditProfileActivity
import com.ixbeno.utils.EditUnavaibleProfile
import com.ixbeno.utils.ex.GlideBuilder

class UnavailableActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: AcUnavailableProfileBinding
    override val layoutId: Int = R.layout.ac_unavailable_profile
    override val viewModel = NoViewModel()

    companion object {
        // True while this screen is shown
        var isInUnavailableActivity = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the lateinit binding is already set when later setup
        // code reads it.
        binding = AcUnavailableProfileBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isInUnavailableActivity = true
        setSupportActionBar(binding.toolbar)
        // Hides the up arrow, which matches the no-op onBackPressed, so the toolbar offers no way
        // out either.
        binding.toolbar.navigationIcon = null
        binding.toolbar.title = R.string.unavailable_profile.getString()
        // With no signed-in user, the avatar URL and name are both null, so the name view shows
        // empty text.
        GlideBuilder(binding.avatar, UserService.user?.avatar).apply {
            circleCrop()
            build()
        }
        binding.name.text = UserService.user?.realname
        binding.edit.setOnClickListener {
            // The result of the edit screen is ignored; only the subscription's lifetime is tied
            // to disposables.
            EditProfileActivity.start(this, false, true).subscribe().addTo(disposables)
        }
        EditUnavaibleProfile::class.java.toObservable().subscribe {
            finish()
        }.addTo(disposables)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset only here, so the flag stays true while the screen is stopped but not yet
        // destroyed.
        isInUnavailableActivity = false
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
