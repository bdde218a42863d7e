/*
 * Shows a server-loaded list of weekly records, one row per week. Each row holds a date-range
 * label plus two ItemRankingUserModel entries: the hottest user with sugars received and the
 * richest user with coins spent. transform converts each WeeklyUser into an
 * ItemWeeklyUserViewModel, and ItemWeeklyUserView draws it. The date label uses ymdFormatter when
 * isLanguageCN is true, and otherwise a day ordinal with a month name.
 */
package com.ixbeno.ui.find.ranking

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.content.response.WeeklyUser
import com.ixbeno.isLanguageCN
import com.ixbeno.items.find.ItemRankingUserModel
import com.ixbeno.items.find.ItemWeeklyUserModel
import com.ixbeno.items.find.ItemWeeklyUserView
import com.ixbeno.items.find.ItemWeeklyUserViewModel
import com.ixbeno.network.request.find.WeeklyUserListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.ymdFormatter
import io.reactivex.Observable
import java.util.Calendar

class WeeklyFragment : BaseRequestListFragment<WeeklyUser>() {



    override fun generateRequest() = WeeklyUserListRequest()

    override fun transform(position: Int, model: WeeklyUser): Observable<RecyclerItemViewModel<out IModel>> {
        // start_time and end_time are strings holding seconds. They are multiplied by 1000 to get
        // milliseconds, and toLong throws if either is not numeric.
        val value = if (isLanguageCN()) {
            "${ymdFormatter.format(model.start_time.toLong() * 1000)} - ${ymdFormatter.format(model.end_time.toLong() * 1000)}"
        } else {
            // The default Calendar uses the device time zone. For example, day 22 of month index 2
            // gives "22nd " followed by mMonths[2].
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = model.start_time.toLong() * 1000
            // Calendar.MONTH runs from 0 to 11, so months_arr needs twelve entries in calendar
            // order.
            val m1 = mMonths[calendar.get(Calendar.MONTH)]
            val d1 = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.timeInMillis = model.end_time.toLong() * 1000
            val m2 = mMonths[calendar.get(Calendar.MONTH)]
            val d2 = calendar.get(Calendar.DAY_OF_MONTH)
            "${formatDay(d1)} $m1 - ${formatDay(d2)} $m2"
        }

        val avatar = model.hottest_user.avatar
        val userName = model.hottest_user.user_name
        val userId = model.hottest_user.user_id
        // The VIP and verification rules match RankingListFragment.toModel: is_verify must be "2"
        // before verify_type is considered.
        val isVip = model.hottest_user.is_vip == "1"
        val verifyType = when {
            model.hottest_user.is_verify != "2" -> VerifyType.NONE
            model.hottest_user.verify_type == "baby_beautiful" -> VerifyType.BEAUTY
            else -> VerifyType.INCOME
        }
        val receivedSugarsCount = "${com.torririx.base.util.ex.getString(R.string.sugars)} ${model.hottest_user.received_sugars_count}"
        // Ranking is empty because each weekly row shows a single winner rather than a position.
        val hottest = ItemRankingUserModel(avatar, userName, userId, "", isVip, verifyType, receivedSugarsCount)

        val avatar1 = model.richest_user.avatar
        val userName1 = model.richest_user.user_name
        val userId1 = model.richest_user.user_id
        val isVip1 = model.richest_user.is_vip == "1"
        val verifyType1 = when {
            model.richest_user.is_verify != "2" -> VerifyType.NONE
            model.richest_user.verify_type == "baby_beautiful" -> VerifyType.BEAUTY
            else -> VerifyType.INCOME
        }
        // Despite its name, this value uses the coins label with cost_coins_count, the richest
        // user's spending.
        val receivedSugarsCount1 = "${com.torririx.base.util.ex.getString(R.string.coins)} ${model.richest_user.cost_coins_count}"
        val richest = ItemRankingUserModel(avatar1, userName1, userId1, "", isVip1, verifyType1, receivedSugarsCount1)
        return just(ItemWeeklyUserViewModel(
            ItemWeeklyUserModel(value, hottest, richest)
        ))
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>) = ItemWeeklyUserView()

    /**
     * Resolved lazily on the first non-Chinese transform, then reused for every later row.
     */
    private val mMonths by lazy { getStringArr(R.array.months_arr) }

    /**
     * Days 1, 2, 3, 21, 22, 23 and 31 get st, nd or rd. Every other day, including 11, 12 and 13,
     * falls to "th", e.g. 12 gives "12th".
     */
    private fun formatDay(day: Int): String {
        return when (day) {
            1 -> "1st"
            2 -> "2nd"
            3 -> "3rd"
            31 -> "31st"
            21 -> "21st"
            22 -> "22nd"
            23 -> "23rd"
            else -> "${day}th"
        }
    }
}
