package com.ixbeno.ui.talks

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.belnovia.addTo
import com.jakewharton.rxbinding3.widget.textChanges
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.request.SubmitAnswer
import com.ixbeno.databinding.ActivitySubmitAnswerBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.SubmitAnswerSuccess
import com.ixbeno.utils.ex.loading
import org.jetbrains.anko.startActivity

/**
 * Writes the user's answer to one Sugar-Talk question, under the own name or anonymously.
 */
class SubmitAnswerActivity : EmptyActivity() {
    override val layoutId = R.layout.activity_submit_answer
    private lateinit var binding: ActivitySubmitAnswerBinding
    private val talkId by lazy { intent.getStringExtra("data") ?: "" }

    companion object {
        fun start(context: Context, talkId: String) {
            context.startActivity<SubmitAnswerActivity>("data" to talkId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = ActivitySubmitAnswerBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        supportActionBar?.title = R.string.write_an_answer.getString()
        binding.isAnonymous.setText(R.string.answer_as_an_anonymous)
        val toggle = View.OnClickListener { setAnonymous(!binding.isAnonymous.isChecked) }
        binding.isAnonymous.setOnClickListener(toggle)
        binding.checkBox.setOnClickListener(toggle)
        setAnonymous(false)
        binding.post.setOnClickListener { submit() }
    }

    override fun initBinding() {
        super.initBinding()
        binding.acPostMomentEdit.textChanges().subscribe {
            binding.textCount.text = "${it.length}"
            binding.post.isEnabled = it.isNotBlank()
        }.addTo(disposables)
    }

    private fun setAnonymous(anonymous: Boolean) {
        binding.isAnonymous.isChecked = anonymous
        binding.checkBox.isSelected = anonymous
        binding.check.visibility = if (anonymous) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A success tells the talk screens (they hide the answer button); an earlier answer of the
     * same user is refused with its notice.
     */
    private fun submit() {
        val content = binding.acPostMomentEdit.text.toString().trim()
        if (content.isEmpty()) return
        SubmitAnswer(talkId, content, if (binding.isAnonymous.isChecked) "1" else "0")
                .request(true)
                .loading()
                .subscribe {
                    if (it.succeed == "1") {
                        post(SubmitAnswerSuccess(talkId))
                        finish()
                    } else if (it.already_answer == "1") {
                        post(ShowFailedToast(R.string.you_already_write_an_answer.getString()))
                    }
                }.addTo(disposables)
    }
}
