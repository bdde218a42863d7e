package com.ixbeno.ui.talks

import android.content.Context
import org.jetbrains.anko.startActivity

/**
 * The reward rules of Sugar Talks, opened from the rules link of the talks list: the same page
 * the first visit shows.
 */
class RewardRuleActivity : AnswerRewardActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity<RewardRuleActivity>()
        }
    }
}
