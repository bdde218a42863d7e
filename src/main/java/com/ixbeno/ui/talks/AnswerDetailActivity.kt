/*
 * Shows one answer to a talk question and lets the user like it, delete it if they wrote it, or
 * report it. start() packs the answer model and the talk's title, answer count and id into intent
 * extras, which initView and the lazy fields read back. The observable itemAnswerModel holds the
 * current like state. Each like request replaces it with an updated copy, and the observer redraws
 * the like button from it. Successful like and delete requests also post events carrying the
 * answer id, with the talk id added for deletes.
 */
package com.ixbeno.ui.talks

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getDrawable
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.DeleteAnswer
import com.ixbeno.content.request.LikeAnswer
import com.ixbeno.databinding.ActivityAnswerDetailBinding
import com.ixbeno.items.talks.ItemAnswerModel
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.report.ReportActivity
import com.ixbeno.utils.DeleteAnswerSuccess
import com.ixbeno.utils.LikeAnswerSuccess
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.loading
import kotlin.properties.Delegates
import org.jetbrains.anko.startActivity

/**
 *   回答详情
 **/
class AnswerDetailActivity : EmptyActivity() {


    override val layoutId: Int = R.layout.activity_answer_detail

    /**
     * The extra keys "data1", "data2" and "data3" match the pairs that start() puts in the intent;
     * talkId falls back to an empty string when its extra is absent.
     */
    private val talkTitle by lazy { intent.getStringExtra("data1") }
    private val answerNumber by lazy { intent.getStringExtra("data2") }
    val talkId by lazy { intent.getStringExtra("data3") ?: "" }
    lateinit var binding: ActivityAnswerDetailBinding
    /**
     * Every non-null assignment rewrites the like label as the upvote text plus the count and sets
     * the button's selected state; assigning null leaves the button unchanged. binding must
     * already be set before the first non-null assignment.
     */
    var itemAnswerModel by Delegates.observable<ItemAnswerModel?>(null) { _, _, newValue ->
        newValue?.run {
            binding.like.text = "${R.string.upvote.getString()} $likeCount"
            binding.like.isSelected = newValue.isLike
        }
    }
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is inflated before super.onCreate, so it is ready if the base class's onCreate
        // leads into initView.
        binding = ActivityAnswerDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setNavigationOnClickListener {
            finish()
        }
        // The activity must be launched with a parcelable "data" extra; without it this throws.
        val itemAnswerModel = intent.getParcelableExtra<ItemAnswerModel>("data")!!
        // This assignment fires the observer, which draws the initial like count and state.
        this.itemAnswerModel = itemAnswerModel
        binding.talkQuestion.text = talkTitle
        binding.answerCount.text = answerNumber
        GlideBuilder(binding.avatar, itemAnswerModel.avatar).apply {
            placeholder(R.mipmap.ic_default_photo_circle)
            circleCrop()
        }.build()
        // The checks run in this order: the author always reaches their own profile, a fully
        // anonymous answer does nothing, a type-anonymous one shows a toast picked by isDaddy(),
        // and any other answer opens the profile.
        binding.avatar.setOnClickListener {
            val user = UserService.user
            if (user?.user_id == itemAnswerModel.userId) {
                UserProfileActivity.start(this, itemAnswerModel.userId)
                return@setOnClickListener
            }
            if (itemAnswerModel.isAnonymous) {
                return@setOnClickListener
            }
            if (itemAnswerModel.isAnonymousForType) {
                if (UserService.isDaddy()) {
                    ShowFailedToast(R.string.daddy_cannot_see_me.getString()).post()
                } else {
                    ShowFailedToast(R.string.baby_cannot_see_me.getString()).post()
                }
                return@setOnClickListener
            }
            UserProfileActivity.start(this, itemAnswerModel.userId)
        }
        binding.username.text = itemAnswerModel.username
        binding.baseInfo.text = itemAnswerModel.baseInfo
        // The base info shows only when neither anonymity flag is set.
        binding.baseInfo.isVisible = itemAnswerModel.isAnonymous.not() && itemAnswerModel.isAnonymousForType.not()
        binding.content.text = itemAnswerModel.answer
        binding.like.setOnClickListener {
            // Use the current state, which changes after each like/dislike
            val itemAnswerModel = this.itemAnswerModel ?: return@setOnClickListener
            // The action string is picked from the current isLike, so one button toggles between
            // like and dislike.
            val like = LikeAnswer(
                itemAnswerModel.answerId,
                if (!itemAnswerModel.isLike) "answer_like" else "answer_dislike"
            )
            like.request(true).loading().subscribe {
                // The count changes in the direction of the toggle and never drops below zero. For
                // example, an unliked "5" becomes a liked "6", and a liked "0" stays "0".
                this.itemAnswerModel = itemAnswerModel.copy(
                    likeCount =
                    if (!itemAnswerModel.isLike) (itemAnswerModel.likeCount.toInt() + 1).toString()
                    else (maxOf(0, itemAnswerModel.likeCount.toInt() - 1).toString()),
                    isLike = !itemAnswerModel.isLike
                )
                // The posted flag is the captured pre-click isLike negated, which is the new
                // state.
                LikeAnswerSuccess(itemAnswerModel.answerId, itemAnswerModel.isLike.not()).post()
            }.addTo(disposables)
        }
        // The author sees a delete action instead of report, and the return skips setting the
        // report listener.
        if (itemAnswerModel.userId == UserService.user?.user_id) {
            binding.report.setCompoundDrawablesWithIntrinsicBounds(
                null,
                R.mipmap.ic_moment_delete.getDrawable(),
                null,
                null
            )
            binding.report.text = R.string.delete.getString()
            binding.report.setOnClickListener {
                MaterialDialog(this)
                    .message(R.string.sure_to_delete)
                    .positiveButton(R.string.delete) {
                        val answerId = this.itemAnswerModel!!.answerId
                        DeleteAnswer(answerId).request(true).subscribe {
                            // The event is posted and the screen closed only when the response's
                            // success is "1"; any other response leaves the screen open.
                            if (it.success == "1") {
                                DeleteAnswerSuccess(this.itemAnswerModel!!.answerId, talkId).post()
                                finish()
                            }
                        }.addTo(disposables)
                    }
                    .negativeButton(R.string.cancel)
                    .show()

            }
            return
        }
        binding.report.setOnClickListener {
            ReportActivity.start(
                this,
                "answer",
                itemAnswerModel.userId,
                answerId = itemAnswerModel.answerId
            )
        }
    }

    companion object {
        /**
         * These extra keys are the ones that the lazy fields and initView read back.
         */
        fun start(
            context: Context,
            itemAnswerModel: ItemAnswerModel,
            talkTitle: String,
            answerCount: String,
            talkId: String
        ) {
            context.startActivity<AnswerDetailActivity>(
                "data" to itemAnswerModel,
                "data1" to talkTitle,
                "data2" to answerCount,
                "data3" to talkId
            )
        }
    }
}
