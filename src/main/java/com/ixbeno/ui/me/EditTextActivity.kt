/*
 * Shows a single-field text editor whose purpose comes from the intent: "data" picks which field
 * is edited, "data1" fills the starting text and "data2" says whether an empty value may be saved.
 * initView shapes the EditText, toolbar title and length limit for that field. A TextWatcher keeps
 * isEmpty current and rebuilds the menu, so onPrepareOptionsMenu can enable or disable the save
 * item. On save, the text is checked against the length limit and per-field rules, handed to post
 * as a field-specific object, and the screen finishes.
 */
package com.ixbeno.ui.me

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.databinding.AcChangeNameBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.SetAccount
import com.ixbeno.utils.SetAmounts
import com.ixbeno.utils.SetBank
import com.ixbeno.utils.SetDes
import com.ixbeno.utils.SetGreeting
import com.ixbeno.utils.SetIdealDate
import com.ixbeno.utils.SetName
import com.ixbeno.utils.SetOccupation
import com.ixbeno.utils.ex.setEnglishLength

class EditTextActivity : BaseActivity<NoViewModel, NoModel>() {

    companion object {
        const val DESCRIPTION = "description"
        const val ACCOUNT = "account"
        const val AMOUNTS = "amounts"
        const val IDEAL_DATE = "idealDate"
        const val BANK = "bank"
        const val NAME = "name"
        const val OCCUPATION = "occupation"
        const val GREETING_WORDS = "greeting"
    }

    private lateinit var binding: AcChangeNameBinding
    override val layoutId: Int = R.layout.ac_change_name

    override val viewModel = NoViewModel()

    /**
     * An unknown or missing type matches no branch in either when block, so the editor keeps its
     * default look with no limit, and save just finishes.
     */
    private val type: String by lazy {
        intent.getStringExtra("data") ?: ""
    }

    private val text: String by lazy {
        intent.getStringExtra("data1") ?: ""
    }

    /**
     * Defaults to true, so saving an empty field is allowed unless the caller passes false.
     */
    private val allowEmpty: Boolean by lazy {
        intent.getBooleanExtra("data2", true)
    }

    /**
     * Starts true but is overwritten in initView from the starting text, before the menu is first
     * prepared.
     */
    private var isEmpty = true

    /**
     * -1 means no length limit; otherwise it is the largest allowed text length, enforced both
     * while typing and again on save.
     */
    private var maxCount = -1
    /**
     * String resource id for the over-limit message, or -1 for none, so NAME (limit 16, no tip)
     * rejects a long value silently.
     */
    private var maxCountTip = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set before super.onCreate, because any call into initView during
        // super.onCreate would otherwise read an uninitialised lateinit binding and throw.
        binding = AcChangeNameBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isEmpty = text.isEmpty()
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        when (type) {
            DESCRIPTION -> {
                binding.editText.setSingleLine(false)
                maxCount = 1000
                maxCountTip = R.string._1000_characters_limited
                binding.includeToolbar.toolbar.title = R.string.self_description.getString()
                binding.editText.setLines(5)
            }
            ACCOUNT -> {
                binding.editText.setSingleLine(true)
                maxCount = -1
                maxCountTip = -1
                binding.includeToolbar.toolbar.title = R.string.account_no.getString()
                binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            AMOUNTS -> {
                binding.editText.setSingleLine(true)
                maxCount = -1
                maxCountTip = -1
                binding.includeToolbar.toolbar.title = R.string.amounts.getString()
                binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            IDEAL_DATE -> {
                binding.editText.setSingleLine(false)
                maxCount = 40
                maxCountTip = R.string._40_characters_limited
                binding.includeToolbar.toolbar.title = R.string.my_ideal_first_date.getString()
                binding.editText.setLines(5)
            }
            BANK -> {
                binding.editText.setSingleLine(true)
                maxCount = -1
                maxCountTip = -1
                binding.includeToolbar.toolbar.title = R.string.bank.getString()
            }
            NAME -> {
                binding.editText.setSingleLine(true)
                maxCount = 16
                maxCountTip = -1
                binding.includeToolbar.toolbar.title = R.string.name.getString()
            }
            OCCUPATION -> {
                binding.editText.setSingleLine(true)
                maxCount = -1
                maxCountTip = -1
                binding.includeToolbar.toolbar.title = R.string.occupation.getString()
            }
            GREETING_WORDS -> {
                binding.editText.setSingleLine(false)
                maxCount = 40
                maxCountTip = R.string._40_characters_limited
                binding.includeToolbar.toolbar.title = R.string.greeting_words.getString()
                binding.editText.setLines(5)
            }
        }
        // The selection goes after the text so the cursor starts at the end of any existing value.
        binding.editText.setText(text)
        binding.editText.setSelection(text.length)

        // setEnglishLength only runs for fields with a limit; a field with a limit but no tip gets
        // an empty message.
        if (maxCount != -1) {
            binding.editText.setEnglishLength(
                maxCount,
                maxCountTip.takeIf { it != -1 }?.getString() ?: ""
            )
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit refreshes isEmpty and invalidates the menu, so the save item follows
                // the text as it changes.
                isEmpty = s.isNullOrEmpty()
                invalidateOptionsMenu()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ac_change_description, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Save is disabled only when empty values are forbidden and the field is empty; with
        // "data2" false and the field cleared, it turns grey.
        menu?.findItem(R.id.menu_ac_change_info_save)?.isEnabled = allowEmpty || !isEmpty
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.menu_ac_change_info_save) {
            // This local shadows the text property, so the rest of the method works on what is in
            // the field now, not on the starting text.
            val text = binding.editText.text.toString()
            // Example: NAME with 17 characters fails here because 17 > 16; the tip is -1, so no
            // toast is shown and the screen stays open.
            if (maxCount != -1 && text.length > maxCount) {

                if (maxCountTip != -1) {
                    post(ShowFailedToast(maxCountTip.getString()))
                }
                return false
            }
            when (type) {
                DESCRIPTION -> {
                    post(SetDes(text))
                }
                ACCOUNT -> {
                    post(SetAccount(text))
                }
                AMOUNTS -> {
                    post(SetAmounts(text))
                }
                IDEAL_DATE -> {
                    post(SetIdealDate(text))
                }
                BANK -> {
                    post(SetBank(text))
                }
                NAME -> {
                    // Together with the limit check above, a saved name must be 2 to 16 characters
                    // long.
                    if (text.length < 2) {
                        post(ShowFailedToast(R.string.username_less_than_2.getString()))
                        return false
                    }
                    post(SetName(text))
                }
                OCCUPATION -> {
                    post(SetOccupation(text))
                }
                GREETING_WORDS -> {
                    // A greeting must not be empty even when "data2" allows empty values, because
                    // the save item can still be tapped.
                    if (text.isEmpty()) {
                        post(ShowFailedToast(R.string.say_something.getString()))
                        return false
                    }
                    post(SetGreeting(text))
                }
            }
            finish()
        }
        // Returns true for every item, including items other than save, whatever super returned.
        return true
    }
}
