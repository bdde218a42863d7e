/*
 * Shows a fixed reward row in the talk list that holds no data. Its only behaviour is a click on
 * the rewardRule view, which opens RewardRuleActivity. The click subscription is registered with
 * the view holder's disposables.
 */
package com.ixbeno.items.talks

import android.view.View
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.toEventBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.ui.talks.RewardRuleActivity

class ItemTalkRewardView : IDefaultView<ItemTalkRewardViewModel> {

    override val layoutId: Int = R.layout.item_talk_reward

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemTalkRewardViewModel, position: Int) {
        with(viewHolder.itemView) {
            val rewardRule: View = findViewById(R.id.rewardRule)
            viewModel.toEventBind(viewHolder.disposables) {
                addAction({ clicks() }, rewardRule to { RewardRuleActivity.start(context) })
            }
        }
    }

}
