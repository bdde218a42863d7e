/*
 * Shows a question and a sample answer passed in by the caller and lets the user type their own
 * answer. start puts both strings into the intent, the lazy properties read them back, and
 * initView fills the views and wires the listeners. A text watcher turns the done button on from
 * 10 characters and updates the counter. Releasing done sends the answer, tagged with the
 * question's index in questions_arr, then posts an AddQuestionSuccess event and closes.
 */
package com.ixbeno.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import com.belnovia.addTo
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.stringArr
import com.ixbeno.R
import com.ixbeno.content.request.AddSelfQuestion
import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.databinding.ActivityAddQuestionBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.AddQuestionSuccess
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.setEnglishLength
import com.ixbeno.utils.ex.showKeyboard
import top.defaults.drawabletoolbox.DrawableBuilder

class AddQuestionActivity : EmptyActivity() {

    private lateinit var binding: ActivityAddQuestionBinding

    companion object {

        @JvmStatic
        fun start(context: Context, question: String, answer: String) {
            // The "data" and "data1" keys must match the keys that questionText and
            // sampleAnswerText read.
            context.startActivity(Intent(context, AddQuestionActivity::class.java)
                    .putExtra("data", question)
                    .putExtra("data1", answer))
        }

    }

    /**
     * Read once on first access; a missing extra gives an empty string instead of null.
     */
    private val questionText by lazy {
        intent.getStringExtra("data") ?: ""
    }
    private val sampleAnswerText by lazy {
        intent.getStringExtra("data1") ?: ""
    }

    override val layoutId = R.layout.activity_add_question

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so the lateinit binding is already set if anything
        // called during the superclass's creation reads it.
        binding = ActivityAddQuestionBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.question.text = questionText
        binding.sampleAnswer.text = sampleAnswerText
        binding.answer.requestFocus()
        binding.answer.background = DrawableBuilder()
                .cornerRadius(8.px.toInt())
                .solidColor(R.color.c95.color)
                .build()
        binding.answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fewer than 10 characters disables done and dims its text; for example, 9
                // characters is disabled and 10 is enabled.
                if (s.isNullOrEmpty() || s.toString().length < 10) {
                    binding.done.isEnabled = false
                    binding.done.setTextColor(R.color.c101a50.color)
                } else {
                    binding.done.isEnabled = true
                    binding.done.setTextColor(R.color.c1.color)
                }
                // The counter shows the current length against 140, for example "12/140", and
                // "0/140" when the text is null.
                binding.textCount.text = "${s?.toString()?.length ?: 0}/140"
            }

        })
        binding.answer.setEnglishLength(140)
        // Touching down or moving keeps the keyboard open; releasing submits the answer
        binding.done.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> showKeyboard(binding.answer)
                MotionEvent.ACTION_UP -> {
                    val arr = R.array.questions_arr.stringArr
                    // The id is the question's position in questions_arr as text; a question not
                    // in the array gives indexOf -1, which is sent as "-1".
                    val id = arr.indexOf(questionText).toString()
                    val question = binding.answer.text.toString()
                    // Only answers of 10 to 140 characters are sent; otherwise releasing done does
                    // nothing.
                    if (question.length in 10..140) {
                        AddSelfQuestion(listOf(SelfQuestion(id, question)))
                                .request(true)
                                .loading()
                                .subscribe {
                                    // Runs only when the request emits, so the screen stays open
                                    // until then; the event carries the id, the original question
                                    // and the typed answer.
                                    post(AddQuestionSuccess(
                                            id,
                                            questionText,
                                            question
                                    ))
                                    finish()
                                }
                                .addTo(disposables)
                    }
                }
            }
            // Returning true consumes every touch event, so this listener alone handles the
            // action.
            true
        }
        binding.cancel.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> showKeyboard(binding.answer)
                MotionEvent.ACTION_UP -> finish()
            }
            true
        }
    }

    /**
     * Has no body, so touch events dispatched here do nothing with the keyboard.
     */
    override fun hideKeyboardByEvent(event: MotionEvent) {

    }

}
