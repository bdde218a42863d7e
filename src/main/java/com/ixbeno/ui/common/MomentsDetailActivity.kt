/*
 * Shows one moment followed by its comments, with a bottom text box for commenting on the moment
 * or replying to a chosen comment. The base list activity loads rows through MomentsDetailRequest
 * and passes each one to transform. There, the moment becomes the header view model, comments
 * become comment view models and the empty placeholder passes through unchanged, and
 * generateItemView picks a view by view model type. Event-bus messages drive the rest: comment
 * clicks set commentModel and scroll the list, while transformMutation turns added, deleted and
 * blocked events into adapter mutations. The code treats the first list item as the moment
 * throughout, and commentModel holds the reply target until the keyboard closes.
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
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.belnovia.recyclerviewmodel.SetData
import com.belnovia.recyclerviewmodel.itemClicks
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.ixbeno.R
import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.MomentsComment
import com.ixbeno.items.common.ItemEmptyViewModel
import com.ixbeno.items.moments.ItemFirstCommentView
import com.ixbeno.items.moments.ItemMomentsCommentModel
import com.ixbeno.items.moments.ItemMomentsCommentView
import com.ixbeno.items.moments.ItemMomentsCommentViewModel
import com.ixbeno.items.moments.ItemMomentsModel
import com.ixbeno.items.moments.ItemNormalMomentsView
import com.ixbeno.items.moments.ItemNormalMomentsViewModel
import com.ixbeno.items.moments.getViewModel
import com.ixbeno.items.moments.toModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.moments.MomentsDetailRequest
import com.ixbeno.network.request.moments.MomentsRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.ClickItemMomentsCommentModel
import com.ixbeno.utils.ClickItemMomentsModelComment
import com.ixbeno.utils.CommentAdded
import com.ixbeno.utils.CommentDeleted
import com.ixbeno.utils.MomentsDeleted
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.ex.hideKeyboard
import com.ixbeno.utils.ex.showKeyboard
import com.ixbeno.utils.pay.PayRoute
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class MomentsDetailActivity : BaseRequestListActivity<Any>() {

    /**
     * Read from the "data" extra that start puts in; a missing extra becomes an empty id.
     */
    private val momentsId by lazy { intent.getStringExtra("data") ?: "" }
    override val layoutId = R.layout.activity_moments_detail
    override fun generateRequest(): IListRequest<Any> = MomentsDetailRequest(momentsId)
    override fun transform(position: Int, model: Any):
        Observable<RecyclerItemViewModel<out IModel>> {
        if (model is Moments) {
            // For the moment row, asks MomentsHelper about commenting on this author's post; the
            // callback it may invoke hides the prevent button.
            MomentsHelper.checkComment(this, model.user_id, "", null) { prevent.visibility = View.GONE }
            return model.getViewModel().just()
        } else if (model is ItemEmptyViewModel) {
            return model.just()
        }

        // Every model that is neither Moments nor ItemEmptyViewModel is cast to MomentsComment, so
        // any other type throws ClassCastException here.
        val itemMomentsCommentViewModel = ItemMomentsCommentViewModel((model as MomentsComment).toModel(""))
        return itemMomentsCommentViewModel.just()
    }

    /**
     * Only the header view model gets ItemNormalMomentsView; anything else not a comment,
     * including the empty placeholder, gets ItemFirstCommentView.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>
    ): IView<*, *> = when (viewModel) {
        is ItemNormalMomentsViewModel -> ItemNormalMomentsView(this, true)
        is ItemMomentsCommentViewModel -> ItemMomentsCommentView()
        else -> ItemFirstCommentView()
    }

    /**
     * These views are bound by findView, which initView calls before any listener below can touch
     * them.
     */
    private lateinit var prevent: Button
    private lateinit var edit: EditText
    private lateinit var send: ImageView
    private fun findView() {
        prevent = find(R.id.prevent)
        edit = find(R.id.edit)
        send = find(R.id.send)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findView()

        toolbar?.let {
            it.title = R.string.details.getString()
            it.setNavigationIcon(R.mipmap.ic_editprofile_back)
            it.setNavigationOnClickListener { onBackPressed() }
        }

        // Reruns the comment check with the pay route and true flag; the button hides itself only
        // when the helper invokes the callback.
        prevent.setOnClickListener {
            val model = items.firstOrNull()?.currentModel() as? ItemMomentsModel
            model?.let {
                MomentsHelper.checkComment(this, it.userId, "",  PayRoute.MomentsDetailComment, true) {
                    prevent.visibility = View.GONE
                }
            }
        }

        edit.hint = R.string.tap_a_comment.getString()
        send.setOnClickListener {
            val model = items.firstOrNull()?.currentModel() as? ItemMomentsModel
            val text = edit.text.toString()
            // Nothing happens if the moment isn't loaded or the text is empty; with no reply
            // target, an empty reply user id is sent.
            if (model != null && text.count() > 0) {
                MomentsHelper.comment(this, model.id, model.userId,
                    commentModel?.userId ?: "", text, PayRoute.MomentsDetailComment)
                hideKeyboard()
                edit.clearFocus()
            }
        }
        // The send button starts hidden and afterTextChanged toggles it. For example, typing "a"
        // shows it and deleting back to empty hides it again.
        send.visibility = View.GONE
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                send.visibility = if (s!!.count() > 0) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initBinding() {
        super.initBinding()
        initKeyboard()
        // Closes the page when the deleted moment's id matches the header item's id.
        toObservable<MomentsDeleted>()
            .filter { (items.firstOrNull()?.currentModel()
                as? ItemMomentsModel)?.id == it.model.id }
            .subscribe { finish() }
            .addTo(disposables)
    }

    override fun initBinding(adapter: RecyclerAdapter) {
        super.initBinding(adapter)
        // Maps each clicked index to its model and position and keeps only comment rows. The click
        // is then handed to MomentsHelper together with the loaded moment and refreshLayout.
        adapter.itemClicks()
            .map { items[it].currentModel() to it }
            .filter { it.first is ItemMomentsCommentModel}
            .map { it.first as ItemMomentsCommentModel to it.second }
            .subscribe {
                val model = items.firstOrNull()?.currentModel() as? ItemMomentsModel
                model?.let { moments ->
                    MomentsHelper.clickItemComment(this, moments,
                        it.first, it.second, refreshLayout!!,
                        PayRoute.MomentsDetailComment)
                } }
            .addTo(disposables)
    }

    private fun initKeyboard() {
        // When the keyboard closes, resetInfo clears the reply state; any scroll of the list hides
        // the keyboard.
        KeyboardVisibilityEvent.setEventListener(this) {  if (!it) { resetInfo() }  }
        recyclerView.scrollStateChanges().subscribe { hideKeyboard() }.addTo(disposables)
        // The isResume filter means these bus events are handled only while this screen is
        // resumed.
        toObservable<ClickItemMomentsCommentModel>().filter { isResume }
            .subscribe { clickModel ->
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                Handler().postDelayed({ showKeyboard(edit) }, 100)
                val name = "@${clickModel.comment.username}"
                edit.hint = name
                val first = layoutManager.findFirstVisibleItemPosition()
                // getChildAt takes an index among visible children, so it is offset by the first
                // visible position. For example, position 5 with first visible 3 reads child 2.
                // The view is captured now, before the delayed scroll.
                val anchor = layoutManager.getChildAt(clickModel.position - first)
                commentModel = clickModel.comment
                // Runs after the keyboard (shown at 100 ms) has had time to resize the list. It
                // places the clicked row so its bottom meets the list's bottom: offset = list
                // height − row height. For example, an 800 px list and a 120 px row put the row's
                // top at 680.
                Handler().postDelayed({
                    val position = clickModel.position
                    layoutManager
                        .scrollToPositionWithOffset(position, -anchor!!.height + recyclerView.height)
                }, 400)
            }
            .addTo(disposables)
        toObservable<ClickItemMomentsModelComment>()
            .filter { isResume }
            .subscribe {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                showKeyboard(edit)
                edit.hint = R.string.tap_a_comment.getString()
                commentModel = null
                // Same idea as the reply case, but uses the anchor's bottom edge and clears the
                // reply target so the comment goes to the moment itself.
                Handler().postDelayed({
                    layoutManager
                        .scrollToPositionWithOffset(it.position, -it.anchor.bottom + recyclerView.height)
                }, 400)
            }
            .addTo(disposables)
    }

    private fun resetInfo() {
        // Runs 400 ms after the keyboard hides, wiping text, hint and reply target together.
        Handler().postDelayed({
            edit.setText("")
            edit.hint = R.string.tap_a_comment.getString()
            commentModel = null
        }, 400)
    }

    /**
     * Target of a reply; null means the comment is addressed to the moment.
     */
    private var commentModel: ItemMomentsCommentModel? = null


    override fun transformMutation(): Observable<IMutation> {
        // Collects every row whose comment id matches the deleted comment.
        val commentDeleted = toObservable<CommentDeleted>()
            .flatMap {event ->
                val detectEmpty = { position: kotlin.Int, model: IModel ->
                    position to (model is ItemMomentsCommentModel && event.comment.commentId == model.commentId) }
                val positions = viewModel.recyclerViewModel.currentModel()
                    .items.map { it.currentModel() }.mapIndexed(detectEmpty)
                    .filter { it.second }.map { it.first }
                if (positions.isEmpty()) {
                    Observable.empty()
                } else {
                    // If more than one row would remain, the rows are just removed. For example,
                    // moment plus two comments minus one leaves 2. Otherwise the removal is
                    // followed by SetData holding the moment and an empty placeholder.
                    if (items.size - positions.size > 1) {
                        RemoveData(positions).just()
                    } else {
                        Observable.concat(RemoveData(positions).just(),
                            SetData(listOf(items[0], ItemEmptyViewModel())).just())
                    }
                }
            }

        // The delay runs on RxJava's computation scheduler, so observeOn returns to the main
        // thread before items is read.
        val commentAdded = toObservable<CommentAdded>()
            .filter { it.momentsId == momentsId }
            .filter { items.isNotEmpty() }
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                val dataItems = items.subList(1, items.size).filter { it !is ItemEmptyViewModel }
                val data = items.subList(0, 1) +
                    ItemMomentsCommentViewModel(it.comment.toModel("")) + dataItems
                val lastItemModel = dataItems
                    .filterIsInstance(ItemMomentsCommentViewModel::class.java)
                    .lastOrNull()?.currentModel()
                // When no comment was loaded before, the new comment's id is passed to setLast on
                // the list request.
                if (lastItemModel == null) {
                    (recyclerViewModel.request as MomentsDetailRequest)
                        .setLast(it.comment.comment_id)
                }
                SetData(data.filter { it !is LoadingItemViewModel }).just()
            }

        val commentBlocked = toObservable<BlockUser>()
            .map { it.user }
            // Blocking the author of this moment closes the page
            .doOnNext {
                // Compares against the author id from the cached moment; with nothing cached the
                // id is null and no blocked user matches.
                if (it == MomentsRequest(momentsId).readFromCache()?.user_id) { finish() } }
            .filter { it != MomentsRequest(momentsId).readFromCache()?.user_id }
            .flatMap {
                // Every comment written by the blocked user is removed in one mutation.
                val detectEmpty = { position: kotlin.Int, model: IModel ->
                    position to (model is ItemMomentsCommentModel && it == model.userId) }
                val positions = viewModel.recyclerViewModel.currentModel()
                    .items.map { it.currentModel() }.mapIndexed(detectEmpty)
                    .filter { it.second }.map { it.first }
                if (positions.isEmpty()) {
                    Observable.empty()
                } else {
                    RemoveData(positions).just()
                }
            }

        // The three event streams are merged into the one mutation stream the base class applies.
        return Observable.merge(commentDeleted, commentAdded, commentBlocked)
    }

    /**
     * Overridden with an empty body, so touch events do nothing here.
     */
    override fun hideKeyboardByEvent(event: MotionEvent) {}

    companion object {
        /**
         * Opens the screen with the moment id under "data", the key momentsId reads.
         */
        fun start(context: Context, id: String) =
            context.startActivity<MomentsDetailActivity>("data" to id)
    }
}
