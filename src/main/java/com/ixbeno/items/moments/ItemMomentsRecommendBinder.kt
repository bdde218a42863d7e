/*
 * Styles a badge for recommended items, hiding it otherwise. The promote or recommend text,
 * background and color are chosen from the current model's ad flag.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView
import com.torririx.base.util.ex.getColor
import com.ixbeno.R

class ItemMomentsRecommendBinder(
        private val recommend: TextView,
        private val viewModel: ItemMomentsViewModel<*>
) : (Boolean) -> Unit {
    override fun invoke(isRecommend: Boolean) {
        if(isRecommend) {
            recommend.visibility = View.VISIBLE
            // The view model's current model must be an ItemMomentsModel, or this cast throws a
            // ClassCastException.
            if((viewModel.currentModel() as ItemMomentsModel).isAd) {
                recommend.setText(R.string.promote)
                recommend.setBackgroundResource(R.drawable.bg_moments_promote)
                recommend.setTextColor(getColor(R.color.promote_color))
            } else {
                recommend.setText(R.string.recommend)
                recommend.setBackgroundResource(R.drawable.bg_moments_recommend)
                recommend.setTextColor(getColor(R.color.recommend_color))
            }
        } else {
            // The badge is INVISIBLE rather than GONE, so it keeps its space in the layout.
            recommend.visibility = View.INVISIBLE
        }
    }
}
