/*
 * Shows a web page inside the app, taking its address from the "data" intent extra, the toolbar
 * title from "data1" and an ads flag from "data2". A WebViewClient keeps http and https links in
 * the view, opens mailto links with an email intent and hands any other scheme to the system. The
 * last link it handled is kept in url, which the back handler reads to decide between closing the
 * activity and stepping back through the view's history. A feedback button appears only when the
 * starting address equals FAQ_URL.
 */
package com.ixbeno.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torririx.base.util.ex.getString
import com.ixbeno.FAQ_URL
import com.ixbeno.R
import com.ixbeno.contactSudyId
import com.ixbeno.databinding.AcWebviewBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.rong.IMUtil
import org.jetbrains.anko.email

class WebActivity : BaseActivity<NoViewModel, NoModel>() {

    // Data binding
    private lateinit var binding: AcWebviewBinding

    // Basic
    override val layoutId = R.layout.ac_webview
    override val viewModel: NoViewModel = NoViewModel()

    /**
     * Both extras are read lazily, on first use in initView or checkEnterUI, once the intent is
     * available.
     */
    private val pageTitle by lazy { intent.getStringExtra("data1") }
    private val ads by lazy { intent.getBooleanExtra("data2", false) }
    /**
     * Starts empty so the back handler's string checks work even before initView assigns it.
     */
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = AcWebviewBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.title = pageTitle
        url = intent.getStringExtra("data")?:""

        // This is an exact string match, so FAQ_URL with an extra query string does not show the
        // button.
        if (url == FAQ_URL) {
            binding.feedback.visibility = View.VISIBLE
            binding.feedback.setOnClickListener { onFeedbackClick(it) }
        } else
            binding.feedback.visibility = View.GONE

        // Enable use of viewport meta tag
        val webSettings = binding.webview.settings
        webSettings.useWideViewPort = true

        // Enables Javascript
        webSettings.javaScriptEnabled = true

        // With this, we can stay in app and not open another browser
        binding.webview.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Every branch returns true, so the view never navigates on its own, and http and
            // https pages load only through the explicit loadUrl below.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                when {
                    url.startsWith("mailto:") -> email(url.removePrefix("mailto:"))

                    url.startsWith("http://") || url.startsWith("https://") -> {
                        // Upper-casing makes the match case-insensitive, so ".../gdpr.html"
                        // matches. The title stays unchanged when the activity was opened on the
                        // FAQ page.
                        if (url.toUpperCase().contains("GDPR") && intent.getStringExtra("data") != FAQ_URL)
                            actionBarTitle = "GDPR"

                        view?.loadUrl(url)
                    }

                    else -> {
                        val uri = Uri.parse(url)
                        if (url.startsWith("market://")) {
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            try {
                                // getPackageInfo throws NameNotFoundException when the package is
                                // absent. In that case setPackage is skipped and any app that can
                                // view the market link may handle it.
                                packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES)
                                intent.setPackage("com.android.vending")
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                            }

                            try {
                                startActivity(intent)
                            } catch (ex: ActivityNotFoundException) {
                            }
                        } else {
                            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                            try {
                                startActivity(viewIntent)
                            } catch (ex: ActivityNotFoundException) {
                            }
                        }
                        // Other schemes are handed off without remembering the url
                        return true
                    }
                }

                // Only mailto and http or https links reach this line, so a "mailto:" string can
                // also become the remembered url.
                this@WebActivity.url = url
                return true
            }
        }

        // The client is already set here, so links followed from the first page are routed through
        // it.
        url?.run{
            binding.webview.loadUrl(this)
        }
    }

    private fun onFeedbackClick(view: View) {
        IMUtil.startPrivate(this, contactSudyId, R.string.feedback.getString())
    }

    override fun onBackPressed() {
        when {
            // Lower-casing makes these checks case-insensitive, so a url containing "Verify"
            // closes the activity even when there is history.
            url.toLowerCase().contains("gift") -> super.onBackPressed()
            url.toLowerCase().contains("verify") -> super.onBackPressed()

            // Check to see if there is a history for a webview
            binding.webview.canGoBack() -> {
                // goBack does not update url, so this check and later ones still see the last link
                // the client handled.
                if (url.toLowerCase().contains("gdpr") && intent.getStringExtra("data") != FAQ_URL)
                    actionBarTitle = R.string.privacy_policy.getString()

                binding.webview.goBack()
            }

            else -> super.onBackPressed()
        }
    }

    override fun checkEnterUI() {
        // When the ads flag is true, the base class check is skipped entirely.
        if (!ads) super.checkEnterUI()
    }
}
