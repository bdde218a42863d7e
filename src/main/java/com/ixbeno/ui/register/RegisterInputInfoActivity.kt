/*
 * Runs a five-page registration flow (birthday, location, username, greeting words, avatar), one
 * page per ViewFlipper child, with the current page number held as index in the view model's
 * state. State fields are pushed into the views through toBind, and clicks, text edits, date picks
 * and photos go back to the view model as actions such as SetUsername or SetIndex. next() copies
 * the current page's value into RegisterManager, flips forward and sends SetIndex; on the last
 * page it routes to RegisterActivity or LoginActivity, or sends CompleteUserBaseInfo. The
 * companion flag isEnterNext is shared by every instance in the process.
 */
package com.ixbeno.ui.register

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.belnovia.addTo
import com.belnovia.bindTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.imagePermission
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityRegisterInputInfoBinding
import com.ixbeno.dialog.RegisterAvatarWindow
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.common.ChooseAddressActivity
import com.ixbeno.utils.CompleteUserBaseInfo
import com.ixbeno.utils.FileManager
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.SetAvatar
import com.ixbeno.utils.SetBirthday
import com.ixbeno.utils.SetEducationValue
import com.ixbeno.utils.SetGreetingWords
import com.ixbeno.utils.SetIncomeValue
import com.ixbeno.utils.SetIndex
import com.ixbeno.utils.SetUsername
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.Translator
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.enterRegister1
import com.ixbeno.utils.enterRegister2
import com.ixbeno.utils.enterRegister3
import com.ixbeno.utils.enums.UserType
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.hideKeyboard
import com.ixbeno.utils.ex.setEnglishLength
import com.ixbeno.utils.ex.showDateDialog
import com.ixbeno.utils.ex.showKeyboard
import com.ixbeno.ymdFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import timber.log.Timber
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RegisterInputInfoActivity : BaseActivity<RegisterInputInfoViewModel, RegisterInputInfoModel>() {

    override val viewModel = RegisterInputInfoViewModel()
    override val layoutId = R.layout.activity_register_input_info
    private lateinit var binding: ActivityRegisterInputInfoBinding

    private val avatarDialog by lazy { RegisterAvatarWindow(this) }
    private val helper = TakePhotoHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so binding is already set if anything in the base
        // onCreate reads it; reading a lateinit before assignment throws.
        binding = ActivityRegisterInputInfoBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Runs only while the process-wide flag is false: the flipper starts on page 0, so it is
        // advanced index times to match the stored step (index 2 gives two showNext calls and the
        // third page). After that the flag stays true, so a new instance opens on page 0.
        if (!isEnterNext) {
            val index = viewModel.currentModel().index
            if (index != 0) {
                for (i in 0 until index) {
                    binding.viewFlipper.showNext()
                }
            }
            isEnterNext = true
            if (viewModel.currentModel().skip) {
                startActivity<RegisterActivity>()
            }
        }

        binding.greetingWords.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.greetingWords.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.username.setEnglishLength(16, "")
    }

    override fun initBinding() {
        super.initBinding()

        viewModel.toBind(disposables) {
            // Long.MIN_VALUE marks an unset birthday; filtering it out leaves the label with its
            // layout text until a date is chosen.
            add({ birthday }, {
                binding.birthday.text = ymdFormatter.format(this)
            }, { filter { it > Long.MIN_VALUE } })

            // Shows the most specific non-empty part: with city "" and state "B" the label reads
            // "B"; with both empty it falls back to country.
            add({ if (city.isNotEmpty()) city else if (state.isNotEmpty()) state else country }) {
                binding.location.text = this
            }

            // avatar is a local file path; an empty path is skipped so Glide is never handed an
            // empty file.
            add({ avatar }, {
                val builder = GlideBuilder(binding.avatar, File(this))
                builder.circleCrop()
                builder.build()
            }, { filter { it.isNotEmpty() } })

            // Only the first value is written into the field; later edits come back through
            // SetUsername below, so taking one value keeps setText from running again on each
            // keystroke and moving the cursor.
            add({ username }, {
                binding.username.setText(this)
            }, { doOnNext { Timber.e("username  " + it) }.take(1) })

            add({ greetingWords }, {
                binding.greetingWords.setText(this)
            }, { take(1) })

            // Every index change redraws the step indicator and may log an analytics event.
            add({ index }) {
                setIndex(this)
            }

            add({ enable }) { binding.next.isEnabled = this }
        }

        viewModel.toEventBind(disposables) {
            addAction({ clicks() }, binding.birthdayLayout) {
                showBirthdayDialog()
            }

            addAction({ clicks() }, binding.locationLayout) {
                startActivity<ChooseAddressActivity>()
            }

            addAction({ clicks() }, binding.next) {
                next()
            }

            // The dialog opens only after the permission check lets the click through, and
            // FileManager.initFiles runs before it is shown.
            addAction({ clicks().imagePermission(this@RegisterInputInfoActivity).doOnNext { FileManager.initFiles() } }, binding.avatar) {
                avatarDialog.show()
            }

            // textChanges emits the current text as soon as it is subscribed; skip(1) drops that
            // value so only real edits become actions.
            add({ textChanges().skip(1).map { it.toString() } }, binding.username) { SetUsername(this) }

            add({ textChanges().skip(1).map { it.toString() } }, binding.greetingWords) { SetGreetingWords(this) }
        }

        // 2 picks the camera, anything else the gallery
        avatarDialog.action()
            .doOnNext {
                if (it != 2) {
                    helper.choosePhoto()
                } else {
                    helper.takeCameraPhoto()
                }
            }
            .subscribe()
            .addTo(disposables)

        // A photo chosen or taken by the helper becomes SetAvatar, closes the chooser dialog and
        // is fed into the view model's action stream.
        helper.action
            .map { SetAvatar(it) }
            .doOnNext { avatarDialog.dismiss() }
            .bindTo(viewModel.action)
            .addTo(disposables)

        UserUpdated::class.java.toObservable()
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }.addTo(disposables)

    }


    /**
     * Daddy types get the income list, everyone else the education list; the tapped row position
     * indexes Translator.income or Translator.education, so each resource array must line up entry
     * for entry with its Translator list.
     */
    private fun showIncomeDialog() {
        if (UserType.isDaddy(RegisterManager.model.type)) {
            MaterialDialog(this).show {
                title(R.string.income)
                listItems(R.array.income_arr) { _, index, _ ->
                    viewModel.action.onNext(SetIncomeValue(Translator.income[index]))
                }
            }
        } else {
            MaterialDialog(this).show {
                title(R.string.education)
                listItems(R.array.education_arr) { _, index, _ ->
                    viewModel.action.onNext(SetEducationValue(Translator.education[index]))
                }
            }
        }
    }

    /**
     * The picker starts on the stored birthday if one is set, otherwise on today minus 40 years
     * for daddy types or minus 18 years for others; its range runs from today minus 80 years to
     * today minus 18 years, so only ages 18 to 80 can be picked. The picked value is sent to the
     * view model as SetBirthday.
     */
    private fun showBirthdayDialog() {
        val birthday = viewModel.currentModel().birthday
        val calendar = Calendar.getInstance()
        if (birthday > Long.MIN_VALUE) {
            calendar.time = Date(birthday)
        } else {
            if (UserType.isDaddy(RegisterManager.model.type)) {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 40)
            } else {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18)
            }
        }
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 80)
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 18)

        showDateDialog(startDate, endDate, calendar)
            .map { SetBirthday(it) }
            .bindTo(viewModel.action)
            .addTo(disposables)
    }

    /**
     * Highlights dot index and, while index is below 4, the arrow after it; with index 4 only dot5
     * is highlighted and every arrow is normal. Steps 0 and 1 map to their own events, and steps 2
     * to 4 all share enterRegister3, so that event is logged when step 2 is first reached. A sex
     * value of "1" adds the _Daddy suffix, anything else _Baby.
     */
    private fun setIndex(index: Int) {
        val dotList = listOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4, binding.dot5)
        val arrowList = listOf(binding.arrow1, binding.arrow2, binding.arrow3, binding.arrow4)
        Timber.e("index   " + index)
        for (i in dotList.indices) {
            dotList[i].setImageResource(if (i == index) R.mipmap.ic_register_step_selected else R.mipmap.ic_register_step_normal)

            if (i < arrowList.size) {
                arrowList[i].setImageResource(if (i == index) R.mipmap.ic_register_arrow_selected else R.mipmap.ic_register_arrow_normal)
            }
        }
        val event = when (index) {
            0 -> enterRegister1
            1 -> enterRegister2
            else -> enterRegister3
        }
        val isDaddy = RegisterManager.model.sex == "1"
        val analytics = FirebaseAnalytics.getInstance(app)
        // Each step event is logged only the first time it is reached
        if (!Prefs.getBoolean(event, false)) {
            Prefs.edit().putBoolean(event, true).apply()
            if (!isDaddy) {
                analytics.logEvent(event + "_Baby", null)
            } else {
                analytics.logEvent(event + "_Daddy", null)
            }
        }
    }

    /**
     * Saves the value of the page being left into RegisterManager. When the when block below runs,
     * index still holds the old step because SetIndex is sent only at the end. Leaving step 1
     * therefore focuses username, the field on step 2, and leaving step 2 focuses greetingWords.
     */
    private fun next() {
        Timber.e("next  " + viewModel.currentModel().index)
        when (viewModel.currentModel().index) {
            0 -> {
                RegisterManager.setBirthday(viewModel.currentModel().birthday)
            }
            1 -> {
                RegisterManager.setLocation(
                    viewModel.currentModel().country,
                    viewModel.currentModel().state,
                    viewModel.currentModel().city
                )
            }
            2 -> {
                RegisterManager.setUsername(viewModel.currentModel().username)
            }
            3 -> {
                RegisterManager.setGreetingWords(viewModel.currentModel().greetingWords)
            }
            4 -> {
                RegisterManager.setAvatar(viewModel.currentModel().avatar)
            }
        }
        if (viewModel.currentModel().index < 4) {
            binding.viewFlipper.showNext()
            if (viewModel.currentModel().index >= 1) {
                Timber.e("viewModel.currentModel().index         " + viewModel.currentModel().index)
                when (viewModel.currentModel().index) {
                    1 -> binding.username
                    2 -> binding.greetingWords
                    else -> null
                }?.let {
                    // The 250 ms delay gives the flip time to finish before the cursor moves to
                    // the end of the text and the keyboard opens.
                    it.postDelayed({
                        it.text.length.let { length ->
                            it.setSelection(length)
                        }
                        showKeyboard(it)
                    }, 250)
                }
            }
            viewModel.action.onNext(SetIndex(viewModel.currentModel().index + 1))
        } else {
            // With no signed-in user, complete data leads on to RegisterActivity, and incomplete
            // data clears the task stack and returns to login; the return keeps the signed-in
            // branch from running.
            if (UserService.user == null) {
                if (RegisterManager.infoComplete()) {
                    hideKeyboard()
                    startActivity<RegisterActivity>()
                    isEnterNext = true
                } else {
                    finishAffinity()
                    startActivity<LoginActivity>()
                }
                return
            }

            if (UserService.user != null) {
                // A signed-in user with complete data has the base info sent through
                // CompleteUserBaseInfo, and with incomplete data goes back to login.
                if(RegisterManager.infoComplete()) {
                    hideKeyboard()
                    viewModel.action.onNext(CompleteUserBaseInfo(this))
                } else {
                    finishAffinity()
                    startActivity<LoginActivity>()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so photos picked or taken reach the helper and come out through
        // helper.action.
        helper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back steps through the pages in reverse, keeping the flipper and index in step, and only
     * leaves the screen from page 0.
     */
    override fun onBackPressed() {
        if (viewModel.currentModel().index == 0) {
            super.onBackPressed()
        } else {
            binding.viewFlipper.showPrevious()
            viewModel.action.onNext(SetIndex(viewModel.currentModel().index - 1))
        }
    }

    companion object {
        /**
         * Process-wide: false until the first instance restores the flipper position, and nothing
         * here sets it back to false.
         */
        var isEnterNext = false
    }
}
