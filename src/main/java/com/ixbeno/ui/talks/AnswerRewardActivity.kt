/*
 * Full-screen reward notice drawn behind a transparent status bar. The close button is pushed down
 * by the status bar height and finishes the activity. The text shows the coin amount taken from
 * getParameters().
 */
package com.ixbeno.ui.talks

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.torririx.base.util.ex.getStatusBarHeight
import com.ixbeno.R
import com.ixbeno.getParameters
import com.ixbeno.databinding.ActivityAnswerRewardBinding
import com.ixbeno.ui.base.EmptyActivity

open class AnswerRewardActivity : EmptyActivity() {

    private lateinit var binding:ActivityAnswerRewardBinding

    override val layoutId = R.layout.activity_answer_reward

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAnswerRewardBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

    }

    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars, so the transparent
        // status bar shows the content behind it.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.statusBarColor = Color.TRANSPARENT
        super.initView(savedInstanceState)

        // Adds the status bar height to the existing top margin so the button stays clear of the
        // status bar. For example, 16 + 24 gives 40.
        binding.close.layoutParams = (binding.close.layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = ((binding.close.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + getStatusBarHeight() }
        binding.close.setOnClickListener { finish() }
        // Fills the get_10 string with sudytalks_answer_receive_coins.
        binding.line2.text = getString(R.string.get_10,getParameters().sudytalks_answer_receive_coins)
    }


}
