/*
 * Shows a fixed pending screen for beauty verification: the layout comes from view binding, and
 * initView only sets the toolbar title from a string resource and makes the navigation button
 * close the activity. There is no data loading or view-model work.
 */
package com.ixbeno.ui.verify

import android.os.Bundle
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.databinding.ActivityBeautyVerifyPaddingBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel

class BeautyVerifyPendingActivity : BaseActivity<NoViewModel, NoModel>() {
    override val layoutId = R.layout.activity_beauty_verify_padding
    override var viewModel = NoViewModel()
    private lateinit var binding: ActivityBeautyVerifyPaddingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so initView, which reads it, finds it
        // ready if the base class calls initView from there.
        binding = ActivityBeautyVerifyPaddingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbar.title = R.string.beauty_verification.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
