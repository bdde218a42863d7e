/*
 * Screen for editing a companion's language and occupation, seeded from the "data" and "data1"
 * intent extras. Tapping a row opens LanguagesActivity or EditTextActivity, and their answers come
 * back as SetLanguage and SetOccupation events subscribed in initBinding. Save posts SetSkills
 * with the raw language value and the occupation text, then closes the screen.
 */
package com.ixbeno.ui.companion

import android.content.Context
import android.os.Bundle

import com.belnovia.addTo
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.databinding.ActivityCompanionLanguageOccupationBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.me.EditTextActivity
import com.ixbeno.ui.profile.languages.LanguagesActivity
import com.ixbeno.utils.SetLanguage
import com.ixbeno.utils.SetOccupation
import com.ixbeno.utils.SetSkills
import com.ixbeno.utils.ex.localLanguage

import kotlin.properties.Delegates

import org.jetbrains.anko.startActivity

class CompanionSkillActivity : EmptyActivity() {

    override val layoutId = R.layout.activity_companion_language_occupation

    /**
     * A missing extra becomes an empty string.
     */
    private val initLanguage: String by lazy { intent.getStringExtra("data") ?: "" }
    private val initOccupation: String by lazy { intent.getStringExtra("data1") ?: "" }

    /**
     * Holds the unconverted language value. Every assignment shows its localLanguage() form and
     * recomputes whether save is enabled. SetSkills receives this raw value, not the displayed
     * text.
     */
    private var originLanguage: String by Delegates.observable("") { _, _, new ->
        binding.language.text = new.localLanguage()
        binding.save.isEnabled = binding.language.text.isNotEmpty() && binding.occupation.text.isNotEmpty()
    }

    private lateinit var binding: ActivityCompanionLanguageOccupationBinding

    override var actionBarTitle: String? = ""
    /**
     * The binding is inflated before super.onCreate, so it is already set if the base onCreate
     * reaches initView or initBinding. Both of those use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCompanionLanguageOccupationBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigning through the delegate runs its observer, so the language view is filled from
        // the start.
        originLanguage = initLanguage

        binding.occupation.text = initOccupation

        binding.languageLayout.setOnClickListener {
            // The displayed, localized text is passed as "data", not originLanguage.
            startActivity<LanguagesActivity>("data" to binding.language.text, "data1" to 3, "data2" to false)
        }

        binding.occupationLayout.setOnClickListener {
            startActivity<EditTextActivity>(
                "data" to "occupation",
                "data1" to binding.occupation.text,
                "data2" to false
            )
        }

        binding.save.setOnClickListener {
            // Save does nothing unless both fields have text, matching the enabled rule.
            if (binding.language.text.isEmpty() || binding.occupation.text.isEmpty()) return@setOnClickListener
            post(SetSkills(originLanguage, binding.occupation.text.toString()))
            finish()
        }

    }

    override fun initBinding() {
        // Both subscriptions are added to disposables, so they end with that container.
        SetLanguage::class.java.toObservable().subscribe {
            originLanguage = it.language
        }.addTo(disposables)

        SetOccupation::class.java.toObservable().subscribe {
            // Occupation is a plain view field with no delegate, so the save state is recomputed
            // here by hand.
            binding.occupation.text = it.occupation
            binding.save.isEnabled = binding.language.text.isNotEmpty() && binding.occupation.text.isNotEmpty()
        }.addTo(disposables)
    }

    companion object {

        /**
         * Puts language in "data" and occupation in "data1", the extras read by initLanguage and
         * initOccupation.
         */
        fun start(context: Context, language: String, occupation: String) {
            context.startActivity<CompanionSkillActivity>("data" to language, "data1" to occupation)
        }
    }
}
