/*
 * Shows the about screen: a toolbar titled from a string resource whose back arrow closes the
 * activity, a fixed version label, and three rows that each open WebActivity. Every row passes the
 * page address under the extra key "data" and a display title under "data1".
 */
package com.ixbeno.ui.setting.about

import android.os.Bundle
import com.torririx.base.util.ex.getString
import com.ixbeno.PRIVACY_POLICY
import com.ixbeno.R
import com.ixbeno.TERM_OF_SERVICE
import com.ixbeno.databinding.AcAboutBinding
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import org.jetbrains.anko.startActivity

class AboutActivity : BaseActivity<NoViewModel, NoModel>() {


    override val layoutId = R.layout.ac_about
    override val viewModel = NoViewModel()
    private lateinit var binding: AcAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that any base-class setup that reaches
        // initView finds it set; reading the lateinit binding earlier would throw.
        binding = AcAboutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbar.title = R.string.about.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        binding.version.text = "V8.0.0"
        binding.privacyPolicy.setOnClickListener {
            startActivity<WebActivity>("data" to PRIVACY_POLICY,"data1" to R.string.privacy_policy.getString())
        }
        binding.termsOfServices.setOnClickListener {
            startActivity<WebActivity>("data" to TERM_OF_SERVICE,"data1" to R.string.term_of_service.getString())
        }
        binding.gdpr.setOnClickListener {
            startActivity<WebActivity>("data" to "https://cdn.example/protocol/GDPR_app.html","data1" to "GDPR")
        }
    }
}
