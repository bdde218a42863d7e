/*
 * Edits up to three contact entries and uploads them. Each entry is shown as a row with a type
 * label, a text field and a delete button. The list arrives in the launching intent, and every
 * assignment to the observable `contacts` property re-renders the rows. Type changes and new rows
 * come back from SelectContactActivity as bus events, which are handled in initBinding. Text edits
 * are copied into the list as they happen. The submit menu item validates and uploads the list,
 * updates the cached profile, posts update events and closes the screen.
 */
package com.ixbeno.ui.contact

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.isEmail
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.UpdateContactInfo
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.databinding.AcContactInfoBinding
import com.ixbeno.dialog.SudyDialog
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.AddContactInfo
import com.ixbeno.utils.AddContactType
import com.ixbeno.utils.ChooseContactType
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import kotlin.properties.Delegates
import org.jetbrains.anko.internals.AnkoInternals

class ContactInfoActivity : BaseActivity<NoViewModel, NoModel>() {

    lateinit var binding: AcContactInfoBinding

    override val layoutId = R.layout.ac_contact_info

    companion object {
        /**
         * The list goes under "data" and the flag under "data1". The flag only picks which pay
         * route is recorded when a non-VIP user taps add while an entry already exists.
         */
        fun start(context: Context, available:Boolean,list: List<ContactInfo>) {
            AnkoInternals.internalStartActivity(context, ContactInfoActivity::class.java, arrayOf("data" to list , "data1" to available))
        }
    }

    override val viewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding has to exist before the base class sets up the views
        binding = AcContactInfoBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    internal val layouts by lazy {
        listOf(binding.layout1, binding.layout2, binding.layout3)
    }
    private val deletes by lazy {
        listOf(binding.delete1, binding.delete2, binding.delete3)
    }
    internal val types by lazy {
        listOf(binding.type1, binding.type2, binding.type3)
    }
    internal val contents by lazy {
        listOf(binding.content1, binding.content2, binding.content3)
    }
    internal val titles by lazy {
        R.array.contact_info_type_arr.getStringArr()
    }

    /**
     * The observer runs only on reassignment, not on in-place changes such as removeAt or indexed
     * set. It hides every row and then shows one row per entry, so the list must hold at most
     * three entries. Each type label is looked up in `titles` by the numeric string in
     * contact_info_type, so "1" shows titles[1]. Focus goes to the last entry's field, and the add
     * button hides once three entries exist.
     */
    internal var contacts : ArrayList<ContactInfo> by Delegates.observable(arrayListOf()){_, _, new->
        layouts.forEach { it.visibility = View.GONE }
        if (new.isNotEmpty()){
            new.forEachIndexed { index, contactInfo ->
                layouts[index].visibility = View.VISIBLE
                types[index].setText(titles[contactInfo.contact_info_type.toInt()])
                contents[index].setText(contactInfo.contact_info_content)
            }
            contents[new.lastIndex].requestFocus()

        }
        binding.add.isVisible = new.size<3
    }

    /**
     * This is the row whose type label was last tapped. While it is -1, ChooseContactType events
     * are ignored.
     */
    private var clickedIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.title = R.string.contact_info.getString()

        binding.includeToolbar.toolbar.setNavigationOnClickListener { finish() }

        val available = intent.getBooleanExtra("data1" , true)
        binding.add.setOnClickListener {

            // A non-VIP user may keep only one entry. With one or more present, tapping add
            // records a pay route and offers an upgrade instead of opening the selector.
            if(!UserService.isVip() && contacts.size > 0){
                if (available){
                    PayRouteManager.enter(PayRoute.EditProfileContactMore)
                }else{
                    PayRouteManager.enter(PayRoute.VoteOutContactMore)
                }
                SudyDialog.Builder(this@ContactInfoActivity)
                    .title(R.string.upgrade)
                    .content(R.string.upgrade_sudy_premium_to_upload_more)
                    .positiveText(R.string.upgrade)
                    .onPositive {
                        showPremiumDialog()
                    }.show()
                return@setOnClickListener
            }

            if (contacts.size < 3) {

                // Nothing is added to the list here. A new row appears only when an AddContactType
                // event arrives, as handled in initBinding.
                AnkoInternals.internalStartActivity(this@ContactInfoActivity, SelectContactActivity::class.java, arrayOf("data" to -2))
            }
        }

        // Assigning here triggers the first render. If the extra is missing, the list is empty and
        // all rows stay hidden.
        contacts = intent.getParcelableArrayListExtra("data") ?: arrayListOf()

        types.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                clickedIndex = index
                // This passes the position of the row's current label in `titles`, or -1 if the
                // label text matches no title.
                AnkoInternals.internalStartActivity(this@ContactInfoActivity, SelectContactActivity::class.java, arrayOf("data" to titles.indexOf(textView.text)))
            }
        }

        deletes.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                contacts.removeAt(index)
                // removeAt alone does not fire the delegate, so a copy is reassigned to re-render.
                // For example, deleting row 0 of [A, B] leaves [B]: B is drawn in row 0 and row 1
                // is hidden.
                contacts = ArrayList<ContactInfo>(contacts)
            }
        }

        contents.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // Fields of hidden rows lie beyond the list, so edits there are dropped. The
                    // observer's own setText also passes through here and writes back the same
                    // content.
                    if (index < contacts.size) contacts[index].contact_info_content = s.toString()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }


    }

    override fun initBinding() {
        super.initBinding()

        ChooseContactType::class.java.toObservable().subscribe {
            if (clickedIndex < 0) return@subscribe
            types[clickedIndex].text = titles[it.type]
            // An indexed set does not fire the delegate, which is why the label is updated
            // directly on the line above.
            contacts[clickedIndex] = contacts[clickedIndex].copy(contact_info_type = it.type.toString())
        }.addTo(disposables)

        AddContactType::class.java.toObservable().subscribe {
            // This appends an entry with the chosen type and empty content. The reassignment
            // re-renders the rows and focuses the new row's field.
            contacts = ArrayList<ContactInfo>(contacts+ContactInfo(it.type.toString(),""))
        }.addTo(disposables)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ac_edit_info_photo,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_ac_edit_info_photo_submit -> {
                uploadContactInfo()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun uploadContactInfo() {
        // Content is taken from the visible fields rather than from the list, so the latest text
        // is sent.
        val list = contacts.mapIndexed { index, contactInfo ->
            contactInfo.copy(contact_info_content = contents[index].text.toString())
        }
        list.forEach {
            // Entries of type "1" must pass isEmail, and any other entry must be non-empty. The
            // first failing entry shows a toast and aborts the upload.
            if (it.contact_info_type == "1" && !it.contact_info_content.isEmail()){
                ShowFailedToast(R.string.email_format_incorrect.getString()).post()
                return@uploadContactInfo
            }else if(it.contact_info_content.isEmpty()){
                ShowFailedToast(R.string.please_input_contact_info.getString()).post()
                return@uploadContactInfo
            }
        }
        // On success, only the contacts inside the cached profile pair's second element are
        // replaced. Then both events are posted and the screen closes. UserService.user must be
        // non-null at that point, or the `!!` throws.
        UpdateContactInfo(list).request().loading().catchError().subscribe {
            UserService.userProfile = UserService.userProfile?.let { it.first to it.second.copy(contacts = list) }
            AddContactInfo(list).post()
            UserUpdated(UserService.user!!).post()
            finish()
        }.addTo(disposables)


    }
}
