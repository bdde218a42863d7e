/*
 * Shows a paged list of moments loaded by a request built from the fragment's type argument. It
 * lets the user comment on a moment or reply to a comment through an input bar that lives in the
 * hosting activity. Click events from the bus set momentsModel and commentModel, open the bar and
 * keyboard, and scroll the clicked row into view. The send button then reads those two fields.
 * Other bus events remove the rows of a blocked user or of a deleted moment, reload the list when
 * the user type changes, and show a toast after a post. For type "3", a topic header row is kept
 * at the top of the list.
 */
package com.ixbeno.ui.find.moments

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.ixbeno.R
import com.ixbeno.content.response.Moments
import com.ixbeno.databinding.FragmentMomentsBinding
import com.ixbeno.items.find.filter.ItemFilterView
import com.ixbeno.items.find.filter.ItemFilterViewModel
import com.ixbeno.items.moments.ItemMomentsCommentModel
import com.ixbeno.items.moments.ItemMomentsModel
import com.ixbeno.items.moments.ItemMomentsTopicRecyclerView
import com.ixbeno.items.moments.ItemMomentsTopicViewModel
import com.ixbeno.items.moments.ItemNormalMomentsView
import com.ixbeno.items.moments.getViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.moments.MomentsListRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.ClickItemMomentsCommentModel
import com.ixbeno.utils.ClickItemMomentsModelComment
import com.ixbeno.utils.MomentsDeleted
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.PostMoments
import com.ixbeno.utils.RefreshHotMoments
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.ex.hideKeyboard
import com.ixbeno.utils.ex.showKeyboard
import com.ixbeno.utils.ex.updateMargin
import com.ixbeno.utils.pay.PayRoute
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

open class MomentsFragment: BaseRequestListFragment<Moments>() {

    private lateinit var binding: FragmentMomentsBinding

    /**
     * Read once from the "data" argument and set to "3" when it is absent. Only "3" enables the
     * topic header and the hot-moment refresh.
     */
    private val type: String by lazy {
        arguments?.getString("data") ?: "3"
    }

    override val layoutId = R.layout.fragment_moments

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMomentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun generateRequest(): IListRequest<Moments> {
        return MomentsListRequest(type)
    }

    /**
     * A single instance is returned for every topic view model, so the height LiveData observed in
     * initLayout always belongs to the view that is actually shown.
     */
    private val topicView = ItemMomentsTopicRecyclerView()
    private var item: ItemMomentsTopicViewModel? = null

    override fun View.initLayout() {
        // These views are looked up in the activity, not in the fragment, and stay null if its
        // layout lacks them. Every later use is a safe call, except showKeyboard(edit!!).
        editLayout = activity?.findViewById<View>(R.id.editLayout)
        edit = activity?.findViewById<EditText>(R.id.edit)
        send = activity?.findViewById<View>(R.id.send)
        send?.setOnClickListener {
            // The fields are copied to locals so the null check smart-casts. Nothing is sent until
            // a comment click has set momentsModel, or while the text is empty.
            val momentsModel = momentsModel
            val commentModel = commentModel
            val content = edit?.text?.toString() ?: ""
            if (momentsModel == null || content.isEmpty()) {
                return@setOnClickListener
            }
            // When commentModel is null, the reply target user is passed as an empty string, which
            // comments on the moment itself.
            MomentsHelper.comment(
                requireActivity(),
                momentsModel.id,
                momentsModel.userId,
                commentModel?.userId ?: "",
                content,
                PayRoute.MomentsListComment,
            )
        }
        // The button starts hidden, and the watcher below shows it whenever the text is non-empty.
        send?.visibility = View.GONE
        edit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                send?.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Any change of scroll state closes the keyboard.
        recyclerView.scrollStateChanges().subscribe {
            activity?.hideKeyboard()
        }.addTo(disposables)

        // The margin of the no-data layout follows each new height the topic header reports.
        topicView.height.observe(this@MomentsFragment, Observer {
            binding.noDataLayout.updateMargin(it)
        })
    }

    private var momentsModel: ItemMomentsModel? = null
    private var commentModel: ItemMomentsCommentModel? = null
    private var editLayout: View? = null
    private var edit: EditText? = null
    private var send: View? = null

    override fun transform(
        position: Int,
        model: Moments
    ): Observable<RecyclerItemViewModel<out IModel>> {
        // Each Moments becomes exactly one row view model, emitted as a single-item Observable.
        return model.getViewModel().just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        // Filter and topic models get dedicated views, and every other model is shown as a normal
        // moment row.
        return when(viewModel) {
            is ItemFilterViewModel -> ItemFilterView()
            is ItemMomentsTopicViewModel -> topicView
            else -> ItemNormalMomentsView(requireActivity(), false)
        }
    }

    override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
        // The request's type is updated first, so the merged Refresh event reloads the list with
        // the new request state.
        val userTypeChanged = UserTypeChanged::class.java
            .toObservable()
            .map {
                (recyclerViewModel.request as? MomentsListRequest)?.updateType()
                Refresh
            }
        return Observable.merge(event, userTypeChanged)
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Finds the indices of moment rows by the blocked user. For example, rows [filter, moment
        // by A, moment by B, moment by A] with A blocked give RemoveData([1, 3]). When there is no
        // match, no mutation is emitted.
        val deleted = BlockUser::class.java
            .toObservable()
            .flatMap { blockUser ->
                val viewModel = recyclerViewModel as BaseRecyclerViewModel<*>

                val indexList = viewModel.currentModel().items.map {
                    it.currentModel()
                }.mapIndexed { index, iModel ->
                    val flag = iModel is ItemMomentsModel && blockUser.user == iModel.userId
                    Pair(index, flag)
                }.filter {
                    it.second
                }.map {
                    it.first
                }
                if (indexList.isEmpty()) Observable.empty() else RemoveData(indexList).just()
            }
        // The extra mutations are merged in before super, so they pass through the base class's
        // own processing.
        return super.transformMutation(Observable.merge(mutation, deleted))

    }

    /**
     * Both subscriptions react only while the fragment is visible and resumed, so a hidden
     * instance ignores these clicks.
     */
    private fun initKeyboard() {
        // click the comment button of a moment
        ClickItemMomentsModelComment::class.java.toObservable()
            .filter { isVisible && isResumed}
            .subscribe { comment ->
                momentsModel = comment.moment
                // Clearing the reply target makes send comment on the moment, not on a comment
                // chosen earlier.
                commentModel = null
                recyclerView.run {
                    val manager = getLayoutManager() as LinearLayoutManager
                    editLayout?.visibility = View.VISIBLE
                    activity?.showKeyboard(edit!!)
                    edit?.hint = R.string.tap_a_comment.string
                    // The scroll runs 400 ms later. The offset is the list height minus
                    // anchor.bottom, so a height of 1000 and a bottom of 300 place the row's top
                    // 700 px below the list's top.
                    Handler().postDelayed({
                        manager.scrollToPositionWithOffset(
                            comment.position,
                            -comment.anchor.bottom + height)
                    }, 400)
                }
        }.addTo(disposables)

        // click a comment to reply to it
        ClickItemMomentsCommentModel::class.java.toObservable()
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isVisible && isResumed }
                .subscribe { model ->
                    momentsModel = model.moment
                    // This event was delayed 200 ms and moved back to the main thread, because
                    // delay emits on a computation scheduler by default. Storing the comment makes
                    // send pass its userId and shows "@username" as the hint.
                    this@MomentsFragment.commentModel = model.comment
                    recyclerView.run {
                        val manager = getLayoutManager() as LinearLayoutManager
                        editLayout?.visibility = View.VISIBLE
                        activity?.showKeyboard(edit!!)
                        edit?.hint = "@" + model.comment.username
                        Handler().postDelayed({
                            // Same placement as above, using the clicked comment's top instead of
                            // an anchor's bottom.
                            manager.scrollToPositionWithOffset(
                                model.position,
                                -model.top + height)
                        }, 400)
                    }
                }.addTo(disposables)
    }


    /**
     * Subscriptions made here are added to disposables, and initKeyboard is wired from here.
     */
    override fun View.initBindLayout() {
        initKeyboard()
        // for deleted moments
        MomentsDeleted::class.java.toObservable()
            .subscribe {
                // Removes the rows whose moment id matches the deleted one. Unlike the mutation
                // path, RemoveData is sent straight to the action subject, even with an empty
                // index list.
                viewModel.recyclerViewModel.action.onNext(viewModel.recyclerViewModel.currentModel().items.map {
                    it.currentModel()
                }.mapIndexed { index, iModel ->
                    val flag = iModel is ItemMomentsModel && iModel.id == it.model.id
                    index to flag
                }.filter {
                    it.second
                }.map {
                    it.first
                }.let {
                    RemoveData(it)
                })
            }.addTo(disposables)
        BlockUser::class.java
            .toObservable()
            .subscribe {
            // Matches rows by userId against the blocked user and removes them through the action
            // subject.
            viewModel.recyclerViewModel.action.onNext(viewModel.recyclerViewModel.currentModel().items.map {
                it.currentModel()
            }.mapIndexed { index, iModel ->
                val flag = iModel is ItemMomentsModel && iModel.userId == it.user
                index to flag
            }.filter {
                it.second
            }.map {
                it.first
            }.let {
                RemoveData(it)
            })
        }.addTo(disposables)
        // The success toast appears 200 ms after a post event and is itself posted as an event.
        PostMoments::class.java
            .toObservable()
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribe {
                ShowSuccessToast(R.string.post_moment_success.string).post()
            }.addTo(disposables)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The keyboard is hidden whenever the visibility hint changes, whether the fragment is
        // shown or hidden.
        activity?.hideKeyboard()
    }

    override fun header(): Observable<out RecyclerItemViewModel<out IModel>> {
        // An existing topic view model is reused when one is already among the items, so a reload
        // keeps the same header. Otherwise a new one is created.
        if (type == "3") {
            return items.filterIsInstance<ItemMomentsTopicViewModel>().firstOrNull()
                ?.just() ?: ItemMomentsTopicViewModel().just()
        }
        return super.header()
    }

    override fun onRefresh() {
        super.onRefresh()
        if (type == "3") {
            // RefreshHotMoments is posted after the base refresh, and only for type "3".
            RefreshHotMoments.post()
        }
    }

}
