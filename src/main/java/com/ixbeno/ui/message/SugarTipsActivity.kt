/*
 * Shows four guideline tips that the user must confirm before continuing. The agree button stays
 * disabled until all four switches are checked. Tapping it stores a "SugatTips" flag in
 * UserService.prefs and closes the screen. Back presses are ignored, so agreeing is the only way
 * out. When UserService.isDaddy is true, the tip texts are replaced with a second set of strings.
 */
package com.ixbeno.ui.message

import android.os.Bundle
import android.widget.CompoundButton

import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivitySugarTipsBinding
import com.ixbeno.ui.base.EmptyActivity

class SugarTipsActivity : EmptyActivity() {

    private lateinit var binding: ActivitySugarTipsBinding

    override val layoutId: Int
        get() = R.layout.activity_sugar_tips

    override fun onCreate(savedInstanceState: Bundle?) {
        // initView reads binding, and reading an unassigned lateinit property throws, so inflation
        // comes before super.onCreate.
        binding = ActivitySugarTipsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The button starts disabled because the listener only runs when a switch changes.
        binding.agree.isEnabled = false
        // One listener is shared by all four switches, so it rereads every switch rather than
        // using isChecked. Unchecking any one switch disables the button again.
        val listener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                binding.agree.isEnabled =
                    binding.backInfoSwitch.isChecked && binding.tryStaySwitch.isChecked && binding.trySellingSwitch.isChecked && binding.escortSwitch.isChecked
            }
        binding.backInfoSwitch.setOnCheckedChangeListener(listener)
        binding.tryStaySwitch.setOnCheckedChangeListener(listener)
        binding.trySellingSwitch.setOnCheckedChangeListener(listener)
        binding.escortSwitch.setOnCheckedChangeListener(listener)

        binding.agree.setOnClickListener {
            // If prefs is null the flag is not saved, but the screen still finishes.
            UserService.prefs?.edit()?.putBoolean("SugatTips", true)?.apply()
            finish()
        }


        // Otherwise the tip texts from the layout are left as they are.
        if (UserService.isDaddy) {
            binding.tip1.setText(R.string.this_is_a_dating_app)
            binding.tipDescription1.setText(R.string.it_s_about_relationships)

            binding.tip2.setText(R.string.dont_be_rude)
            binding.tipDescription2.setText(R.string.sudy_reserves)

            binding.tip3.setText(R.string.try_to_be_more_active)
            binding.tipDescription3.setText(R.string.sugar_babies_are_often_enthusiatic)

            binding.tip4.setText(R.string.relax_and_enjoy_the_attention)
            binding.tipDescription4.setText(R.string.you_are_more_popular_than_you_thought)
        }
    }

    override fun onBackPressed() {
        // Back is blocked; the screen closes only through the agree button.
    }
}
