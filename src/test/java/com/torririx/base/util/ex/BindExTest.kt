/*
 * Checks the binding helpers on a small counter view model. toEventBind maps click streams to
 * mutations, and toBind pushes model fields into a recording list. CounterViewModel folds each
 * mutation into the model in scan. The bindings fire with the initial values, then again only when
 * a bound field changes. Each step idles the main looper so queued events reach the bindings
 * before the next step.
 */
package com.torririx.base.util.ex

import android.os.Looper
import android.widget.TextView
import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.jakewharton.rxbinding3.view.clicks
import com.torririx.base.AFViewModel
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A screen wired to its view model with toEventBind (view events to events) and toBind (model
 * values to views).
 */
@RunWith(RobolectricTestRunner::class)
class BindExTest {

    /**
     * The model is mutable and scan changes it in place, and the final assertion compares it by
     * data-class equality.
     */
    data class Counter(var count: Int = 0, var label: String = "") : IModel
    data class Add(val by: Int) : IEvent, IMutation
    data class Label(val text: String) : IEvent, IMutation

    class CounterViewModel : AFViewModel<Counter>() {
        /**
         * These starting values are the first ones toBind reports: count 0 and an empty label.
         */
        override val initModel = Counter()

        /**
         * Adds to the count or replaces the label and returns the same instance. Any other
         * mutation leaves the model unchanged.
         */
        override fun scan(model: Counter, mutation: IMutation): Counter {
            when (mutation) {
                is Add -> model.count += mutation.by
                is Label -> model.label = mutation.text
            }
            return model
        }
    }

    @Test
    fun viewEventsReachTheViewModelAndItsValuesReachTheViews() {
        val viewModel = CounterViewModel()
        val disposables = CompositeDisposable()
        val button = TextView(RuntimeEnvironment.getApplication())
        val labelButton = TextView(RuntimeEnvironment.getApplication())
        val bound = mutableListOf<String>()
        viewModel.toEventBind(disposables) {
            // add maps each click of button to Add(2). addAction instead runs its block on each
            // click, here pushing a Label straight into the action subject.
            add({ clicks() }, button) { Add(2) }
            addAction({ clicks() }, labelButton) { viewModel.action.onNext(Label("clicked")) }
        }
        viewModel.toBind(disposables) {
            add({ count }) { bound += "count $it" }
            // Only the first label is bound.
            add({ label }, { bound += "label $this" }, { take(1) })
        }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // The first idle delivers the initial values, count 0 and the empty label, before any
        // click.
        idle()
        button.performClick()
        idle()
        // A model that changes nothing bound binds nothing again.
        viewModel.action.onNext(Add(0))
        idle()
        button.performClick()
        // The second click brings the count to 4. The label click changes the label, which the
        // take(1) binding no longer reports.
        labelButton.performClick()
        idle()

        // The list holds two initial values, then count 2 and count 4. Neither Add(0) nor the
        // label change adds an entry.
        assertEquals(listOf("count 0", "label ", "count 2", "count 4"), bound)
        assertEquals(Counter(4, "clicked"), viewModel.currentModel())
    }
}
