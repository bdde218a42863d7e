/*
 * Screen with a fixed layout whose only behavior is closing itself when the ok view is tapped.
 */
package com.ixbeno.ui.companion

import android.os.Bundle
import android.view.View
import com.ixbeno.R
import com.ixbeno.ui.base.EmptyActivity
import org.jetbrains.anko.find

class CompanionCertifingActivity : EmptyActivity() {

    override val layoutId = R.layout.activity_companion_cerifing

    override fun initView(savedInstanceState: Bundle?) {
        find<View>(R.id.ok).setOnClickListener { finish() }
    }
}
