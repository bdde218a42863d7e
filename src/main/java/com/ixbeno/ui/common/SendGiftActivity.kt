/*
 * Shows the list of sugars from SugarRequest that can be sent to one user, whose id, gender flag
 * and name arrive as intent extras. Each sugar becomes a gift item through transform, and sending
 * one is reported back as a SendSugarSuccess event. That event sends a rich IM message to the
 * recipient and plays an overlay animation that finishes the activity. Recipients who already got
 * a datum sugar are kept in shared preferences under "sendSugarUsers", so their datum items are
 * built disabled on the next load.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.belnovia.addTo
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.other.SendSugarRich
import com.ixbeno.content.response.Sugar
import com.ixbeno.gson
import com.ixbeno.items.common.ItemSendGiftView
import com.ixbeno.items.common.ItemSendGiftViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.common.SugarRequest
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.SendHasSugar
import com.ixbeno.utils.SendSugarSuccess
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.rong.IMMessage

import io.reactivex.Observable
import io.rong.message.RichContentMessage

import org.jetbrains.anko.find
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Send Gifts Activity
 */
class SendGiftActivity : BaseRequestListActivity<Sugar>() {

    override val layoutId: Int = R.layout.ac_send_gifts

    override fun generateRequest(): IListRequest<Sugar> {
        return SugarRequest
    }

    /**
     * Function sugars are always dropped. Datum sugars are dropped when removeBaseSugar is true.
     * Otherwise the last argument is false only for a datum sugar whose recipient is already in
     * users. For example, is_datum_sugar "1" with userId stored gives a disabled item, and "0"
     * always gives an enabled one.
     */
    override fun transform(position: Int,
                           model: Sugar): Observable<RecyclerItemViewModel<out IModel>> {
        return if (model.is_function_sugar != "1") {
            if (model.is_datum_sugar == "1" && removeBaseSugar) {
                Observable.empty()
            } else {
                ItemSendGiftViewModel(userId, username, isMale, model,
                        if (model.is_datum_sugar == "1" && userId in users) false else true)
                    .just()
            }
        } else {
            Observable.empty()
        }
    }

    /**
     * Read once at construction. Splitting an empty stored string yields a list holding one empty
     * string, not an empty list.
     */
    private var users: List<String> = UserService.prefs?.getString("sendSugarUsers", "")?.split(", ") ?: listOf()

    /**
     * Updates the in-memory list and the stored copy together; joinToString's default ", "
     * separator matches the split above.
     */
    private fun setUsers(value: List<String>) {
        users = value
        UserService.prefs?.edit()?.putString("sendSugarUsers", value.joinToString { it })?.apply()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return ItemSendGiftView()
    }

    private lateinit var acSendGiftsSendGuide: TextView

    private lateinit var acSendGiftsAnimLayout: ViewGroup
    private lateinit var acSendGiftsAnimLight: ImageView
    private lateinit var acSendGiftsAnimPlus: TextView
    private lateinit var acSendSugarAnimSugar: ImageView

    /**
     * Must run before anything touches these lateinit views, so initView calls it right after
     * super.
     */
    private fun findView() {
        acSendGiftsSendGuide = find(R.id.ac_send_gifts_send_guide)
        acSendGiftsAnimLayout = find(R.id.ac_send_gifts_anim_layout)
        acSendGiftsAnimLight = find(R.id.ac_send_gifts_anim_light)
        acSendGiftsAnimPlus = find(R.id.ac_send_gifts_anim_plus)
        acSendSugarAnimSugar = find(R.id.ac_send_sugar_anim_sugar)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findView()

        // Loaded here because showAnim uses these lateinit animations, and an event arriving
        // before initView would throw.
        bgAnim = AnimationUtils.loadAnimation(this, R.anim.sugar_bg_alpha)
        sugarAnim = AnimationUtils.loadAnimation(this, R.anim.sugar_scale_up)
        bgShowAnim = AnimationUtils.loadAnimation(this, R.anim.sugar_bg_bg_alpha_show)
        bgHideAnim = AnimationUtils.loadAnimation(this, R.anim.sugar_bg_bg_alpha_hide)
        textAnim = AnimationUtils.loadAnimation(this, R.anim.sugar_text_anim)

        // Opens the sugar help page in WebActivity, with the page URL as "data" and the title as
        // "data1".
        acSendGiftsSendGuide.setOnClickListener {
            AnkoInternals.internalStartActivity(this, WebActivity::class.java, arrayOf(
                "data" to "https://app.example/web/wap/sugarfunction.html",
                "data1" to R.string.what_can_i_do_with_sugars.getString()))
        }

        toolbar?.title = R.string.send_sugars.getString()
    }

    override fun initBinding() {
        super.initBinding()

        // send sugar successfully
        SendSugarSuccess::class.java.toObservable()
            .subscribe {
                // Sends the message first, then starts the animation, which ends by finishing the
                // activity.
                sendRichMessage(it.sugar)
                showAnim(it.sugar)
                // Only datum sugars are recorded, so the user is added and the list reloads,
                // turning that item into the disabled state.
                if (it.sugar.is_datum_sugar == "1") {
                    // Appends without checking, so repeated sends store duplicate ids.
                    setUsers(users + userId)
                    (recyclerViewModel as BaseRequestListViewModel<*, *>).action.onNext(Refresh)
                }
            }
            .addTo(disposables)

        // have sent sugar successfully
        SendHasSugar::class.java.toObservable()
            .subscribe {
                // Same recording and refresh as a successful datum send, but with no message and
                // no animation.
                setUsers(users + userId)
                (recyclerViewModel as BaseRequestListViewModel<*, *>).action.onNext(Refresh)
            }
            .addTo(disposables)
    }

    /**
     * send rich message
     *
     * @param sugar : the sugar that was sent
     */
    private fun sendRichMessage(sugar: Sugar) {
        // The body text is a format string filled with the translated sugar subject, and the icon
        // URL becomes the rich message image.
        val title = R.string.send_gifts_sugar_boom.getString()
        val name = R.string.i_have_sent_you_a.getString().format(
            Translator.getSugarTitle(sugar.sugar_subject))
        val content = RichContentMessage.obtain(title,
            name,
            sugar.sugar_icon)

        // The JSON extra carries the sugar id so the receiving side can identify which sugar was
        // sent.
        val rich = SendSugarRich(sugar.sugar_id)
        content.extra = gson.toJson(rich)

        IMMessage.sendMessage(userId, content, R.string.sugar_boom.getString())
    }

    private lateinit var bgAnim: Animation
    private lateinit var sugarAnim: Animation
    private lateinit var textAnim: Animation
    private lateinit var bgShowAnim: Animation
    private lateinit var bgHideAnim: Animation

    /**
     * Shows the overlay with four animations running at once. After 1600 ms it starts the
     * fade-out, and the fade-out's end hides the overlay and closes the activity.
     */
    private fun showAnim(sugar: Sugar) {
        GlideBuilder(acSendSugarAnimSugar, sugar.sugar_icon).build()
        acSendGiftsAnimLayout.visibility = View.VISIBLE

        acSendGiftsAnimLight.startAnimation(bgAnim); // background alpha animation
        acSendGiftsAnimLayout.startAnimation(bgShowAnim); // background alpha animation
        acSendSugarAnimSugar.startAnimation(sugarAnim); // sugar and text animation
        acSendGiftsAnimPlus.startAnimation(textAnim); // sugar and text animation

        Handler().postDelayed({
            acSendGiftsAnimLayout.startAnimation(bgHideAnim)
            // The listener is attached in the same runnable right after startAnimation, before any
            // frame runs, so onAnimationEnd still fires for this run.
            bgHideAnim.setAnimationListener(object : Animation.AnimationListener { // 监听

                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    acSendGiftsAnimLayout.visibility = View.GONE
                    finish()
                }
            })
        }, 1600)
    }

    /**
     * Keys match those written by start; missing strings fall back to empty and a missing gender
     * flag to false.
     */
    private val userId: String by lazy { intent.getStringExtra("data1") ?: "" }
    private val isMale: Boolean by lazy { intent.getBooleanExtra("data2", false) }
    private val username: String by lazy { intent.getStringExtra("data3") ?: "" }

    /**
     * Remove the Base Sugar
     *
     */
    private val removeBaseSugar: Boolean =
        // uncertified users, users who are neither vip nor verified, and sugar daddies get no base sugar
        if (!UserService.isCertified || (!UserService.isVip && !UserService.isVerified) || UserService.isDaddy) true else false

    companion object {

        /**
         * Entry point; the extras it packs are the ones read by the lazy userId, isMale and
         * username properties.
         */
        fun start(context: Context, userId: String, isMale: Boolean, username: String) {
            AnkoInternals.internalStartActivity(context, SendGiftActivity::class.java, arrayOf(
                "data1" to userId,
                "data2" to isMale,
                "data3" to username))
        }
    }

}
