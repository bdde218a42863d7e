/*
 * Shows a paged list of moments, either one user's or one hashtag topic's, picked by the intent
 * extras that start() writes and the lazy fields read back. The list base class asks
 * generateRequest for the source, then runs each Moments through transform and generateItemView.
 * Observables made from event classes via toObservable drive the rest: comment taps, a refresh
 * after posting, and removal of deleted or blocked moments, which also rewrites the encrypted
 * on-disk cache. momentsModel and commentModel are state shared by the tap subscriptions, the send
 * button and the reset that runs when the keyboard hides.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RemoveData
import com.google.gson.Gson
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.cameraPermission
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.Topic
import com.ixbeno.items.moments.ItemMomentsCommentModel
import com.ixbeno.items.moments.ItemMomentsModel
import com.ixbeno.items.moments.ItemNormalMomentsView
import com.ixbeno.items.moments.getViewModel
import com.ixbeno.network.AES
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.TopicsRequest
import com.ixbeno.network.request.moments.TopicMomentsListRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ClickItemMomentsCommentModel
import com.ixbeno.utils.ClickItemMomentsModelComment
import com.ixbeno.utils.MomentsDeleted
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.ParameterizedTypeImpl
import com.ixbeno.utils.PostMoments
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.ex.addPrefix
import com.ixbeno.utils.ex.showKeyboard
import com.ixbeno.utils.pay.PayRoute

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.TimeUnit

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.jetbrains.anko.startActivity

import top.defaults.drawabletoolbox.DrawableBuilder

class UserMomentsActivity : BaseRequestListActivity<Moments>() {

    override val layoutId: Int = R.layout.activity_my_moments

    private lateinit var toolbarTitle: TextView

    private lateinit var editLayout: ViewGroup

    private lateinit var cameraLayout: ViewGroup

    private lateinit var camera: ImageView

    private lateinit var progress: ProgressBar

    private lateinit var edit: EditText

    private lateinit var send: ImageView

    /**
     * Comment being replied to; null means the reply goes to the moment itself, and send then
     * passes "" as the reply user id.
     */
    private var commentModel: ItemMomentsCommentModel? = null

    /**
     * Target moment of the next comment; send does nothing while this is null, and the
     * keyboard-hide reset sets it back to null.
     */
    private var momentsModel: ItemMomentsModel? = null

    /**
     * Empty when the extra is absent; an empty value selects topic mode in generateRequest.
     */
    private val userId by lazy {
        intent.getStringExtra("data") ?: ""
    }

    /**
     * start() stores this with a "#" prefix added by addPrefix; a non-empty value switches titles,
     * texts, images and the no-data button to hashtag behaviour.
     */
    private val hashTag by lazy {
        intent.getStringExtra("data1") ?: ""
    }

    private val hashTagId by lazy {
        intent.getStringExtra("data2") ?: ""
    }

    /**
     * A non-empty userId always wins, so start(ctx, hashTag = "cats", hashTagId = "7") with no
     * user yields TopicMomentsListRequest("7").
     */
    override fun generateRequest(): IListRequest<Moments> {
        return when {
            userId != "" -> {
                UserMomentsListRequest(userId)
            }
            else -> TopicMomentsListRequest(hashTagId)
        }
    }

    /**
     * Wraps the single view model in a one-item observable, as the base list expects.
     */
    override fun transform(position: Int, model: Moments): Observable<RecyclerItemViewModel<out IModel>> {
        return just(model.getViewModel())
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        // The last flag is true only in hashtag mode.
        return ItemNormalMomentsView(this, false, false, hashTag != "")
    }

    /**
     * Must run before any listener setup in initView, since touching an unset lateinit view
     * throws.
     */
    private fun findView() {
        editLayout = findViewById(R.id.editLayout)
        cameraLayout = findViewById(R.id.cameraLayout)
        camera = findViewById(R.id.camera)
        progress = findViewById(R.id.progress)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        edit = findViewById(R.id.edit)
        send = findViewById(R.id.send)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findView()
        // The own-page check comes first, so a user viewing their own moments always gets
        // postMoments on the camera, whatever hashTag holds. Other users' pages hide the camera.
        when {
            UserService.user?.user_id == userId -> {
                cameraLayout.setOnClickListener { postMoments() }
                toolbar?.title = R.string.my_moment.string
            }
            hashTag != "" -> {
                toolbar?.title = ""
                toolbarTitle.text = hashTag
                // The camera behaviour depends on the topic list. If hashTagId is among the listed
                // topic ids, the camera goes to postMoments. Otherwise, when
                // MomentsHelper.postMoments returns true, the camera opens PostMomentsActivity
                // with no photos and no hashtag.
                TopicsRequest().let { request ->
                    val success: (List<Topic>) -> Unit = {
                        it.map { it.topic_id }.let { ids ->
                            when {
                                ids.contains(hashTagId) -> {
                                    cameraLayout.setOnClickListener { postMoments() }
                                }
                                else -> {
                                    cameraLayout.setOnClickListener {
                                        if (MomentsHelper.postMoments(this, PayRoute.MeCenterMoments)) {
                                            PostMomentsActivity.start(this, emptyList())
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A non-empty cached topic list is used at once. Otherwise the network result
                    // arrives later, and its subscription is held by this activity's disposables.
                    if (request.readListFromCache().isNotEmpty()) {
                        success(request.readListFromCache())
                    } else {
                        request.requestList().subscribe(success).addTo(disposables)
                    }
                }
            }
            else -> {
                toolbar?.title = R.string.moments.string
                cameraLayout.visibility = View.GONE
            }
        }
        // Text is not cleared here; it is cleared only by the reset that runs 200 ms after the
        // keyboard hides.
        send.setOnClickListener {
            momentsModel.let { moment ->
                commentModel.let { comment ->
                    val value = edit.text.toString()
                    if (moment != null && value.isNotEmpty()) {
                        MomentsHelper.comment(this, moment.id, moment.userId, comment?.userId ?: "", value, PayRoute.MeCenterMoments)
                    }
                }
            }
        }
        // Hidden until the watcher below sees non-empty text.
        send.visibility = View.GONE
        edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) send.visibility = View.VISIBLE else send.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Acts only on touch-down while an EditText has focus. Raw screen coordinates are tested
     * against the comment bar's global visible rect, so taps inside the bar, including on send,
     * keep the keyboard open.
     */
    override fun hideKeyboardByEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.apply {
                if (this is EditText) {
                    val rect = Rect()
                    editLayout.getGlobalVisibleRect(rect)
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        clearFocus()
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        initKeyboard()
        when {
            // Only on the user's own page: 200 ms after a PostMoments event, pushes Refresh into
            // the list view model's action stream and posts a success toast.
            UserService.user?.user_id == userId -> {
                PostMoments::class.java.toObservable().delay(200L, TimeUnit.MILLISECONDS)
                        .subscribe {
                            (viewModel.recyclerViewModel as BaseRequestListViewModel).action.onNext(Refresh)
                            ShowSuccessToast(R.string.post_moment_success.string).post()
                        }.addTo(disposables)
            }
        }
    }

    override fun transformMutation(): Observable<IMutation> {
        // Each MomentsDeleted event becomes the list positions of every ItemMomentsModel whose id
        // matches. With ids [1, 2, 3] and id 2 deleted, the indices are [1] and RemoveData([1]) is
        // emitted. The cached list for this userId is rewritten without that moment. When no
        // position matches, nothing is emitted and the cache is untouched.
        return Observable.merge(MomentsDeleted::class.java.toObservable().flatMap<IMutation> { data ->
            ((viewModel.recyclerViewModel as BaseRecyclerViewModel<*>).currentModel() as RecyclerModel).items.map { it.currentModel() }.mapIndexed { index, model ->
                index to (model is ItemMomentsModel && data.model.id == model.id)
            }.filter {
                it.second
            }.map {
                it.first
            }.let { indices ->
                when {
                    indices.isNotEmpty() -> {
                        val moments = readMomentsCache()
                        moments.removeAll { it.moment_id == data.model.id }
                        UserMomentsListRequest(userId).cache?.write(moments)
                        just(RemoveData(indices))
                    }
                    else -> Observable.empty<IMutation>()
                }
            }
        }, BlockUser::class.java.toObservable().flatMap<IMutation> { data ->
            ((viewModel.recyclerViewModel as BaseRecyclerViewModel<*>).currentModel() as RecyclerModel).items.map { it.currentModel() }.mapIndexed { index, model ->
                index to (model is ItemMomentsModel && data.user == model.userId)
            }.filter {
                it.second
            }.map {
                it.first
            }.let { indices ->
                when {
                    indices.isNotEmpty() -> {
                        val moments = readMomentsCache()
                        moments.removeAll { it.user_id == data.user }
                        UserMomentsListRequest(userId).cache?.write(moments)
                        just(RemoveData(indices))
                    }
                    else -> Observable.empty<IMutation>()
                }
            }
        })
    }

    // Reads the encrypted cached moments of this user; an unreadable cache file is deleted.
    private fun readMomentsCache(): MutableList<Moments> {
        // The file lives in the cache key's directory and is named by the md5 of the api. If md5
        // gives null, a random UUID name is used, which finds no file and yields an empty list.
        UserMomentsListRequest(userId).cache?.let { cache ->
            val dir = CacheManager.getDir(cache.key)
            val name = CacheManager.md5(cache.api) ?: UUID.randomUUID().toString()
            val file = File(dir, "$name")
            var list: List<Moments>? = null
            try {
                if (file.exists()) {
                    FileInputStream(file).use { stream ->
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    // Gson needs the full generic type List<Moments> at runtime to build the right
                    // element type.
                    val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(Moments::class.java))
                    val decrypted = AES(CacheManager.key, CacheManager.IV).decrypt(bytes)
                    list = Gson().fromJson(String(decrypted, Charsets.UTF_8), type)
                    }
                }
            } catch (e: Exception) {
                if (file.exists()) {
                    file.delete()
                }
                e.printStackTrace()
            }
            // Returns from readMomentsCache itself. An empty list comes back when there is no
            // cache, no file or a failure.
            list?.toMutableList()?.let { return it }
        }
        return mutableListOf()
    }

    private fun initKeyboard() {
        // The comment bar is visible only while the keyboard is shown. On hide, 200 ms later, the
        // text, hint and both targets are reset, so an unsent draft is discarded.
        KeyboardVisibilityEvent.setEventListener(this) {
            when {
                !it -> {
                    Handler().postDelayed({
                        edit.setText("")
                        edit.hint = R.string.tap_a_comment.string
                        momentsModel = null
                        commentModel = null
                    }, 200)
                }
            }
            when (it) {
                true -> {
                    editLayout.visibility = View.VISIBLE
                }
                else -> editLayout.visibility = View.GONE
            }
        }
        // Tapping a moment's comment action sets a reply to the moment itself, and only while the
        // activity is resumed. After 400 ms the list scrolls so the anchor's bottom sits 56.px
        // above the list's bottom edge. For example, with 56.px at 150, height 1600 and anchor
        // bottom 300, the offset is 1150.
        ClickItemMomentsModelComment::class.java.toObservable()
                .filter { isResume }
                .subscribe {
                    (recyclerView.layoutManager as LinearLayoutManager).let { layoutManager ->
                        momentsModel = it.moment
                        commentModel = null
                        editLayout.visibility = View.VISIBLE
                        this.showKeyboard(edit)
                        edit.hint = R.string.tap_a_comment.string
                        Handler().postDelayed({
                            layoutManager.scrollToPositionWithOffset(it.position, -56.px.toInt() - it.anchor.bottom + recyclerView.height)
                        }, 400)
                    }
                }.addTo(disposables)
        // A comment tap is delayed 200 ms and moved to the main thread before the resume check. It
        // sets both targets, shows "@username" as the hint, and aligns the scroll by it.top
        // instead of the anchor's bottom.
        ClickItemMomentsCommentModel::class.java.toObservable()
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isResume }
                .subscribe {
                    momentsModel = it.moment
                    commentModel = it.comment
                    (recyclerView.layoutManager as LinearLayoutManager).let { layoutManager ->
                        editLayout.visibility = View.VISIBLE
                        this.showKeyboard(edit)
                        edit.hint = "@${it.comment.username}"
                        Handler().postDelayed({
                            layoutManager.scrollToPositionWithOffset(it.position, -56.px.toInt() - it.top + recyclerView.height)
                        }, 400)
                    }
                }.addTo(disposables)
    }

    /**
     * Without a hashtag, the camera permission result is filtered by MomentsHelper.postMoments.
     * Only a granted result opens the picker for up to 4 photos, and only a non-empty selection
     * starts PostMomentsActivity. In hashtag mode there is no picker: PostMomentsActivity starts
     * with the hashtag and its id when the helper returns true, and nothing happens otherwise.
     */
    private fun postMoments() {
        when {
            hashTag == "" -> {
                cameraPermission().filter {
                    MomentsHelper.postMoments(this, PayRoute.MeCenterMoments)
                }.subscribe {
                    when {
                        it -> {
                            val helper = TakePhotoHelper(this)
                            UserService.isVip
                            helper.chooseMultiplePhoto(4, true) {
                                it.apply {
                                    if (isNotEmpty()) {
                                        PostMomentsActivity.start(this@UserMomentsActivity, this)
                                    }
                                }
                            }
                        }
                    }
                }.addTo(disposables)
            }
            MomentsHelper.postMoments(this, PayRoute.MeCenterMoments) -> {
                PostMomentsActivity.start(this, emptyList(), hashTag, hashTagId)
            }
        }
    }

    /**
     * Picks the own-page text first, then hashtag text, else the base default.
     */
    override fun noMoreDataText(): Int {
        return when {
            UserService.user?.user_id == userId -> R.string.share_your_spotlight_here
            hashTag != "" -> R.string.no_moment
            else -> super.noMoreDataText()
        }
    }

    override fun setNodataImage(): Int {
        return when {
            hashTag != "" -> R.mipmap.pic_moments_hashtag
            else -> super.setNodataImage()
        }
    }

    /**
     * In hashtag mode, turns the no-data button into a visible 110 by 40 px-scaled rounded "post"
     * button that calls postMoments. Other modes keep the base behaviour.
     */
    override fun setNoMoreDataButton(noDataButton: TextView?) {
        when {
            hashTag != "" -> {
                noDataButton?.apply {
                    text = R.string.post.string
                    setTextColor(R.color.c6.color)
                    val params = layoutParams as ViewGroup.LayoutParams
                    params.width = 110.px.toInt()
                    params.height = 40.px.toInt()
                    layoutParams = params
                    background = DrawableBuilder().solidColor(R.color.c101.color).rounded().build()
                    visibility = View.VISIBLE
                    setOnClickListener {
                        postMoments()
                    }
                }
            }
            else -> super.setNoMoreDataButton(noDataButton)
        }
    }

    companion object {

        fun start(context: Context, userId: String = "", hashTag: String = "", hashTagId: String = "") {
            // Throws IllegalArgumentException unless a userId is given or both hashtag fields are.
            // The keys "data", "data1" and "data2" must match the lazy readers above.
            require(userId != "" || (hashTag != "" && hashTagId != ""))
            context.startActivity<UserMomentsActivity>("data" to userId, "data1" to hashTag.addPrefix("#"), "data2" to hashTagId)
        }
    }
}
