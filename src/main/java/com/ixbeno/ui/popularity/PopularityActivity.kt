/*
 * Shows the user's popularity score as a level label, a progress icon and a "score/100" text,
 * above a list of popularity items loaded through the base list activity. initView binds the views
 * and draws the current score from PopularityManager. initBinding listens for
 * PopularityScoreUpdated events, then redraws the score and refreshes the list. Each loaded
 * PopularityItem becomes an ItemPopularityViewModel shown by an ItemPopularityView.
 */
package com.ixbeno.ui.popularity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.PopularityItem
import com.ixbeno.items.popularity.ItemPopularityView
import com.ixbeno.items.popularity.ItemPopularityViewModel
import com.ixbeno.network.request.popularity.PopularityRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.utils.PopularityManager
import com.ixbeno.utils.PopularityScoreUpdated
import com.ixbeno.utils.viewPopularity
import com.ixbeno.utils.ex.app
import com.ixbeno.widgets.PopularCountView

import io.reactivex.Observable

class PopularityActivity : BaseRequestListActivity<PopularityItem>() {

    override val layoutId: Int = R.layout.activity_popularity

    private lateinit var close : ImageView
    private lateinit var level : TextView
    private lateinit var iconPopularity : PopularCountView
    private lateinit var scoreTv : TextView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        close = findViewById(R.id.close)
        level = findViewById(R.id.level)
        scoreTv = findViewById(R.id.score)
        iconPopularity = findViewById(R.id.iconPopularity)

        close.setOnClickListener { finish() }

        // The first draw uses whatever score PopularityManager holds now; later changes arrive
        // through the subscription in initBinding.
        setLevel(PopularityManager.score)

        // Logs the view event with no parameters each time initView runs.
        FirebaseAnalytics.getInstance(app).logEvent(viewPopularity, null)
    }

    override fun generateRequest(): PopularityRequest {
        // Returns the request object held by PopularityManager rather than building a new one.
        return PopularityManager.request
    }

    override fun initBinding() {
        super.initBinding()

        // Each update event redraws the header and pushes Refresh, so the list reloads through
        // generateRequest. The subscription is kept in disposables.
        PopularityScoreUpdated::class.java.toObservable()
            .subscribe {
                setLevel(PopularityManager.score)
                viewModel.recyclerViewModel.action.onNext(Refresh)
            }.addTo(disposables)
    }

    private fun setLevel(score: Int) {
        // Ranges share their end points and the first match wins, so 20 gives very_low and 40
        // gives low. Any score above 100, such as 120, falls through to super_high.
        when(score) {
            in 0..20 -> {
                level.text = R.string.very_low.getString()
            }
            in 20..40 -> {
                level.text = R.string.low.getString()
            }
            in 40..60 -> {
                level.text = R.string.medium.getString()
            }
            in 60..80 -> {
                level.text = R.string.high.getString()
            }
            in 80..100 -> {
                level.text = R.string.very_high.getString()
            }
            else -> {
                level.text = R.string.super_high.getString()
            }
        }
        // The progress icon and text get the raw score whatever label was chosen.
        iconPopularity.setProgress(score)

        scoreTv.text = "$score/100"
    }

    override fun generateLayoutManager(): LinearLayoutManager {
        return object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            /**
             * The list never scrolls vertically by itself.
             */
            override fun canScrollVertically() = false
        }
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemPopularityView {
        return ItemPopularityView(this)
    }

    override fun transform(position: Int,
                           model: PopularityItem): Observable<RecyclerItemViewModel<out IModel>> {
        // Each item maps to exactly one view model, emitted as a single-value Observable.
        return ItemPopularityViewModel(model).just()
    }
}
