/*
 * Shows a temporary banner at the top of an activity saying how many users liked or visited the
 * current user. show inflates the layout and picks a like or visitor message from data.like. It
 * then attaches the view to the activity's root and slides it in once the root has been measured.
 * After 3800 ms it slides the view out and removes it. isShow is true from the start of show until
 * the exit animation stops.
 */
package com.ixbeno.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.andrognito.flashbar.anim.FlashAnim
import com.andrognito.flashbar.util.getRootView
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getStatusBarHeight
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.px
import com.ixbeno.R
import com.ixbeno.content.other.LikeVisitorCount
import com.ixbeno.ui.message.like.LikeActivity
import com.ixbeno.ui.message.visitor.VisitorListActivity
import org.jetbrains.anko.startActivity
import top.defaults.drawabletoolbox.DrawableBuilder

object UserNotificationBar {

    /**
     * Set true at the start of show and false only in the exit animation's onStop; overlapping
     * calls share this one flag.
     */
    private var isShow: Boolean = false

    fun show(activity: Activity, data: LikeVisitorCount) {
        isShow = true
        val view = LayoutInflater.from(activity).inflate(R.layout.bar_user_notification, null, false)
        val info = view.findViewById<TextView>(R.id.info)
        val checkOut = view.findViewById<TextView>(R.id.checkOut)
        val cardView = view.findViewById<CardView>(R.id.cardView)

        // Top padding pushes the card below the status bar, plus an extra 4.px gap.
        view.setPadding(0, getStatusBarHeight() + 4.px.toInt(), 0, 0)

        // data.like picks the template and data.count fills its format placeholder, so a count of
        // 3 inserts 3 into the liked-you text.
        val content = if (data.like) {
            R.string.users_have_liked_you.getString().format(data.count)
        } else {
            R.string.you_visitors_recently.getString().format(data.count)
        }

        // Singular wording comes from plain text replacement, so it only changes templates that
        // literally contain users or visitors; with count 1, users becomes user.
        info.text = if (data.count == 1) {
            content.replace("users", "user").replace("visitors", "visitor")
        } else {
            content
        }
        // The check-out background is a rounded drawable filled with color c101.
        checkOut.background = DrawableBuilder()
            .rounded()
            .solidColor(R.color.c101.getColor())
            .build()

        // Tapping the card opens LikeActivity when data.like is true, otherwise
        // VisitorListActivity.
        cardView.setOnClickListener {
            if (data.like) activity.startActivity<LikeActivity>()
            else activity.startActivity<VisitorListActivity>()
        }

        // When getRootView yields null, nothing is added or animated and no exit is scheduled.
        getRootView(activity)?.let {

            it.addView(view)

            // Slide the bar in once the root view has been measured
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener can fire before the root has a size, so it waits for a nonzero
                    // width and height, then unregisters itself so the 800 ms enter animation
                    // starts only once.
                    if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        FlashAnim.with(activity)
                                .animateBar()
                                .enter()
                                .fromTop()
                                .duration(800L)
                                .withView(view)
                                .build()
                                .start()
                    }
                }
            })

            // Slide the bar out after a delay and detach it
            it.postDelayed({
                // Runs 3800 ms after show; if the entrance starts at once, the bar stays fully
                // shown for about 3000 ms after its 800 ms slide-in.
                FlashAnim.with(activity)
                        .animateBar()
                        .exit()
                        .fromTop()
                        .duration(800L)
                        .withView(view)
                        .build()
                        .start(object : FlashAnim.InternalAnimListener {
                            override fun onStart() {

                            }

                            override fun onStop() {
                                // The flag is reset and the bar detached only after the exit
                                // animation finishes, so the bar stays in the tree while it slides
                                // out; the as? cast skips removal when the bar has no ViewGroup
                                // parent.
                                isShow = false
                                (view.parent as? ViewGroup)?.removeView(view)
                            }

                            override fun onUpdate(progress: Float) {

                            }
                        })
            }, 3800L)
        }

    }


}
