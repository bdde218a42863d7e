/*
 * Binds one row of a coin-task list to its ItemFreeCoinViewModel. It looks up the row's views
 * once, then registers one handler per model field inside toBind, tied to the holder's
 * disposables. Each handler writes its field into a view. The type handler shows the three day
 * markers only for TYPE_SIGN_IN and colours them by consecutive login days. The complete handler
 * swaps the task icon and the coin-count colour.
 */
package com.ixbeno.items.coin

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.toBind
import com.ixbeno.R

class ItemFreeCoinView : IDefaultView<ItemFreeCoinViewModel> {
    override val layoutId: Int = R.layout.item_free_coins_task
    companion object {
        /**
         * These codes are strings compared with the model's type, which comes from Task.task_type;
         * only TYPE_SIGN_IN is checked in this file.
         */
        const val TYPE_SIGN_IN = "1"
        const val TYPE_SEND_SUGAR = "2"
        const val TYPE_SHARE_FACEBOOK = "3"
        const val TYPE_SHARE_TWIITER = "4"
        const val TYPE_FACEBOOK = "5"
        const val TYPE_TWITTER = "6"
        const val TYPE_GET_IN = "7"
        const val TYPE_VERIFICATION = "8"
        const val TypeMoments = "9"
        const val TypeComment = "10"
        const val TypeStory = "11"
        const val Upgrade = "12"
        const val Coin = "13"
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemFreeCoinViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)


        val itemView = viewHolder.itemView
        val tvDay1 = itemView.findViewById<View>(R.id.day1)
        val tvDay2 = itemView.findViewById<View>(R.id.day2)
        val tvDay3 = itemView.findViewById<View>(R.id.day3)
        val image = itemView.findViewById<ImageView>(R.id.image)
        val title = itemView.findViewById<TextView>(R.id.title)
        val description = itemView.findViewById<TextView>(R.id.description)
        val tvCoinNum = itemView.findViewById<TextView>(R.id.coinNumber)
        val daysLayout = itemView.findViewById<LinearLayout>(R.id.daysLayout)
        // The list order maps login days to views: index 0 is day1, so day n lights mDays[n-1].
        val mDays = listOf<View>(tvDay1, tvDay2, tvDay3)


        // The handlers are registered with viewHolder.disposables, so their lifetime follows that
        // holder rather than this call.
        viewModel.toBind(viewHolder.disposables) {

            add({ it.title }) { title.text = it }
            add({ it.subTitle }) { description.text = it }
            add({ it.coins }) { tvCoinNum.text = it }
            add({ it.type }) {
                if (it == TYPE_SIGN_IN) {
                    daysLayout.visibility = View.VISIBLE
                    //签到

                    //登陆天数
                    val loginDay = viewModel.currentModel().workedDays
                    // Zero days colours all three markers c42. Two days colours day1 and day2 with
                    // c41. Five days is capped by minOf at three, so no index goes past the list.
                    if (loginDay == 0) {
                        mDays.forEach { it.setBackgroundColor(getColor(R.color.c42)) }
                    } else {
                        for (index in 0 until minOf(loginDay, mDays.size)) {
                            mDays[index].setBackgroundColor(getColor(R.color.c41))
                        }
                    }
                } else {
                    daysLayout.visibility = View.GONE
                }
            }


            add({ it.complete }) {
                // Both branches set both the image and the text colour, so a reused row never
                // keeps the previous task's completed look.
                if (it) {
                    //任务完成
                    image.setImageResource(R.mipmap.ic_earn_coin_task_done)
                    tvCoinNum.setTextColor(getColor(R.color.c5))

                } else {
                    image.setImageResource(R.mipmap.ic_get_coin_image)
                    tvCoinNum.setTextColor(getColor(R.color.c3))
                }
            }

        }

    }
}
