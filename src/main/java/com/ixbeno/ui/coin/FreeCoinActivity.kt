/*
 * Lists coin-earning tasks fetched by TaskListRequest and lets the user act on each one to earn
 * free coins. transform and generateItemView split the rows into a rule row and task rows.
 * initBinding handles taps by type, routing each task to a share, a page open, a verification flow
 * or a direct completion. completeTask sends CompleteTask, then refreshes the coin balance, posts
 * a TaskCompleted event and plays the coin animation. Type 4 shares finish later: the tapped model
 * is kept in task and completed from onActivityResult.
 */
package com.ixbeno.ui.coin

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import com.belnovia.IModel
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.itemClicks
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.CompleteTask
import com.ixbeno.content.response.Task
import com.ixbeno.items.coin.ItemFreeCoinModel
import com.ixbeno.items.coin.ItemFreeCoinRuleView
import com.ixbeno.items.coin.ItemFreeCoinRuleViewModel
import com.ixbeno.items.coin.ItemFreeCoinView
import com.ixbeno.items.coin.ItemFreeCoinViewModel
import com.ixbeno.network.request.TaskListRequest
import com.ixbeno.ui.base.BaseRequestListActivity
import com.ixbeno.ui.common.SociallyShareActivity
import com.ixbeno.ui.me.MeFragment
import com.ixbeno.utils.FragmentUtils
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.TaskCompleted
import com.ixbeno.utils.share.ShareHelper

import io.reactivex.Observable

class FreeCoinActivity : BaseRequestListActivity<Task>() {

    override val layoutId: Int = R.layout.ac_earn_free_coins

    /**
     * Created on first access, which happens in completeTask's success handler, so the animation
     * fragment is only placed in fragment_container once a task has been completed.
     */
    private val fragment: GetCoinsAnimFragment by lazy {
        val fragment: GetCoinsAnimFragment = GetCoinsAnimFragment()
        FragmentUtils.replace(supportFragmentManager, fragment, R.id.fragment_container)
        fragment
    }

    override fun generateRequest(): TaskListRequest {
        return TaskListRequest()
    }

    /**
     * A task_id of "-1" marks the rule row, and any other id becomes a task row; position is
     * unused.
     */
    override fun transform(position: Int, model: Task): Observable<RecyclerItemViewModel<out IModel>> {
        return when (model.task_id) {
            "-1" -> {
                ItemFreeCoinRuleViewModel(model).just()
            }
            else -> {
                ItemFreeCoinViewModel(model).just()
            }
        }
    }

    /**
     * Must agree with transform: only ItemFreeCoinViewModel gets a task view, and every other view
     * model, including the rule row's, is drawn as a rule view.
     */
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IDefaultView<*> {
        return when (viewModel) {
            is ItemFreeCoinViewModel -> {
                ItemFreeCoinView()
            }
            else -> {
                ItemFreeCoinRuleView()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        toolbar?.title = R.string.earn_free_coins.getString()
    }

    override fun initBinding(adapter: RecyclerAdapter) {
        super.initBinding(adapter)
        // A tap's position is looked up in adapter.items and its current model is read as
        // ItemFreeCoinModel. The subscription is added to disposables.
        adapter
                .itemClicks()
                .subscribe { position ->
                    val item = adapter.items[position] as RecyclerItemViewModel<*>
                    val model = (item.currentModel() as ItemFreeCoinModel)
                    // Completed tasks ignore taps, and a type not listed below does nothing.
                    if (model.complete.not()) {
                        when (model.type) {
                            "3" -> {
                                // Completion is passed as the callback, so coins are claimed only
                                // when ShareHelper invokes it.
                                ShareHelper.shareToFacebook(this, "https://www.appvendor.example") {
                                    completeTask(model.id, model.type, model.coins)
                                }
                            }
                            "4" -> {
                                ShareHelper.shareToTwitter(this, BitmapFactory.decodeResource(resources, R.mipmap.ic_about_icon), R.string.have_you_tried_sudy.getString())
                                // Nothing is completed here; the model is stored so
                                // onActivityResult can complete it when the share returns success.
                                task = model
                            }
                            "5" -> {
                                try {
                                    // getPackageInfo throws when the Facebook app is not
                                    // installed, so the catch opens the page in a browser instead.
                                    // Either way the task is completed right after the activity
                                    // starts.
                                    packageManager.getPackageInfo("com.facebook.katana", 0)
                                    var uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/appvendorpage")
                                    var intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    var uri = Uri.parse("https://www.facebook.com/appvendorpage")
                                    var intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                }
                                completeTask(model.id, model.type, model.coins)
                            }
                            "6" -> {
                                var uri = Uri.parse("https://twitter.com/appvendornews")
                                var intent = Intent(Intent.ACTION_VIEW, uri)
                                // onActivityResult also completes the stored task for this request
                                // code if a type 4 tap has set one.
                                startActivityForResult(intent, TWITTER_REQUEST_SHARE)
                                // completeTask
                                completeTask(model.id, model.type, model.coins)
                            }
                            "7" -> {
                                // Tasks that still need details open the share screen only for
                                // certified users; others see a dialog and nothing is completed.
                                if (model.needCompleteDetail) {
                                    if (UserService.isCertified()) {
                                        SociallyShareActivity.start(this, false, model.coins)
                                    } else {
                                        MaterialDialog(this)
                                                .message(R.string.you_are_being_voted_now_get_the_coins_after_being_voted_in)
                                                .positiveButton(R.string.ok)
                                                .show()
                                    }
                                } else {
                                    // completeTask
                                    completeTask(model.id, model.type, model.coins)
                                }
                            }
                            "8" -> {
                                if (model.needCompleteDetail) {
                                    clickVerifyTask(model)
                                } else {
                                    // completeTask
                                    completeTask(model.id, model.type, model.coins)
                                }
                            }
                        }
                    }
                }.addTo(disposables)
    }

    /**
     * The checks run in order, so a verified user always reaches the share screen. The
     * beauty_verify_is_disabled flag only matters when the user is neither verified nor failed.
     * Both verify prompts route by isDaddy to income or beauty verification.
     */
    private fun clickVerifyTask(task: ItemFreeCoinModel) {
        if (UserService.isVerified()) {
            // share certify
            SociallyShareActivity.start(
                this,
                true,
                task.coins
            )
        } else if (UserService.isVerifyFailed()) {
            MaterialDialog(this)
                .message(R.string.share_your_verification_after_the_pending_state)
                .positiveButton(R.string.ok)
                .show()
        } else if (UserService.state?.beauty_verify_is_disabled == "1") {
            MaterialDialog(this)
                .title(R.string.reveal_to_share)
                .message(R.string.share_your_verification_by)
                .positiveButton(R.string.reveal) {
                    if (UserService.isDaddy()) {
                        MeFragment.goToIncomeVerify(this)
                    } else {
                        MeFragment.goToBeautyVerify(this)
                    }
                }
                .show()
        } else if (UserService.isVerify()) {
            MaterialDialog(this)
                .title(R.string.get_verification)
                .message(R.string.upload_your_verification_to_get_some_coins)
                .positiveButton(R.string.ok) {
                    if (UserService.isDaddy()) {
                        MeFragment.goToIncomeVerify(this)
                    } else {
                        MeFragment.goToBeautyVerify(this)
                    }
                }
                .negativeButton(R.string.cancel)
                .show()
        } else {
            MaterialDialog(this)
                .title(R.string.get_verification)
                .message(R.string.share_your_verification_after_the_pending_state)
                .positiveButton(R.string.ok)
                .show()
        }
    }

    /**
     * Requests completion of taskId; coins is the reward text handed to the animation.
     */
    private fun completeTask(taskId: String, type: String, coins: String) {
        val request = CompleteTask(taskId).request()
        // Share and verification tasks show a loading indicator
        if (type == "3" || type == "4" || type == "7" || type == "8") {
            request.loading()
        }
        request
            .catchError()
            .subscribe {
                // On success the balance is refreshed and TaskCompleted is posted before the
                // animation starts.
                UserService.updateCoins()

                TaskCompleted(taskId).post()

                // The animation starts 200 ms later with the leading plus sign removed, e.g. "+50"
                // becomes "50". A value without a plus sign passes through unchanged.
                Handler().postDelayed({
                    fragment.start(coins.removePrefix("+"))
                }, 200)
            }.addTo(disposables)
    }

    /**
     * Set only by a type 4 tap, which is why it is checked with isInitialized before it is read.
     */
    private lateinit var task: ItemFreeCoinModel
    private val TWITTER_REQUEST_SHARE = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // ShareHelper gets every result first, before the task checks below.
        ShareHelper.onActivityResult(requestCode, resultCode, data)

        // Results without data never complete a task, even with RESULT_OK. Both request codes
        // below complete the same stored task.
        if (data != null) {
            if (requestCode == TWITTER_REQUEST_SHARE && resultCode == RESULT_OK) {
                if (this::task.isInitialized) {
                    completeTask(task.id, task.type, task.coins)
                }
            }
            if (requestCode == 37 && resultCode == RESULT_OK) {
                if (this::task.isInitialized) {
                    completeTask(task.id, task.type, task.coins)
                }
            }
        }
    }
}
