/*
 * Shows eight selectable contact-info types, labels them from a string array, and reacts to the
 * first tap on any row. The integer "data" extra decides what happens to the tapped index: it is
 * posted as AddContactType, passed to a new ContactInfoActivity, or posted as ChooseContactType.
 * The screen then finishes.
 */
package com.ixbeno.ui.contact

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.databinding.AcChooseContactInfoBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.AddContactType
import com.ixbeno.utils.ChooseContactType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.jetbrains.anko.startActivity

class SelectContactActivity : EmptyActivity() {
    private lateinit var binding: AcChooseContactInfoBinding
    override val layoutId = R.layout.ac_choose_contact_info

    // -2: add a contact type, -1: start a new contact info, >= 0: preselected type index
    private val type by lazy { intent.getIntExtra("data", -1) }

    private val layouts by lazy {
        listOf(
            binding.layout0,
            binding.layout1,
            binding.layout2,
            binding.layout3,
            binding.layout4,
            binding.layout5,
            binding.layout6,
            binding.layout7,
        )
    }

    private val texts by lazy {
        listOf(
            binding.type1,
            binding.type2,
            binding.type3,
            binding.type4,
            binding.type5,
            binding.type6,
            binding.type7,
            binding.type8,
        )
    }

    private val boxes by lazy {
        listOf(
            binding.checkbox0,
            binding.checkbox1,
            binding.checkbox2,
            binding.checkbox3,
            binding.checkbox4,
            binding.checkbox5,
            binding.checkbox6,
            binding.checkbox7,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = AcChooseContactInfoBinding.inflate(layoutInflater)
        // binding is assigned before super.onCreate because layouts, texts and boxes read it
        // lazily and would fail on an uninitialised lateinit.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.includeToolbar.toolbar.title = R.string.choose_contact_info.getString()
        binding.includeToolbar.toolbar.setNavigationOnClickListener { finish() }
        // type must be below 8 here, or boxes[type] throws.
        if (type >= 0) {
            boxes[type].isChecked = true
        }
        // zip stops at the shorter list, so if the array has more or fewer than eight entries, the
        // extra entries or the extra labels are ignored.
        texts.zip(R.array.contact_info_type_arr.getStringArr()).forEach { it.first.text = it.second }
        // take(1) handles only the first tap, and completing the flow then clears every row's
        // listener; it is the row index, 0 to 7.
        layouts.clicks().take(1).onEach {
            boxes.forEach { it.isChecked = false }
            boxes[it].isChecked = true
            // The 500 ms pause keeps the new check mark visible before the screen closes.
            delay(500)
            if (type == -2) {
                post(AddContactType(it))
            } else if (type == -1) {
                startActivity<ContactInfoActivity>("data" to arrayListOf(ContactInfo(it.toString(), "")))
            } else post(ChooseContactType(it))
            finish()
        }.launchIn(lifecycleScope)
    }
}
