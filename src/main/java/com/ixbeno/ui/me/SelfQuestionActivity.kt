/*
 * Shows a list of preset question and answer pairs from string resources, leaving out any question
 * passed in by the caller. Each pair becomes an ItemQuestionViewModel through transform and is
 * drawn by an ItemQuestionView. When the caller passed at least one chosen question, the header
 * switches to a different title and subtitle. The screen closes when the close view is tapped or
 * when an AddQuestionSuccess event is emitted.
 */
package com.ixbeno.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.items.question.ItemQuestionModel
import com.ixbeno.items.question.ItemQuestionView
import com.ixbeno.items.question.ItemQuestionViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.AddQuestionSuccess
import io.reactivex.Observable

class SelfQuestionActivity : BaseRequestListActivity<Pair<String, String>>() {

  private lateinit var close: TextView
  private lateinit var qTitle: TextView
  private lateinit var subtitle: TextView

  // Questions already chosen, excluded from the list
  private val questions by lazy { intent.getStringArrayExtra("data") ?: arrayOf<String>() }

  companion object {
    @JvmStatic
    fun start(context: Context, questions: Array<String>) {
      // The "data" key must match the key the questions property reads; if the extra is absent,
      // that property falls back to an empty array, so nothing is filtered out.
      val intent = Intent(context, SelfQuestionActivity::class.java).putExtra("data", questions)
      context.startActivity(intent)
    }
  }

  override val layoutId: Int = R.layout.activity_self_question

  override fun transform(position: Int, model: Pair<String, String>): Observable<RecyclerItemViewModel<out IModel>> {
    return ItemQuestionViewModel(ItemQuestionModel(model)).just()
  }

  private fun findView() {
    close = findViewById(R.id.close)
    qTitle = findViewById(R.id.qTitle)
    subtitle = findViewById(R.id.subtitle)
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    findView()
    close.setOnClickListener { finish() }
    // The default layout texts stay in place when no questions were passed in.
    if (questions.isNotEmpty()) {
      qTitle.text = R.string.great_start.getString()
      subtitle.text = R.string.great_start_sub.getString()
    }
    // The subscription is added to disposables so that it is released together with the activity's
    // other subscriptions.
    AddQuestionSuccess::class.java.toObservable().subscribe {
      finish()
    }.addTo(disposables)
  }

  override fun generateRequest(): IListRequest<Pair<String, String>> {
    return object : IListRequest<Pair<String, String>> {
      override fun requestList(refresh: Boolean?): Observable<List<Pair<String, String>>> {
        // zip pairs the two arrays by index and stops at the shorter one, so extra entries in
        // either array are dropped. For example, five questions and five answers, with two of
        // those questions passed in, give three items. The filter compares only the question text,
        // by exact equality.
        val list = R.array.questions_arr.getStringArr().zip(R.array.answers_arr.getStringArr()).filter {
          !questions.contains(it.first)
        }
        return list.just()
      }
    }
  }

  override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemQuestionView {
    return ItemQuestionView()
  }
}
