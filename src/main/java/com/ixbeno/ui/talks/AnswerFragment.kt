/*
 * Shows a paged list of answers for one topic, using a request built from the "data" and "data1"
 * arguments. Each response item becomes an ItemAnswerViewModel and is drawn by an ItemAnswerView
 * built from the "data2", "data3" and "data" arguments. The list's bottom padding leaves room for
 * the host activity's answer button until an answer is submitted for this topic.
 * DeleteAnswerSuccess and BlockUser events are merged into the mutation stream as RemoveData of
 * the matching row indices.
 */
package com.ixbeno.ui.talks

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.navigationBarHeight
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.request.SugartalksAnswerList
import com.ixbeno.content.response.SugarTalksAnswer
import com.ixbeno.databinding.FragmentBaseListBinding
import com.ixbeno.items.talks.ItemAnswerModel
import com.ixbeno.items.talks.ItemAnswerView
import com.ixbeno.items.talks.ItemAnswerViewModel
import com.ixbeno.items.talks.toModel
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.ui.base.BaseRecyclerViewModel
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.DeleteAnswerSuccess
import com.ixbeno.utils.SubmitAnswerSuccess
import io.reactivex.Observable

//回答列表界面
class AnswerFragment : BaseRequestListFragment<SugarTalksAnswer>() {

    private lateinit var binding:FragmentBaseListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the container attaches the returned root itself.
        binding = FragmentBaseListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun generateRequest(): BaseListRequest<SugarTalksAnswer> {
        // A missing argument becomes an empty string instead of null.
        return BaseListRequest(SugartalksAnswerList(arguments?.getString("data")?:"",arguments?.getString("data1")?:""))
    }

    override fun initView(layout: View) {
        super.initView(layout)
        // The host must be a SugarTalkActivity, or this cast throws.
        val answerButton = requireActivity() as SugarTalkActivity
        // Until the item has been answered, the padding adds the answer button's bottom margin and
        // the 40 and 24 px values to the navigation bar height. For example, a nav bar of 48, a
        // margin of 32, 40.px of 120 and 24.px of 72 give 272. Once answered, only the nav bar
        // height is used.
        recyclerView.setPadding(recyclerView.paddingLeft,recyclerView.paddingTop,recyclerView.paddingRight,
            navigationBarHeight+if (!answerButton.sugarTalksItem.haveAnswered) ((answerButton.answerButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
        ?:0)+40.px.toInt()+24.px.toInt() else 0)
        // Without this, rows would be clipped at the padding and could not scroll into the space
        // behind the button.
        recyclerView.clipToPadding = false
        recyclerView.setBackgroundColor(getColor(R.color.c10))
        // Places the empty-state content at the top instead of the vertical centre.
        binding.noDataLayout.gravity= Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }
    override fun transform(position: Int, model: SugarTalksAnswer): Observable<ItemAnswerViewModel > {
        return ItemAnswerViewModel (model.toModel()).just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemAnswerView {
        return ItemAnswerView (arguments?.getString("data2")?:"",arguments?.getString("data3")?:"",arguments?.getString("data")?:"")
    }

    //提交成功了
    override fun initBinding(layout: View) {
        super.initBinding(layout)
        // Only a submission for this fragment's topic ("data") drops the extra button space, so
        // the padding becomes just the nav bar height.
        SubmitAnswerSuccess::class.java.toObservable().subscribe {
            if (it.topicId==arguments?.getString("data")){
                recyclerView.setPadding(recyclerView.paddingLeft,recyclerView.paddingTop,recyclerView.paddingRight,
                    navigationBarHeight)
            }
        }.addTo(disposables)
    }
    //删除该条回答，或移除被屏蔽用户的回答
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        val deleteViewModel = viewModel.recyclerViewModel as BaseRecyclerViewModel<*>
        // For each deletion event, scans the current recycler items and keeps the indices whose
        // ItemAnswerModel has answerId equal to the event id. Rows of any other model type never
        // match.
        val delete = DeleteAnswerSuccess::class.java.toObservable().flatMap {model->
            (deleteViewModel.currentModel() as RecyclerModel).items.map { it.currentModel() }
                .mapIndexed { index, iModel ->
                    index to let{ if (iModel is ItemAnswerModel) iModel.answerId == model.id else false}
                }.filter { it.second }
                .map { it.first }.let {
                    // No match emits nothing, so no mutation is applied.
                    if (it.isEmpty()) {
                        Observable.empty<IMutation>()
                    } else {
                        RemoveData(it).just<IMutation>()
                    }
                }
        }
        val blockViewModel = viewModel.recyclerViewModel as BaseRecyclerViewModel<*>
        // Same scan as the deletion case, but matching on userId, so every row by the blocked user
        // is removed together. For example, their answers at rows 0 and 2 give RemoveData([0, 2]).
        val block = BlockUser::class.java.toObservable().flatMap {model->
            (blockViewModel.currentModel() as RecyclerModel).items.map { it.currentModel() }
                .mapIndexed { index, iModel ->
                    index to let { if (iModel is ItemAnswerModel) iModel.userId == model.user else false }
                }.filter { it.second }
                .map { it.first }.let {
                    if (it.isEmpty()) {
                        Observable.empty<IMutation>()
                    } else {
                        RemoveData(it).just<IMutation>()
                    }
                }
        }
        // Keeps the base mutations and adds the two event-driven removal streams.
        return Observable.merge(mutation, delete, block)
    }
}
