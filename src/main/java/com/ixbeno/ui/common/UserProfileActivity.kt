/*
 * Shows one user's profile as a RecyclerView list built from paged ProfileData. The page that
 * carries the profile pair stores it in model and expands into the fixed profile rows; later pages
 * add a story section and moment rows, and generateItemView picks a view for each row model.
 * Buttons and bus events (message, sugar, contact purchase, like, dislike, block) are wired in
 * initView and initBinding. Many of them do nothing until model is set, and message, sugar and
 * invite also pass through checkBlock. Replies to moments use an edit bar that shows with the
 * keyboard; momentsModel and commentModel hold the reply target until the keyboard closes. Deleted
 * moments and stories remove rows through mutations, and deleted moments are also removed from the
 * cached moments list on disk.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RemoveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.andrognito.flashbar.Flashbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.*
import com.jaeger.library.StatusBarUtil
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.other.ProfileData
import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.Story
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.dialog.ContactInfoDialog
import com.ixbeno.dialog.dialogP
import com.ixbeno.items.moments.ItemMomentsCommentModel
import com.ixbeno.items.moments.ItemMomentsModel
import com.ixbeno.items.moments.ItemNormalMomentsView
import com.ixbeno.items.moments.ItemNormalMomentsViewModel
import com.ixbeno.items.moments.viewModel
import com.ixbeno.items.profile.ItemProfileAboutMeTitleViewModel
import com.ixbeno.items.profile.ItemProfileAboutViewModel
import com.ixbeno.items.profile.ItemProfileAvatarView
import com.ixbeno.items.profile.ItemProfileAvatarViewModel
import com.ixbeno.items.profile.ItemProfileBaseInfoView
import com.ixbeno.items.profile.ItemProfileBaseInfoViewModel
import com.ixbeno.items.profile.ItemProfileFrailyViewModel
import com.ixbeno.items.profile.ItemProfileGreetingViewModel
import com.ixbeno.items.profile.ItemProfileInfoView
import com.ixbeno.items.profile.ItemProfileInfoViewModel
import com.ixbeno.items.profile.ItemProfileJoinDateNewViewModel
import com.ixbeno.items.profile.ItemProfileJoinDateView
import com.ixbeno.items.profile.ItemProfileJoinDateViewModel
import com.ixbeno.items.profile.ItemProfileLanguageViewModel
import com.ixbeno.items.profile.ItemProfileLocationView
import com.ixbeno.items.profile.ItemProfileLocationViewModel
import com.ixbeno.items.profile.ItemProfileLookingViewModel
import com.ixbeno.items.profile.ItemProfileMomentsTitleViewModel
import com.ixbeno.items.profile.ItemProfileMomentsView
import com.ixbeno.items.profile.ItemProfileMomentsViewModel
import com.ixbeno.items.profile.ItemProfileNormalInfoView
import com.ixbeno.items.profile.ItemProfileNormalInfoViewModel
import com.ixbeno.items.profile.ItemProfileOccupationViewModel
import com.ixbeno.items.profile.ItemProfileOutsideViewModel
import com.ixbeno.items.profile.ItemProfileQuestionModel
import com.ixbeno.items.profile.ItemProfileQuestionView
import com.ixbeno.items.profile.ItemProfileQuestionViewModel
import com.ixbeno.items.profile.ItemProfileReceiveSugarView
import com.ixbeno.items.profile.ItemProfileReceiveSugarViewModel
import com.ixbeno.items.profile.ItemProfileScrollServiceView
import com.ixbeno.items.profile.ItemProfileScrollServiceViewModel
import com.ixbeno.items.profile.ItemProfileSeekingViewModel
import com.ixbeno.items.profile.ItemProfileSendSugarView
import com.ixbeno.items.profile.ItemProfileSendSugarViewModel
import com.ixbeno.items.profile.ItemProfileServiceLanguagesView
import com.ixbeno.items.profile.ItemProfileServiceLanguagesViewModel
import com.ixbeno.items.profile.ItemProfileStoryTitleViewModel
import com.ixbeno.items.profile.ItemProfileStoryView
import com.ixbeno.items.profile.ItemProfileStoryViewModel
import com.ixbeno.items.profile.ItemProfileSugarTitleViewModel
import com.ixbeno.items.profile.ItemProfileTitleView
import com.ixbeno.items.profile.ItemProfileTitleViewModel
import com.ixbeno.items.profile.ItemProfileUsernameView
import com.ixbeno.items.profile.ItemProfileUsernameViewModel
import com.ixbeno.items.profile.ItemProfileVoiceView
import com.ixbeno.items.profile.ItemProfileVoiceViewModel
import com.ixbeno.network.AES
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.UserProfileMomentsRequest
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.network.request.common.SugarRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.network.request.user.GetContactInfoRequest
import com.ixbeno.network.request.user.ViewContactInfoAdsRequest
import com.ixbeno.ui.base.BaseListModel
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.base.SendGiftAnimFragment
import com.ixbeno.ui.me.EditProfileActivity
import com.ixbeno.ui.superlike.SendSuperLikeActivity
import com.ixbeno.utils.AndroidKeyboard
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ClickItemMomentsCommentModel
import com.ixbeno.utils.ClickItemMomentsModelComment
import com.ixbeno.utils.ClickSendSugar
import com.ixbeno.utils.ClickToMessage
import com.ixbeno.utils.DeleteStory
import com.ixbeno.utils.InviteUserToVerify
import com.ixbeno.utils.MessageOrder
import com.ixbeno.utils.MomentsDeleted
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.OrderManager
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.PostMoments
import com.ixbeno.utils.ProfileDisLike
import com.ixbeno.utils.ProfileLike
import com.ixbeno.utils.ProfileShowAnim
import com.ixbeno.utils.RequestContact
import com.ixbeno.utils.RequestContactByAds
import com.ixbeno.utils.RequestSudyDetailFailed
import com.ixbeno.utils.SetBoolean
import com.ixbeno.utils.ShowContactInfoDialog
import com.ixbeno.utils.ShowRegisterDate
import com.ixbeno.utils.SuperLikeSuccess
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.VoicePlayer
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.*
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.widgets.TranslateSquareLayout
import com.ixbeno.utils.viewProfile
import com.ixbeno.utils.buyProfileContactSuccess
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.TimeUnit
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import timber.log.Timber

class UserProfileActivity : BaseRequestListActivity<ProfileData>() {
    private lateinit var backBtn: ImageView
    private lateinit var editBtn: ImageView
    private lateinit var message: ImageView
    private lateinit var sugar: ImageView
    private lateinit var like: ImageView
    private lateinit var superLike: ImageView
    private lateinit var dislike: ImageView
    private lateinit var noDataImage: ImageView
    private lateinit var userIdButton: Button
    private lateinit var userIdSpace: Space
    /**
     * Read from the "data" extra that start() puts in, and "" when the extra is missing; every bus
     * filter and request in this class compares against this value.
     */
    internal val userId by lazy { intent.getStringExtra("data") ?: "" }
    /**
     * Read from the "data1" extra and false when it is absent; true swaps the normal bottom bar
     * for the like, dislike and super-like bar.
     */
    private val fromTapit by lazy { intent.getBooleanExtra("data1", false) }
    private lateinit var tapitBottomBar: LinearLayout
    private lateinit var bottomBar: LinearLayout
    override val layoutId = R.layout.activity_profile
    /**
     * A single lazy instance: generateRequest hands this same object to the base list, and
     * hideUser clears its cache, so both act on one request.
     */
    private val request by lazy { UserProfileMomentsRequest(userId) }
    override fun generateRequest(): IListRequest<ProfileData> {
        return request
    }

    private lateinit var topLayout: LinearLayout
    private lateinit var edit: EditText
    private lateinit var send: ImageView
    private lateinit var editLayout: LinearLayout
    private lateinit var noDataLayout: LinearLayout
    private lateinit var noDataText: TextView
    private lateinit var animLayout: FrameLayout
    private val animFragment by lazy { SendGiftAnimFragment() }
    /**
     * Reply target for the comment box: set by the moment and comment click events in initKeyboard
     * and cleared 200 ms after the keyboard hides.
     */
    private var momentsModel: ItemMomentsModel? = null
    /**
     * Non-null only when replying to a specific comment; the send button then passes its userId,
     * otherwise "".
     */
    private var commentModel: ItemMomentsCommentModel? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The keyboard helper is set up before the base initView runs; onDestroy later clears it.
        androidKeyboard.init(this)
        super.initView(savedInstanceState)
        // All lateinit views are assigned here, so nothing below may run before this call.
        findViewId()
        FirebaseAnalytics.getInstance(app).logEvent(viewProfile, null)
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
        // The top bar is pushed below the status bar because the call above makes the status bar
        // translucent over the layout.
        topLayout.setPadding(0, statusBarHeight, 0, 0)
        bottomBar.setPadding(bottomBar.paddingLeft, bottomBar.paddingTop,
                bottomBar.paddingRight, navigationBarHeight)
        tapitBottomBar.setPadding(tapitBottomBar.paddingLeft, tapitBottomBar.paddingTop,
                tapitBottomBar.paddingRight, navigationBarHeight)
        // Own profile: the edit icon opens EditProfileActivity, and the sugar and message buttons
        // are hidden.
        if (UserService.user?.user_id == userId) {
            editBtn.setImageResource(R.mipmap.btn_profile_edit)
            sugar.gone()
            message.gone()
            editBtn.setOnClickListener {
                // model is only assigned when a profile page reaches transform, so a tap before
                // the first load does nothing.
                if (!::model.isInitialized) return@setOnClickListener
                EditProfileActivity.start(this).subscribe().addTo(disposables)
            }
            // The list leaves 60 units of bottom padding (through the px extension) plus half the
            // navigation bar height for the shorter own-profile bar, against 106 in the other
            // branch.
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop,
                    recyclerView.paddingRight, 60.px.toInt() + navigationBarHeight / 2)
        } else {
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop,
                    recyclerView.paddingRight, 106.px.toInt() + navigationBarHeight / 2)
            // The gift animation fragment is attached only when viewing someone else;
            // ProfileShowAnim events later play their animations in it.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.animLayout, animFragment).commit()
            editBtn.setImageResource(R.mipmap.btn_profile_more)
            sugar.visible()
            message.visible()
            editBtn.setOnClickListener {
                if (!::model.isInitialized) return@setOnClickListener
                // The more menu uses the entries of R.array.profile_more_arr, and
                // ReportOrBlockAction handles the chosen item.
                MaterialDialog(this).listItems(res = R.array.profile_more_arr,
                        selection = ReportOrBlockAction(this)).show()
            }
        }
        initSudy()
        backBtn.setOnClickListener {
            finish()
        }
        // Sends only when a moment is targeted and the text is not empty; replying to a comment
        // passes that comment's author, otherwise an empty user id.
        send.setOnClickListener {
            val moment  = momentsModel
            val comment = commentModel
            val text    = edit.text.toString()
            if (moment != null && text.isNotEmpty()) {
                MomentsHelper.comment(this, moment.id, moment.userId,
                        comment?.userId ?: "", text, PayRoute.ProfileMomentsComment)
            }
        }
        // The send icon starts hidden, and the watcher below shows it only while the box holds at
        // least one character.
        send.gone()
        edit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    send.visible()
                } else {
                    send.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Any change in scroll state (drag, settle, idle) hides the keyboard, and the keyboard
        // listener then collapses the edit bar.
        recyclerView.scrollStateChanges().subscribe {
            hideKeyboard()
        }.addTo(disposables)
        // The quick-swipe bar: like and dislike post their event for this user and close the
        // screen, while super-like opens SendSuperLikeActivity with the avatar and sex from
        // model.first.
        if (fromTapit) {
            bottomBar.gone()
            tapitBottomBar.visible()
            dislike.setOnClickListener {
                if (!::model.isInitialized) return@setOnClickListener
                post(ProfileDisLike(userId))
                finish()
            }
            like.setOnClickListener {
                if (!::model.isInitialized) return@setOnClickListener
                post(ProfileLike(userId))
                finish()
            }
            superLike.setOnClickListener {
                if (!::model.isInitialized) return@setOnClickListener
                SendSuperLikeActivity.start(this, userId, model.first.avatar, model.first.sex)
            }
        } else {
            bottomBar.visible()
            tapitBottomBar.gone()
        }
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        return super.generateLayoutManager()
    }

    override fun initBinding() {
        super.initBinding()
        initKeyboard()
        // Starts the order fetch once at binding; its result is not used here.
        OrderManager.fetchAll(true).subscribe().addTo(disposables)
        recyclerView.layoutManager = generateLayoutManager()
        // While the first visible row is position 0, the avatar row's TranslateSquareLayout gets
        // the row's top. That value goes negative as the row scrolls up, for example -120 after
        // scrolling 120 px.
        recyclerView.scrollEvents().map { recyclerView.layoutManager }
                .ofType(LinearLayoutManager::class.java)
                .map { it.findFirstVisibleItemPosition() }
                .filter { it == 0 }
                .subscribe {
                    val view =
                            recyclerView.findViewHolderForAdapterPosition(it)
                    if (view != null) {
                        val avatarLayout =
                                view.itemView?.find<TranslateSquareLayout>(R.id.avatarLayout)
                        avatarLayout?.setScrollTop(view.itemView.top)
                    }
                }.addTo(disposables)
        // Failure codes for this profile are routed into error(), which picks the no-data screen;
        // codes for other users are filtered out.
        RequestSudyDetailFailed::class.java.toObservable()
                .filter { it.userId == userId }
                .map { it.code }
                .subscribe {
                    error(it)
                }.addTo(disposables)
        // A bus ClickToMessage and a tap on the message button take the same path: ignored until
        // model is set, then checked against blockMessage.
        Observable.merge(ClickToMessage::class.java.toObservable(), message.clicks())
                .subscribe {
                    if (!::model.isInitialized) return@subscribe
                    checkBlock {
                        toMessageAction(this)
                    }
                }.addTo(disposables)
        Observable.merge(ClickSendSugar::class.java.toObservable(), sugar.clicks())
                .subscribe {
                    if (!::model.isInitialized) return@subscribe
                    checkBlock {
                        sugarAction(this)
                    }
                }.addTo(disposables)
        // Unlike the message and sugar paths, this runs even before model is set, but it still
        // goes through checkBlock.
        InviteUserToVerify::class.java.toObservable()
                .subscribe {
                    checkBlock {
                        inviteVerifyAction(this)
                    }
                }.addTo(disposables)
        // Contact purchase, in order: request the contact with the event's coin amount (loader
        // after 150 ms), post ShowContactInfoDialog, run contactInfoSource and then
        // coinNumberSource, and finally log analytics and open the contact dialog on the main
        // thread.
        RequestContact::class.java.toObservable()
                .filter { ::model.isInitialized }
                .flatMap { event ->
                    GetContactInfoRequest(this, userId, event.coins).request().loading(150)
                            .map { event.coins }
                }
                .catchError(true)
                .doOnNext {
                    // Posted before the two flatMaps below, so listeners see it as soon as the
                    // purchase request emits, ahead of the dialog.
                    post(ShowContactInfoDialog)
                }
                .flatMap { contactInfoSource(it) }
                .flatMap { coinNumberSource(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    FirebaseAnalytics.getInstance(app).logEvent(buyProfileContactSuccess, null)
                    UserProfileRequest(userId).canViewContact()
                    // The remaining-views count shown is UserService.state's
                    // contact_remaining_views parsed as Int, and 0 when it is null or not a
                    // number.
                    ContactInfoDialog(this, model.second.contact_info,
                            UserService.state?.contact_remaining_views?.toIntOrNull() ?: 0).show()
                }.addTo(disposables)

        // Ad-based access follows the same end steps as the coin purchase, but with a single ads
        // request (loader after 250 ms) and no coin or analytics steps.
        RequestContactByAds::class.java.toObservable()
                .filter { ::model.isInitialized }
                .flatMap { ViewContactInfoAdsRequest(userId).request().loading(250) }
                .doOnNext { post(ShowContactInfoDialog) }
                .subscribe {
                    Timber.e("asdhjfdslkjflksda1111111111s")
                    UserProfileRequest(userId).canViewContact()
                    ContactInfoDialog(this, model.second.contact_info,
                            UserService.state?.contact_remaining_views?.toIntOrNull() ?: 0).show()
                }.addTo(disposables)

        // Plays the first cached sugar whose is_function_sugar is "1", with the event's number;
        // when no cached sugar matches, nothing is shown.
        ProfileShowAnim::class.java.toObservable()
                .subscribe { event ->
                    val sugar = SugarRequest.readListFromCache()
                            .find { it.is_function_sugar == "1" }
                    sugar?.let { animFragment.showAnim(it, event.number) }
                }.addTo(disposables)
        // SetBoolean events set the flag that checkBlock reads before the message, sugar and
        // invite actions.
        SetBoolean::class.java.toObservable()
                .subscribe {
                    blockMessage = it.value
                }.addTo(disposables)
        // Success toasts show as a top Flashbar for 2500 ms, only while this screen is resumed;
        // throttleFirst keeps the first toast in each 1.5 s window and drops the rest.
        ShowSuccessToast::class.java.toObservable()
                .filter { isResume }
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { toast ->
                    Flashbar.Builder(this).apply {
                        gravity(Flashbar.Gravity.TOP)
                        duration(2500)
                        castShadow(false)
                        backgroundColor(R.color.c56.color)
                        message(toast.message)
                    }.build().show()
                }.addTo(disposables)
        ShowFailedToast::class.java.toObservable()
                .filter { isResume }
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                // only these failure messages are shown on this screen
                .filter {
                    // The privilege_moment entry matches on containment after dropping the
                    // resource text's last 15 characters, so messages that differ from it only in
                    // that tail still pass.
                    it.message == R.string.privilege_message_fm.string
                            || it.message == R.string.after_passing_the_profile_review_invite.string
                            || it.message == R.string.after_passing_the_profile_review_sugar.string
                            || it.message.contains(R.string.privilege_moment.string.dropLast(15))
                            || it.message == R.string.after_passing_the_profile_review_you_can_comment_on_answers.string
                            || it.message == R.string.err_50088.string
                            || it.message == R.string.daddy_cannot_see_me.string
                            || it.message == R.string.baby_cannot_see_me.string
                            || it.message == R.string.after_passing_the_profile_review_message_.string
                            || it.message == R.string.after_passing_the_profile_review_moment.string
                            || it.message == R.string.error_take_order.string
                            || it.message == R.string.err_60030.string
                            || it.message == R.string.error_user_certify_failed.string
                            || it.message == R.string.oops_no_internect.string
                            || it.message == R.string.companion_close_action_toast.string
                            || it.message == "Can only be seen once a day"
                }
                .subscribe { toast ->
                    Flashbar.Builder(this).apply {
                        gravity(Flashbar.Gravity.TOP)
                        duration(2500)
                        castShadow(false)
                        backgroundColor(R.color.c55.color)
                        message(toast.message)
                    }.build().show()
                }.addTo(disposables)
        BlockUser::class.java.toObservable()
                .subscribe { user ->
                    if (user.user == userId) {
                        // The screen finishes at once, and the success toast is posted 200 ms
                        // later on a fresh Handler.
                        Handler().postDelayed({
                            post(ShowSuccessToast(R.string.success.string))
                        }, 200)
                        finish()
                    }
                }.addTo(disposables)
        // A successful super-like on this user closes the profile.
        SuperLikeSuccess::class.java.toObservable()
                .filter { it.userId == userId }
                .subscribe {
                    finish()
                }.addTo(disposables)
    }

    /**
     * Adds moment removal to the base mutations: a MomentsDeleted event becomes a RemoveData of
     * the matching row indices, or nothing when no row matches.
     */
    override fun transformMutation(): Observable<IMutation> {
        return Observable.merge(super.transformMutation(),
                MomentsDeleted::class.java.toObservable()
                        .flatMap { event ->
                            val list = viewModel.recyclerViewModel.currentModel().items
                                    .map { m -> m.currentModel() }
                                    .mapIndexed { index, iModel ->
                                        index to (iModel is ItemMomentsModel && event.model.id == iModel.id)
                                    }
                                    .filter { it.second }
                                    .map { it.first }
                                    .toMutableList()
                            // All moment rows currently in the list, used below to tell whether
                            // the deletion empties the section.
                            val itemMomentsList = viewModel.recyclerViewModel.currentModel().items
                                    .map { m -> m.currentModel() }
                                    .filterIsInstance<ItemMomentsModel>()
                            if (list.isNotEmpty()) {
                                val momentsRequest = UserMomentsListRequest(userId)
                                val reqCache = momentsRequest.cache
                                // read the cached moments list: AES-encrypted gson json
                                val listCache: List<Moments>? = if (reqCache != null) {
                                    val dir = CacheManager.getDir(reqCache.key)
                                    val name = CacheManager.md5(reqCache.api) ?: UUID.randomUUID().toString()
                                    val file = File(dir, "$name")
                                    var cached: List<Moments>? = null
                                    try {
                                        if (file.exists()) {
                                            val bytes = FileInputStream(file).use { stream ->
                                                ByteArray(stream.available()).also { stream.read(it) }
                                            }
                                            val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(Moments::class.java))
                                            val decrypted = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
                                            cached = Gson().fromJson<List<Moments>>(String(decrypted, Charsets.UTF_8), type)
                                        }
                                    } catch (e: Exception) {
                                        if (file.exists()) {
                                            file.delete()
                                        }
                                        e.printStackTrace()
                                    }
                                    cached
                                } else null
                                // The deleted moment is dropped by moment_id and the list written
                                // back, so a later load from cache no longer shows it; an empty or
                                // missing cache is written as an empty list.
                                val itemMoments = listCache?.toMutableList() ?: mutableListOf()
                                itemMoments.removeAll { it.moment_id == event.model.id }
                                UserMomentsListRequest(userId).cache?.write(itemMoments)
                                // For example, with the title at row 5 and the only moment at row
                                // 6, list becomes [6, 5]; this relies on the moments title sitting
                                // directly above the first matching row.
                                if (itemMomentsList.size == list.size) {
                                    // all moments are removed, so also remove the title item just above them
                                    list.add(list.first() - 1)
                                }
                                RemoveData(list).just()
                            } else {
                                Observable.empty<RemoveData>()
                            }
                        })
    }

    /**
     * Set once the moments title row has been emitted, so later pages of moments don't add it
     * again; a profile page or any refresh resets it.
     */
    private var addTitle = false

    override fun transformEvent(): Observable<IEvent> {
        // Refresh when this user is updated, when a moment is posted while viewing one's own
        // profile, or when ShowRegisterDate asks to show; each refresh clears addTitle so the
        // title is added again.
        return Observable.merge(Observable.merge(UserUpdated::class.java.toObservable().map { it.user.user_id }.filter { it == userId },
                PostMoments::class.java.toObservable().filter { userId == UserService.user?.user_id },
                ShowRegisterDate::class.java.toObservable().filter { it.show }).map { Refresh }.doOnNext {
            addTitle = false
        },
                DeleteStory::class.java.toObservable().delay(250, TimeUnit.MILLISECONDS)
                        .flatMap { _ ->
                            val storyItems = items.filterIsInstance<ItemProfileStoryViewModel>()
                                    .firstOrNull()?.recyclerViewModel
                                    ?.currentModel()?.items
                            if (storyItems != null && storyItems.isEmpty()) {
                                val index = items.indexOfFirst { it is ItemProfileStoryTitleViewModel }
                                if (index >= 0) RemoveData(listOf(index)).just()
                                else Observable.empty()
                            } else {
                                Observable.empty<RemoveData>()
                            }
                        })
    }

    /**
     * Each ProfileData carries one kind of content, checked in the order profile, stories,
     * moments; data with none of them adds no rows.
     */
    override fun transform(position: Int, model: ProfileData): Observable<out RecyclerItemViewModel<out IModel>> {
        val profile: Pair<UserProfile, UserDetail>? = model.profile
        val stories: List<Story>? = model.stories
        val moments: Moments? = model.moments
        if (profile != null) {
            addTitle = false
            // This is the only place model and filter are assigned, so clicks guarded by
            // isInitialized start working once this page arrives.
            this@UserProfileActivity.model = profile
            filter = this@UserProfileActivity.model.first.sex_filter
            return initProfileViewModel()
        } else if (stories != null) {
            // An empty story list adds neither the title nor the story row.
            return Observable.concat(if (stories.isNotEmpty())
                ItemProfileStoryTitleViewModel().just() else Observable.empty<RecyclerItemViewModel<out IModel>>(),
            if (stories.isNotEmpty())
                ItemProfileStoryViewModel(stories).just() else Observable.empty<RecyclerItemViewModel<out IModel>>())
        } else if (moments != null) {
            // Reads model.second for the title, so a profile page must have arrived before the
            // first moments page.
            return Observable.concat(
                    if (!addTitle) ItemProfileMomentsTitleViewModel(this@UserProfileActivity.model.second).just()
                            .doOnNext {
                                addTitle = true
                            } else Observable.empty<RecyclerItemViewModel<out IModel>>(), moments.viewModel.just())
        } else {
            return Observable.empty()
        }
    }

    /**
     * Set by SetBoolean events; when true, checkBlock shows the cannot-proceed dialog instead of
     * running the action.
     */
    private var blockMessage = false

    /**
     * first holds the UserProfile and second the UserDetail; generateItemView and the click
     * handlers read both, so they depend on a profile page having loaded.
     */
    lateinit var model: Pair<UserProfile, UserDetail>

    /**
     * The avatar row is rebuilt from the current model each time the profile rows are built, and
     * goTo reads isLikeEachOther from the latest instance.
     */
    private lateinit var itemProfileAvatarViewModel: ItemProfileAvatarViewModel

    /**
     * Taken from model.first.sex_filter; goTo compares it with the viewer's sex before running an
     * action.
     */
    private var filter: String? = null

    /**
     * Emits the profile rows in display order: avatar, name, voice, greeting, base info and
     * about-me title, then one row per self question, then the detail rows and finally the sugar
     * title, received and sent rows.
     */
    private fun initProfileViewModel(): Observable<out RecyclerItemViewModel<out IModel>> {
        val itemViewModelList = mutableListOf<RecyclerItemViewModel<out IModel>>()
        itemProfileAvatarViewModel = ItemProfileAvatarViewModel(model.first, model.second)
        itemViewModelList.add(itemProfileAvatarViewModel)
        itemViewModelList.add(ItemProfileUsernameViewModel(model.first, model.second))
        itemViewModelList.add(ItemProfileVoiceViewModel(model.second))
        itemViewModelList.add(ItemProfileGreetingViewModel(model.second))
        itemViewModelList.add(ItemProfileBaseInfoViewModel(model.first, model.second))
        itemViewModelList.add(ItemProfileAboutMeTitleViewModel(model.first, model.second))
        val temp = itemViewModelList.toMutableList()
        model.second.self_questions.forEach {
            // Each question_id must parse as an Int within the bounds of R.array.questions_arr,
            // because it indexes that array for the question text.
            temp.add(ItemProfileQuestionViewModel(ItemProfileQuestionModel(R.array.questions_arr.stringArr[it.question_id.toInt()], it.answer)))
        }
        temp.addAll(listOf(ItemProfileAboutViewModel(model.first, model.second),
                ItemProfileLookingViewModel(model.second),
                ItemProfileLocationViewModel(model.first),
                ItemProfileSeekingViewModel(model.first, model.second),
                ItemProfileOutsideViewModel(model.second),
                ItemProfileOccupationViewModel(model.first),
                ItemProfileLanguageViewModel(model.second),
                ItemProfileFrailyViewModel(model.second),
                ItemProfileJoinDateNewViewModel(model.second)))
        temp.addAll(listOf(ItemProfileSugarTitleViewModel(model.second), ItemProfileReceiveSugarViewModel(model.first, model.second), ItemProfileSendSugarViewModel(model.first, model.second)))
        return Observable.concat(temp.map { it.just() })
    }

    /**
     * Picks a view for each row model by its type; any model not listed, including the title,
     * greeting, about and detail rows, falls through to ItemProfileUsernameView.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return when (viewModel) {
            is ItemProfileAvatarViewModel -> ItemProfileAvatarView(if (model.first.verify_type == "daddy_income") VerifyType.INCOME else VerifyType.BEAUTY, fromTapit)
            is ItemProfileVoiceViewModel -> ItemProfileVoiceView()
            is ItemProfileBaseInfoViewModel -> ItemProfileBaseInfoView()
            is ItemProfileTitleViewModel -> ItemProfileTitleView()
            is ItemProfileNormalInfoViewModel -> ItemProfileNormalInfoView()
            is ItemProfileLocationViewModel -> ItemProfileLocationView()
            is ItemProfileInfoViewModel -> ItemProfileInfoView()
            is ItemProfileMomentsViewModel -> ItemProfileMomentsView()
            is ItemProfileSendSugarViewModel -> ItemProfileSendSugarView()
            is ItemProfileReceiveSugarViewModel -> ItemProfileReceiveSugarView()
            is ItemProfileJoinDateViewModel -> ItemProfileJoinDateView()
            is ItemNormalMomentsViewModel -> ItemNormalMomentsView(this@UserProfileActivity, false, true)
            is ItemProfileQuestionViewModel -> ItemProfileQuestionView()
            is ItemProfileStoryViewModel -> ItemProfileStoryView()
            is ItemProfileScrollServiceViewModel -> ItemProfileScrollServiceView()
            is ItemProfileServiceLanguagesViewModel -> ItemProfileServiceLanguagesView()
            else -> ItemProfileUsernameView()
        }
    }

    /**
     * Each code listed here hides the profile through hideUser and sets the no-data image; most
     * also set a message text. Code "50049" keeps the text already in the layout, and unlisted
     * codes use the base error layout.
     */
    private fun error(it: String?) {
        when (it) {
            "50049" -> {
                hideUser()
                noDataImage.setImageResource(R.mipmap.ic_profile_no_data)
            }
            "50053" -> {
                hideUser()
                noDataText.setText(R.string.profile_other_block_me)
                noDataImage.setImageResource(R.mipmap.ic_profile_block)
            }
            "50058" -> {
                hideUser()
                noDataText.setText(R.string.profile_me_block_other)
                noDataImage.setImageResource(R.mipmap.ic_profile_block)
            }
            "50081" -> {
                hideUser()
                noDataText.setText(R.string.this_user_profile_is_currently_blocked_for_violating_the_terms)
                noDataImage.setImageResource(R.mipmap.ic_profile_no_data)
            }
            "50084" -> {
                hideUser()
                noDataText.setText(R.string.this_account_is_deleted)
                noDataImage.setImageResource(R.mipmap.ic_profile_no_data)
            }
            else -> {
                // Calls the base implementation directly, because this class overrides
                // showErrorLayout with an empty body.
                super.showErrorLayout(noDataLayout)
            }
        }
    }

    /**
     * Replaces the profile with the no-data layout, hides the action buttons and also clears the
     * moments request's cache.
     */
    private fun hideUser() {
        recyclerView.gone()
        message.gone()
        sugar.gone()
        editBtn.gone()
        noDataLayout.visible()
        request.clearCache()
    }

    /**
     * When the viewed id passes isSudy, the edit button is hidden. When the signed-in user's id
     * passes it, a button shows the viewed user id and copies it on tap.
     */
    private fun initSudy() {
        val sudy = userId.isSudy()
        if (sudy) editBtn.gone()
        if (UserService.user?.user_id?.isSudy() == true) {
            userIdButton.text = userId
            userIdSpace.visible()
            userIdButton.visible()
            userIdButton.setOnClickListener {
                userId.copy()
                post(ShowSuccessToast(R.string.already_copied_to_clipboard.string))
            }
        } else {
            userIdButton.gone()
            userIdSpace.gone()
        }
    }

    /**
     * Runs the action at once unless blockMessage is set; otherwise it only shows the
     * cannot-proceed dialog, and the action is dropped.
     */
    private fun checkBlock(action: () -> Unit) {
        if (!blockMessage) {
            action()
            return
        }
        dialogP(
                this,
                R.string.cannot_proceed,
                R.string.this_user_blocked_receiving_messages.string
        ).subscribe().addTo(disposables)
    }

    private fun findViewId() {
        noDataText = find(R.id.noDataText)
        userIdButton = find(R.id.userIdButton)
        userIdSpace = find(R.id.userIdSpace)
        editBtn = find(R.id.editBtn)
        backBtn = find(R.id.backBtn)
        send = find(R.id.send)
        noDataImage = find(R.id.noDataImage)
        like = find(R.id.like)
        superLike = find(R.id.superLike)
        dislike = find(R.id.dislike)
        message = find(R.id.message)
        sugar = find(R.id.sugar)
        edit = find(R.id.edit)
        editLayout = find(R.id.editLayout)
        topLayout = find(R.id.topLayout)
        animLayout = find(R.id.animLayout)
        bottomBar = find(R.id.bottomBar)
        tapitBottomBar = find(R.id.tapitBottomBar)
        noDataLayout = find(R.id.noDataLayout)
    }

    /**
     * Runs action only when both checks pass. Chat is allowed when permission.canChat is true, or
     * when the viewer is certified, both users like each other and the permission is not
     * Forbidden; otherwise the permission's own show() handles the type, and nothing is shown if
     * it is null.
     */
    internal fun goTo(permission: MessageOrder, type: Int, action: () -> Unit) {
        if (!(permission.canChat || (UserService.isCertified()
                        && itemProfileAvatarViewModel.currentModel().isLikeEachOther
                        && permission.permission !is MessagePermission.Forbidden))) {
            Timber.e("permission  $permission")
            permission.permission?.show(this, type, userId, disposables)
            return
        }
        // && binds tighter than ||, so this blocks a male viewer when filter is "3" and a female
        // viewer when filter is "2"; the dialog text is chosen by the viewer's sex.
        if (UserService.isMale() && filter == "3" || !UserService.isMale() && "2" == filter) {
            MaterialDialog(this).show {
                title(R.string.oops)
                message(if (UserService.isMale()) R.string.sex_filter_content_female else R.string.sex_filter_content_male)
                positiveButton(R.string.got_it_up)
            }
            return
        }
        action()
    }

    /**
     * Voice playback is stopped on both pause and destroy, so audio never outlives the visible
     * screen.
     */
    override fun onDestroy() {
        VoicePlayer.stop()
        androidKeyboard.clear()
        super.onDestroy()
    }

    override fun onPause() {
        VoicePlayer.stop()
        super.onPause()
    }

    /**
     * Built when the activity is constructed; initView sets it up and onDestroy clears it.
     */
    private val androidKeyboard = AndroidKeyboard()

    private fun initKeyboard() {
        // The edit bar is visible only while the keyboard is open. When it closes, sugar and
        // message come back, but only on another user's profile.
        KeyboardVisibilityEvent.setEventListener(this) {
            if (!it) {
                // The 200 ms delay clears the text, hint and reply targets after the keyboard
                // hides, so the box is empty for the next reply.
                Handler().postDelayed({
                    edit.setText("")
                    edit.hint = R.string.tap_a_comment.string
                    momentsModel = null
                    commentModel = null
                }, 200)
            }
            editLayout.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val visiblity = if (!it && userId != UserService.user?.user_id) View.VISIBLE else View.GONE
            sugar.visibility = visiblity
            message.visibility = visiblity
        }
        // Tapping comment on a moment targets that moment with no comment, shows the edit bar and
        // keyboard, then scrolls after 400 ms.
        ClickItemMomentsModelComment::class.java.toObservable()
                .filter { isResume }
                .subscribe { model ->
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    momentsModel = model.moment
                    commentModel = null
                    editLayout.visibility = View.VISIBLE
                    showKeyboard(edit)
                    edit.hint = R.string.tap_a_comment.string
                    Handler().postDelayed({
                        // recyclerView.height is read when the delayed scroll runs. For example,
                        // with height 1600, anchor bottom 400 and 56.px as 150, the row's top is
                        // placed 1050 px below the list top.
                        lm.scrollToPositionWithOffset(model.position, -56.px.toInt() - model.anchor.bottom + recyclerView.height)
                    }, 400)
                }.addTo(disposables)
        // Replying to a comment is delayed 200 ms and moved to the main thread before the resumed
        // check; both reply targets are set, and the hint becomes "@" plus the author's username.
        ClickItemMomentsCommentModel::class.java.toObservable()
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isResume }
                .subscribe { model ->
                    momentsModel = model.moment
                    commentModel = model.comment
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    editLayout.visibility = View.VISIBLE
                    showKeyboard(edit)
                    edit.hint = "@" + model.comment.username
                    Handler().postDelayed({
                        // Uses the same offset formula as the moment reply, but with the comment's
                        // top instead of the anchor's bottom.
                        lm.scrollToPositionWithOffset(model.position, -56.px.toInt() - model.top + recyclerView.height)
                    }, 400)
                }.addTo(disposables)
    }

    /**
     * Left empty, so touches don't hide the keyboard through this hook; scrolling the list hides
     * it instead.
     */
    override fun hideKeyboardByEvent(event: MotionEvent) {

    }

    /**
     * The base list's automatic error layout is suppressed; error() picks the no-data screen for
     * this user's failures.
     */
    override fun showErrorLayout(v: View) {
        // do nothing
    }

    override fun showNoDataLayout(v: View) {
        // do nothing
    }

    /**
     * Returning false turns off the base list's toasts; this screen shows its own Flashbar
     * messages.
     */
    override fun canShowToast(): Boolean {
        return false
    }

    override fun initNoDataLayout(it: BaseListModel) {}

    companion object {
        /**
         * Passes userId as "data" and fromTapit as "data1", the extras that the lazy properties
         * above read.
         */
        fun start(
            context: Context,
            userId: String,
            fromTapit: Boolean = false
        ) {
            context.startActivity<UserProfileActivity>("data" to userId, "data1" to fromTapit)
        }
    }
}
