package com.belnovia.recyclerviewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.IModel
import com.belnovia.IMutation
import com.torririx.base.BaseApplication
import com.torririx.base.R
import com.torririx.base.item.BaseItemTextView
import com.torririx.base.item.BaseItemTextViewModel
import com.torririx.base.item.ItemLoadingView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

private fun rows(vararg texts: String): List<RecyclerItemViewModel<out IModel>> = texts.map { BaseItemTextViewModel(it) }

/**
 * The list as a RecyclerView shows it: text rows (BaseItemTextView) and the loading row
 * (ItemLoadingView), shown as "…" while loading and "retry" after a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RecyclerViewModelTest {

    /**
     * Pages of rows as a server gives them: refresh starts again at the first page, the last page
     * removes the loading row. answers, when set, give each request's result instead.
     */
    class Pages(private val pages: List<List<String>>, loading: Boolean = true) : RecyclerViewModel() {
        override val initModel = RecyclerModel(hasLoadingItem = loading)
        private var next = 0
        var requests = 0
        val answers = mutableListOf<Observable<IMutation>>()

        override fun request(refresh: Boolean): Observable<IMutation> {
            requests++
            if (answers.isNotEmpty()) return answers.removeAt(0)
            if (refresh) next = 0
            val page = pages[next++]
            val data = UpdateData(rows(*page.toTypedArray()))
            return if (next == pages.size) Observable.just(data, RemoveLoadingItem) else Observable.just(data)
        }
    }

    private val rowView = object : BaseItemTextView<BaseItemTextViewModel>(R.layout.item_load_more) {
        override fun initView(view: View, parent: ViewGroup) = ItemViewHolder(TextView(parent.context).apply { id = R.id.value })
    }

    private fun list(viewModel: RecyclerViewModel) = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = RecyclerAdapter(viewModel) { if (it is LoadingItemViewModel) ItemLoadingView() else rowView }
    }

    /**
     * Lets the main thread deliver the models, then lays the list out again, until it is still.
     */
    private fun RecyclerView.shown(): List<String> {
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Rows on their way out (removed, animated) have no position any more.
        return (0 until childCount).map { getChildAt(it) }.filter { getChildAdapterPosition(it) >= 0 }.sortedBy { getChildAdapterPosition(it) }.map {
            if (it is TextView) it.text.toString()
            else if (it.findViewById<View>(R.id.itemLoadMoreRetry).visibility == View.VISIBLE) "retry" else "…"
        }
    }

    @Test
    fun refreshShowsTheFirstPageAndTheLoadingRowLoadsTheNextUntilTheLast() {
        val viewModel = Pages(listOf(listOf("a", "b"), listOf("c"), listOf("d")))
        val list = list(viewModel)
        viewModel.action.onNext(Refresh)
        // Each page appears before the loading row, which asks for the next one once shown.
        assertEquals(listOf("a", "b", "c", "d"), list.shown())
        assertEquals(3, viewModel.requests)

        viewModel.action.onNext(Refresh)
        assertEquals(listOf("a", "b", "c", "d"), list.shown())
        assertEquals(6, viewModel.requests)
    }

    @Test
    fun setRemoveAndReplaceChangeTheRowsAndEndTheOnesThatLeave() {
        val viewModel = Pages(listOf(), loading = false)
        val list = list(viewModel)
        val (x, y, z) = rows("x", "y", "z")
        viewModel.action.onNext(SetData(listOf(x, y, z)))
        assertEquals(listOf("x", "y", "z"), list.shown())

        viewModel.action.onNext(SetAnim(true))
        viewModel.action.onNext(RemoveData(listOf(1)))
        assertEquals(listOf("x", "z"), list.shown())
        viewModel.action.onNext(ReplaceData(listOf(1), rows("w")))
        assertEquals(listOf("x", "w"), list.shown())
        assertTrue(y.disposable!!.isDisposed && z.disposable!!.isDisposed && !x.disposable!!.isDisposed)

        viewModel.action.onNext(SetData(rows("q")))
        assertEquals(listOf("q"), list.shown())
        assertTrue(x.disposable!!.isDisposed)
    }

    @Test
    fun aFailedPageShowsRetryOnTheLoadingRowAndATapLoadsItAgain() {
        val viewModel = Pages(listOf(listOf("a"), listOf("b")))
        val list = list(viewModel)
        viewModel.action.onNext(Refresh)
        viewModel.answers += Observable.just(LoadFailure)
        assertEquals(listOf("a", "retry"), list.shown())
        // A failed row does not ask again when it is only shown again.
        viewModel.action.onNext(SetAnim(false))
        assertEquals(listOf("a", "retry"), list.shown())
        assertEquals(2, viewModel.requests)

        list.getChildAt(1).performClick()
        assertEquals(listOf("a", "b"), list.shown())
    }

    @Test
    fun aRefreshOrAPageAskedForWhileOneIsLoadingIsIgnored() {
        val viewModel = Pages(listOf(listOf("c")))
        val list = list(viewModel)
        val pending = PublishSubject.create<IMutation>()
        viewModel.answers += pending
        viewModel.action.onNext(Refresh)
        viewModel.action.onNext(Refresh)
        assertEquals(1, viewModel.requests)
        pending.onNext(UpdateData(rows("a")))
        pending.onComplete()

        val page = PublishSubject.create<IMutation>()
        viewModel.answers += page
        assertEquals(listOf("a", "…"), list.shown())
        viewModel.action.onNext(LoadMore)
        viewModel.action.onNext(Refresh)
        assertEquals(2, viewModel.requests)
        page.onNext(UpdateData(rows("b")))
        // The loading row, shown again, asks for the last page.
        assertEquals(listOf("a", "b", "c"), list.shown())
    }
}
