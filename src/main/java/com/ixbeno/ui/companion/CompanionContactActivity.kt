/*
 * Lets the user enter one companion contact, either email or phone, and publish it as an
 * AddContactInfo event before closing. The starting type and text come from intent extras. A later
 * ChooseContactType event can switch the type, which updates the label and the keyboard input
 * type. A text watcher gates the save button: type 0 needs non-empty text that passes isEmail, and
 * other types only need non-empty text.
 */
package com.ixbeno.ui.companion

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.belnovia.addTo
import com.torririx.base.util.ex.isEmail
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.stringArr
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.databinding.ActivityCompanionContactBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.AddContactInfo
import com.ixbeno.utils.ChooseContactType
import org.jetbrains.anko.startActivity

class CompanionContactActivity : EmptyActivity() {

    override val layoutId = R.layout.activity_companion_contact

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so it already exists if the base class
        // reaches initView during creation.
        binding = ActivityCompanionContactBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private lateinit var binding: ActivityCompanionContactBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        contactType = initContactType

        supportActionBar?.title = R.string.add_companion_contact.string

        // Only indexes 0 and 1 set an input type, so any other index keeps whatever input type the
        // layout defines.
        if (contactType == 0) {
            binding.content.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (contactType == 1) {
            binding.content.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE
        }
        // contactType must be a valid index into types, or this lookup fails.
        binding.type.text = types[contactType]
        binding.content.setText(initContactContent)

        binding.content.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (contactType == 0) {
                        binding.save.isEnabled = s.isNotEmpty() && s.toString().isEmail
                    } else {
                        binding.save.isEnabled = s.isNotEmpty()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.save.setOnClickListener {
            if (binding.content.text.isNotEmpty()) {
                // The type is sent as its index string, so a phone entry becomes ContactInfo("1",
                // text).
                post(AddContactInfo(listOf(ContactInfo(contactType.toString(), binding.content.text.toString()))))
                finish()
            }
        }
    }

    private val types by lazy { R.array.companion_contact_info_type_arr.stringArr }

    /**
     * A missing or non-numeric "data" extra falls back to type 0. For example, "1" gives 1 and "x"
     * gives 0.
     */
    private val initContactType by lazy { intent.getStringExtra("data")?.toIntOrNull() ?: 0 }
    private val initContactContent by lazy { intent.getStringExtra("data1") ?: "" }

    private var contactType: Int = 0

    override fun initBinding() {
        // Each event replaces the current type, and the subscription is added to disposables
        // together with the activity's other subscriptions.
        ChooseContactType::class.java.toObservable().subscribe {
            contactType = it.type

            // After a type change, save is enabled for any non-empty text, without the email check
            // that the watcher applies.
            binding.save.isEnabled = binding.content.text.toString().isNotEmpty()

            binding.type.text = types[it.type]

            when (it.type) {
                0 -> binding.content.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                1 -> binding.content.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE
            }
        }.addTo(disposables)
    }

    companion object {
        /**
         * Pass the type as a numeric string and the prefilled text; the screen reads them back
         * from the "data" and "data1" extras.
         */
        fun start(context: Context, contactType: String, contactContent: String) =
            context.startActivity<CompanionContactActivity>("data" to contactType, "data1" to contactContent)
    }
}
