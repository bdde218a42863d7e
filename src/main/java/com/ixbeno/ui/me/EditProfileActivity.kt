/*
 * Shows the signed-in user's profile in an edit form, saves changes when the user leaves, and
 * starts the screens that edit single fields. The profile and detail come from local caches, and
 * both seed the view model. initBinding keeps each view in step with the view model's fields.
 * Picker dialogs, the date picker and event-bus observers feed changes back into it or into
 * userDetail. onBackPressed first checks the required fields. If anything changed, it sends the
 * update and then a login request before closing. Callers should open the screen through start,
 * which makes sure both caches exist first.
 */
package com.ixbeno.ui.me

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.belnovia.addTo
import com.belnovia.bindTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.recordPermission
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.stringArr
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.ShowRegisterDate
import com.ixbeno.content.request.UpdateInfo
import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.databinding.AcEditProfileBinding
import com.ixbeno.dialog.SudyDialog
import com.ixbeno.dialog.dialogP
import com.ixbeno.network.request.UserDetailRequest
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.network.request.user.LoginRequest
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.common.ChooseAddressActivity
import com.ixbeno.ui.contact.ContactInfoActivity
import com.ixbeno.ui.contact.SelectContactActivity
import com.ixbeno.ui.profile.languages.LanguagesActivity
import com.ixbeno.ui.profile.record.UploadRecordActivity
import com.ixbeno.utils.AddContactInfo
import com.ixbeno.utils.AddQuestionSuccess
import com.ixbeno.utils.CertifiedByServer
import com.ixbeno.utils.EditUnavaibleProfile
import com.ixbeno.utils.SetBirthday
import com.ixbeno.utils.Translator
import com.ixbeno.utils.UploadVoice
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.enums.ContactType
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showDateDialog
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.ymdFormatter
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Calendar
import org.jetbrains.anko.startActivity
import timber.log.Timber
import top.defaults.drawabletoolbox.DrawableBuilder

class EditProfileActivity : BaseActivity<EditProfileViewModel, UpdateInfo>() {

    override val layoutId = R.layout.ac_edit_profile
    lateinit var binding: AcEditProfileBinding
    /**
     * Read once from the cache, and the !! throws if nothing is cached, which start guards
     * against. Assigning the property writes the new value back to the same cache entry, keyed by
     * the current user id.
     */
    private var userProfile: UserProfile = UserDetailRequest(UserService.user?.user_id ?: "").readFromCache()!!
        set(value) {
            field = value
            UserDetailRequest(UserService.user?.user_id ?: "").getCache()?.write(value)
        }
    /**
     * Assigning the property also pushes the new value into UserDetailManager, so every copy made
     * below (voice, contacts, join date) is kept there too.
     */
    var userDetail: UserDetail = UserDetailManager.get(UserService.user?.user_id ?: "")!!
        set(value) {
            field = value
            UserDetailManager.update(UserService.user?.user_id ?: "", value)
        }

    /**
     * When true, onBackPressed saves even if the model still equals the starting profile and
     * detail.
     */
    var isChangeSexFilter = false
    var questions: List<SelfQuestion> by QuestionsObservable(listOf(), this)
    /**
     * Defaults to true when the extra is absent. It picks the pay route for hiding the join date,
     * goes to ContactInfoActivity, and, when false, causes the extra events after a save.
     */
    private val available by lazy { intent.getBooleanExtra("data", true) }
    private val showTopBar by lazy { intent.getBooleanExtra("data1", true) }

    /**
     * Built from userProfile and userDetail, which are declared above this line and so are
     * initialised first. onBackPressed compares against a fresh UpdateInfo of the same two values
     * to detect edits.
     */
    override val viewModel: EditProfileViewModel = EditProfileViewModel(UpdateInfo(userProfile, userDetail))

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and throws if read before assignment, so it is inflated ahead of
        // super.onCreate and ahead of any lazy member that reads it.
        binding = AcEditProfileBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private val fragment: EditProfileImageFragment by lazy {
        EditProfileImageFragment()
    }

    /**
     * Each entry is ((row, setter), (title resource, options array)). The income row switches to
     * education wording and options when UserService.isDaddy() is false.
     */
    private val popList by lazy {
        listOf(
                (binding.incomeLayout to PopListIncome) to ((if (UserService.isDaddy()) R.string.income else R.string.education) to if (UserService.isDaddy()) R.array.income_arr else R.array.education_arr),
                (binding.relationshipLayout to PopListRelationship) to (R.string.relationship to R.array.relationship_arr),
                (binding.interestedLayout to PopListOrientation(this)) to (R.string.orientation to R.array.orientation_arr),
                (binding.heightLayout to PopListHeight) to (R.string.height to R.array.height_arr),
                (binding.bodyTypeLayout to PopListBodyType) to (R.string.body_type to R.array.body_type_arr),
                (binding.lookingLayout to PopListLookingFor) to (R.string.looking_for to R.array.looking_for_arr),
                (binding.eyeColorLayout to PopListEyeColor) to (R.string.eye_color to R.array.eye_color_arr),
                (binding.hairColorLayout to PopListHairColor) to (R.string.hair_color to R.array.hair_color_arr),
                (binding.ethnicityLayout to PopListEthnicity) to (R.string.ethnicity to R.array.ethnicity_arr),
                (binding.liveLayout to PopListLiving) to (R.string.live_status to R.array.live_arr),
                (binding.childrenLayout to PopListChildren) to (R.string.children to R.array.children_arr),
                (binding.smokingLayout to PopListSmoking) to (R.string.smoking to R.array.smoking_arr),
                (binding.drinkingLayout to PopListDrinking) to (R.string.drinking to R.array.drinking_arr))
    }

    private fun showListDialog(item: Pair<Pair<LinearLayout, (String, Int) -> Unit>, Pair<Int, Int>>) {
        // The options array fills the list. The picked text and its index go to the entry's
        // setter, and lifecycleOwner ties the dialog to this activity's lifecycle.
        MaterialDialog(this).show {
            title(item.second.first)
            listItems(item.second.second, selection = { _, index, text ->
                item.first.second(text.toString(), index)
            })
            lifecycleOwner(this@EditProfileActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbarLayout.toolbar.title = R.string.edit_profile.string

        Timber.e("initView  $available")
        binding.topBar.isVisible = showTopBar
        binding.topBar.background = DrawableBuilder()
                .solidColor(Color.parseColor("#66FD8888"))
                .strokeWidth(2.px.toInt())
                .strokeColor(R.color.c78.color)
                .build()
        supportFragmentManager.beginTransaction().replace(R.id.edit_profile_image_layout, fragment).commit()

        // Every row in popList opens its own picker. A listener set later on the same view
        // replaces the one set here.
        popList.forEach { pair ->
            pair.first.first.setOnClickListener {
                showListDialog(pair)
            }
        }
        questions = userDetail.self_questions ?: listOf()


        // This runs after the popList loop, so for a verified user with verify_type daddy_income,
        // the income picker is replaced by a tips dialog and income cannot be changed here.
        if (UserService.isDaddy() && UserService.isVerified() && UserService.user?.verify_type == "daddy_income") {
            binding.incomeLayout.setOnClickListener {
                dialogP(R.string.tips, R.string.the_income_can.string).subscribe().addTo(disposables)
            }
        }
        binding.incomeTitle.text = (if (UserService.isDaddy()) R.string.income else R.string.education).string
        binding.birthdayLayout.setOnClickListener {

            showDateDialog()
        }

        binding.languageLayout.setOnClickListener { startActivity<LanguagesActivity>("data" to binding.language.text) }
        binding.nameLayout.setOnClickListener { startActivity<EditTextActivity>("data" to "name", "data1" to binding.name.text) }
        binding.greetingWords.setOnClickListener { startActivity<EditTextActivity>("data" to "greeting", "data1" to binding.greetingWords.text) }

        binding.aboutMe.setOnClickListener { startActivity<EditTextActivity>("data" to "description", "data1" to binding.aboutMe.text) }
        binding.idealDating.setOnClickListener { startActivity<EditTextActivity>("data" to "idealDate", "data1" to binding.idealDating.text) }

        binding.occupationLayout.setOnClickListener { startActivity<EditTextActivity>("data" to "occupation", "data1" to binding.occupation.text) }
        // recordPermission sits between the click and the subscriber, and the recording screen
        // gets the current voice id, url and length as extras.
        binding.voiceLayout.clicks().recordPermission(this).subscribe {
            startActivity<UploadRecordActivity>("data" to userDetail.voice_id, "data1" to userDetail.voice_url, "data2" to userDetail.voice_length)
        }.addTo(disposables)
        binding.addressLayout.setOnClickListener { startActivity<ChooseAddressActivity>() }

        // Only three icon slots exist. zip stops at the shorter list, so five contacts show three
        // icons and one contact shows only the first, with the rest hidden.
        icons.forEach { it.isVisible = false }
        binding.acEditProfileAddContact.isVisible = !UserService.isDaddy()
        binding.acEditProfileContactInfoAdd.isVisible = userDetail.contact_info.isEmpty()
        userDetail.contact_info.zip(icons).forEach {
            it.second.isVisible = true
            it.second.setImageResource(ContactType.getProfileImage(it.first.contact_info_type))
        }
        binding.acEditProfileAddContact.setOnClickListener {
            // With no contacts yet, the user goes to pick a type. Otherwise the existing list is
            // handed over as an ArrayList copy.
            if (userDetail.contact_info.isEmpty())
                startActivity<SelectContactActivity>()
            else ContactInfoActivity.start(this, available, ArrayList(userDetail.contact_info))
        }
        binding.joinDateLayout.setOnClickListener {
            // For VIP users the switch flips before the request, and the error handler flips it
            // back. On success, regist_date becomes the current time in seconds, or empty when the
            // switch is off, and the new state is posted.
            if (UserService.isVip()) {
                binding.dateSwitch.isChecked = !binding.dateSwitch.isChecked
                ShowRegisterDate(if (binding.dateSwitch.isChecked) "1" else "0")
                        .request()
                        .loading()
                        .catchError {
                            binding.dateSwitch.isChecked = !binding.dateSwitch.isChecked
                        }
                        .subscribe {
                            userDetail = userDetail.copy(regist_date = if (binding.dateSwitch.isChecked) {
                                (System.currentTimeMillis() / 1000).toString()
                            } else ""
                            )
                            post(com.ixbeno.utils.ShowRegisterDate(binding.dateSwitch.isChecked))
                        }.addTo(disposables)
            } else {
                // Non-VIP users get no request. A pay route is recorded, either
                // EditProfileHideDate or VoteOutHideDate depending on available, before the
                // upgrade dialog is shown.
                PayRouteManager.enter(if (available) {
                    PayRoute.EditProfileHideDate
                } else {
                    PayRoute.VoteOutHideDate
                })
                SudyDialog.Builder(this@EditProfileActivity)
                        .title(R.string.upgrade)
                        .content(R.string.upgrade_to_sudy_premium_to_hide_your_join_date)
                        .positiveText(R.string.upgrade)
                        .onPositive { _ ->
                            showPremiumDialog()
                        }.show()
            }
        }
        binding.addQuestionLayout.setOnClickListener {
            // Each answered question id is used as an index into questions_arr, so id "2" passes
            // the third string, which is passed on to SelfQuestionActivity.
            SelfQuestionActivity.start(this, questions.map { R.array.questions_arr.stringArr[it.question_id.toInt()] }.toTypedArray())
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
    }

//绑定model
    override fun initBinding() {
        // Each add pairs a selector on the model with a block that writes the selected value into
        // a view, with the value as receiver.
        viewModel.toBind(disposables) {
            add({ realname }, { binding.name.text = this })
            // Birthday is stored in seconds and the formatter takes milliseconds, hence the factor
            // 1000.
            add({ birthday }, { binding.birthday.text = ymdFormatter.format(toLong() * 1000L) })
            add({ language }, { binding.language.text = getLanguage(this) })
            add({ if (UserService.isDaddy()) net_assets else education }, {
                // Stored values are the codes the pickers send (Translator). An empty value shows an
                // empty field, which onBackPressed treats as unfilled.
                binding.income.text = if (isEmpty()) "" else if (UserService.isDaddy()) Translator.income(this) else Translator.education(this)
            })
            add({ looking_for }, { binding.looking.text = if (isEmpty()) "" else Translator.lookingfor(this) })

            add({ height }, { binding.height.text = this })
            add({ body_type }, { binding.bodyType.text = if (isEmpty()) "" else Translator.bodyType(this) })
            // Orientation is read through SexFilterGetter and shown through InterestedSetter
            // instead of a plain text field.
            add({ SexFilterGetter(this) }, { InterestedSetter(this@EditProfileActivity)(this) })
            add({ relationship }, { binding.relationship.text = if (isEmpty()) "" else Translator.relationship(this) })

            add({ eye_color }, { binding.eyeColor.text = if (isEmpty()) "" else Translator.eyeColor(this) })
            add({ hair_color }, { binding.hairColor.text = if (isEmpty()) "" else Translator.hairColor(this) })
            add({ ethnicity }, { binding.ethnicity.text = if (isEmpty()) "" else Translator.ethnicity(this) })
            add({ live_status }, { binding.live.text = if (isEmpty()) "" else Translator.living(this) })
            add({ children_count }, { binding.children.text = if (isEmpty()) "" else Translator.children(this) })
            add({ smoking }, { binding.smoking.text = if (isEmpty()) "" else Translator.smoking(this) })
            add({ drinking }, { binding.drinking.text = if (isEmpty()) "" else Translator.drinking(this) })

            add({ signature }, { binding.aboutMe.text = this })
            add({ occupation }, { binding.occupation.text = this })
            add({ ideal_date }, { binding.idealDating.text = this })
            add({ greeting_words }, { binding.greetingWords.text = this })
            // Country, state and city are selected together as one Triple, so a change to any of
            // them rebuilds the whole address line.
            add({ Triple(country, state, city) }, { binding.address.text = getAddress(first, second, third) })
        }
        // distinctUntilChanged skips an event equal to the previous one. An empty voice_id shows
        // the record prompt, otherwise the length is shown in seconds, such as 12 ", and
        // userDetail takes the new voice fields.
        UploadVoice::class.java.toObservable().distinctUntilChanged().subscribe { voice ->
            if (voice.voice.voice_id.isEmpty()) {
                binding.voiceImage.setImageResource(R.mipmap.ic_edit_profile_no_voice)
                binding.voiceText.setText(R.string.record)
                binding.voiceText.setTextColor(R.color.c1.color)
            } else {
                binding.voiceImage.setImageResource(R.mipmap.ic_editprofile_recording_activation)
                binding.voiceText.text = "${voice.voice.voice_length} \""
                binding.voiceText.setTextColor(R.color.c3.color)
            }
            userDetail = userDetail.copy(
                    voice_url = voice.voice.voice_url,
                    voice_id = voice.voice.voice_id,
                    voice_length = voice.voice.voice_length
            )
        }.addTo(disposables)
        // The switch starts on when a registration date is stored, because hiding the date is what
        // empties the field.
        binding.dateSwitch.isChecked = userDetail.regist_date.isNotEmpty()
        // Draws the same two voice states as the UploadVoice observer above, this time from the
        // cached detail before any event arrives.
        if (userDetail.voice_id.isEmpty()) {
            binding.voiceImage.setImageResource(R.mipmap.ic_edit_profile_no_voice)
            binding.voiceText.setText(R.string.record)
            binding.voiceText.setTextColor(R.color.c1.color)
        } else {
            binding.voiceImage.setImageResource(R.mipmap.ic_editprofile_recording_activation)
            binding.voiceText.text = "${userDetail.voice_length} \""
            binding.voiceText.setTextColor(R.color.c3.color)
        }
        // All three icons are hidden first, so a shorter new list leaves no stale icons behind.
        // The detail then takes the new contacts.
        AddContactInfo::class.java.toObservable().subscribe { info ->
            icons.forEach { it.isVisible = false }
            userDetail = userDetail.copy(contact_info = info.infos)
            binding.acEditProfileContactInfoAdd.isVisible = info.infos.isEmpty()
            info.infos.zip(icons).forEach {
                it.second.isVisible = true
                it.second.setImageResource(ContactType.getProfileImage(it.first.contact_info_type))
            }
        }.addTo(disposables)
        AddQuestionSuccess::class.java.toObservable().subscribe {
            // A new list is assigned instead of changing the old one in place, so the change goes
            // through the setter of the questions delegate.
            val list = questions.toMutableList()
            list.add(SelfQuestion(it.id, it.answer))
            questions = list
        }.addTo(disposables)
    }

    override fun onBackPressed() {
        // every empty required field is highlighted; the hint of the last one is shown
        var error: Int
        // The checks run in order greeting, looking for, income, and each later empty field
        // overwrites error. With greeting and income both empty, a daddy ends with 1 and sees the
        // income hint.
        if (binding.greetingWords.text.isEmpty()) {
            binding.greetingTitle.setTextColor(R.color.c1.color)
            error = 0
        } else {
            binding.greetingTitle.setTextColor(R.color.c4.color)
            error = -1
        }
        if (binding.looking.text.isEmpty()) {
            binding.lookingTitle.setTextColor(R.color.c1.color)
            error = 3
        } else {
            binding.lookingTitle.setTextColor(R.color.c4.color)
        }
        if (binding.income.text.isEmpty()) {
            binding.incomeTitle.setTextColor(R.color.c1.color)
            error = if (UserService.isDaddy()) 1 else 2
        } else {
            binding.incomeTitle.setTextColor(R.color.c4.color)
        }
        when (error) {
            -1 -> Unit
            0 -> {
                post(ShowFailedToast(R.string.please_fill_greeting_words.string))
                return
            }
            1 -> {
                post(ShowFailedToast(R.string.please_choose_income.string))
                return
            }
            2 -> {
                post(ShowFailedToast(R.string.please_choose_edu.string))
                return
            }
            3 -> {
                post(ShowFailedToast(R.string.please_fill_looking_for.string))
                return
            }
            else -> return
        }
        // Leaves without a request when the model still equals the starting profile and detail, no
        // image was changed in the fragment, and the orientation filter was not changed.
        if (UpdateInfo(userProfile, userDetail) == viewModel.currentModel() && !fragment.isModify && !isChangeSexFilter) {
            super.onBackPressed()
            return
        }
        // Sends the edited model, then a login request, behind a loading indicator. The screen
        // closes only in the success subscriber, so a failure keeps the user here.
        viewModel.currentModel().request()
                .flatMap { LoginRequest().request() }
                .loading()
                .catchError()
                .subscribe {
                    // When available is false and a VIP user has vote-out times left, the count is
                    // cut by one, for example "3" to "2", and CertifiedByServer is posted.
                    // EditUnavaibleProfile is posted in either case.
                    if (!available) {
                        if (UserService.isVip()) {
                            if ((UserService.state?.vip_vote_out_times?.toIntOrNull()
                                            ?: 0) > 0) {
                                UserService.state = UserService.state?.copy(vip_vote_out_times = (
                                        (UserService.state?.vip_vote_out_times?.toIntOrNull()
                                                ?: 0) - 1
                                        ).toString())
                                UserService.changeUser { }
                                post(CertifiedByServer)
                            }
                        }
                        post(EditUnavaibleProfile)
                    }
                    // The success toast is posted 200 ms later, while the screen closes at once.
                    Handler().postDelayed({ post(ShowSuccessToast(R.string.success.string)) }, 200)
                    super.onBackPressed()
                }.addTo(disposables)
    }

    private fun showDateDialog() {
        // The allowed range runs from 80 years ago to 18 years ago from today. The picker opens on
        // the birthday currently shown, parsed back with ymdFormatter.
        val minDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 80)
        }
        val maxDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 18)
        }
        showDateDialog(minDate, maxDate, Calendar.getInstance().apply {
            timeInMillis = ymdFormatter.parse(binding.birthday.text.toString()).time
        })
                .map { SetBirthday(it) }
                .bindTo(viewModel.action)
                .addTo(disposables)
    }

//图标列表
    private val icons by lazy {
        // Holds the three contact icon slots in display order, which is the order zip fills them.
        listOf(binding.acEditProfileContactInfo1,
                binding.acEditProfileContactInfo2,
                binding.acEditProfileContactInfo3)
    }

//地址处理
    fun getAddress(country: String?, state: String?, city: String?): String? {
        // With neither state nor city there is nothing to join, so only the country is returned.
        // Past this point the builder is never empty, which the separator removal below needs.
        if (TextUtils.isEmpty(state) && TextUtils.isEmpty(city)) {
            return country
        }
        // City comes first and state second, each followed by ", ". For city C, state S and
        // country N the result is "C, S" plus a new line plus "N". With only a city, it is "C"
        // plus a new line plus "N".
        val builder = StringBuffer()
        if (!TextUtils.isEmpty(city)) {
            builder.append(city).append(", ")
        }
        if (!TextUtils.isEmpty(state)) {
            builder.append(state).append(", ")
        }
        builder.delete(builder.length - 2, builder.length)
        if (!TextUtils.isEmpty(country)) {
            builder.append("\n").append(country)
        }
        return builder.toString()
    }

    /**
     * Codes are separated by commas and empty pieces are skipped. Each piece is translated and
     * preceded by a comma, and the leading comma is removed at the end, so "a,,b" shows the two
     * translated names joined by one comma.
     */
    fun getLanguage(languages: String): CharSequence {
        if (languages.isEmpty()) return ""
        val languageStrings = languages.split(",")
        val builder = StringBuilder()
        languageStrings.forEach {
            if (it.isNotEmpty()) {
                builder.append(",").append(Translator.getLanguage(it))
            }
        }
        return builder.removePrefix(",")
    }

    companion object {
        /**
         * Returns a cold Observable, so nothing happens until the caller subscribes. The returned
         * Observable emits nothing when no user id is known. The request is skipped only when both
         * caches read by the activity's fields are present.
         */
        fun start(context: Context, available: Boolean = true,vote_out : Boolean = false): Observable<Unit> {
            val userId = UserService.user?.user_id ?: ""
            return just(userId)
                    .filter { it.isNotEmpty() }
                    .flatMap {
                        if (UserDetailRequest(userId).readFromCache() != null && UserDetailManager.get(userId) != null) {
                            just(Unit)
                        } else {
                            UserProfileRequest(it).requestList().loading().catchError().map { Unit }
                        }
                    }
                    .doOnNext {
                        // The flags travel as extras: available as "data" and vote_out as "data1".
                        context.startActivity<EditProfileActivity>("data" to available,"data1" to vote_out)
                    }
        }
    }
}
