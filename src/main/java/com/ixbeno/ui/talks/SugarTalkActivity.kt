/*
 * Shows one talk passed in the launching intent: a header image or a padded question, a
 * description cut to three lines with a tappable expand text, and two answer lists in a view pager
 * under custom tab labels. initView reads sugarTalksItem from the intent, and the lazy fragment
 * list, the header and both event subscriptions all depend on it. The app bar's scroll offset
 * drives the back icon tint and the tabs' top padding. Submit and delete events for this talk hide
 * or show the answer button.
 */
package com.ixbeno.ui.talks

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belnovia.addTo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.color
import com.torririx.base.util.ex.getStatusBarHeight
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.jaeger.library.StatusBarUtil
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivitySugarTalkBinding
import com.ixbeno.items.talks.ItemTalkModel
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.DeleteAnswerSuccess
import com.ixbeno.utils.SubmitAnswerSuccess
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.updateMargin
import kotlin.math.abs
import org.jetbrains.anko.internals.AnkoInternals

class SugarTalkActivity : EmptyActivity() {


    /**
     * 最热，最新
     */
    private val fragments by lazy {

        // Built on first access, which comes from PagerAdapter inside initView after
        // sugarTalksItem is set; earlier access would throw. The first fragment gets "data1" "2"
        // and the second "1", matching the order of the hot and new_ tab names in initTabLayout.
        // With answerCount 12, "data3" becomes "12 " followed by the count_answers string.
        listOf(
            AnswerFragment().apply {
                arguments = bundleOf(
                    "data" to sugarTalksItem.talkId,
                    "data1" to "2",
                    "data2" to sugarTalksItem.talkQuestion,
                    "data3" to sugarTalksItem.answerCount.toString()
                            +" "+R.string.count_answers.string
                )
            },

            AnswerFragment().apply {
                arguments = bundleOf(
                    "data" to sugarTalksItem.talkId,
                    "data1" to "1",
                    "data2" to sugarTalksItem.talkQuestion,
                    "data3" to sugarTalksItem.answerCount.toString()
                            +" "+R.string.count_answers.string
                )
            }
        )

    }

    private lateinit var binding: ActivitySugarTalkBinding
    override val layoutId = R.layout.activity_sugar_talk

    override fun onCreate(savedInstanceState: Bundle?) {

        // Assigned before super.onCreate, so anything the base class runs during its onCreate
        // already finds binding set.
        binding = ActivitySugarTalkBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    lateinit var sugarTalksItem: ItemTalkModel
    override fun initView(savedInstanceState: Bundle?) {

        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)


        // Throws if the intent has no "data" extra; start() always puts the item under that key.
        sugarTalksItem = intent.getParcelableExtra("data")!!

        // The status bar is made translucent above, so content draws under it; the back button is
        // pushed down by the status bar height.
        binding.back.updateMargin(getStatusBarHeight())


        answerButton = binding.answer


        // With no image, the question is padded below the status bar and back button plus 40
        // px-converted units, and the back icon gets the c1 tint since nothing sits behind it.
        if (sugarTalksItem.talkImage.isEmpty()) {
            binding.talkImage.visibility = View.GONE

            binding.talkQuestion.setPadding(
                binding.talkQuestion.paddingLeft,
                getStatusBarHeight() + binding.back.height + 40.px.toInt(),
                binding.talkQuestion.paddingRight,
                binding.talkQuestion.paddingBottom
            )

            binding.back.setColorFilter(R.color.c1.color)

        } else {
            binding.talkImage.visibility = View.VISIBLE
            // Only the first image of the list is loaded.
            val builder = GlideBuilder(binding.talkImage, sugarTalksItem.talkImage.first())
            builder.placeholder(R.mipmap.imagedefault_talks)
            builder.build()
        }
        binding.talkQuestion.text = sugarTalksItem.talkQuestion
        binding.talkDes.text= sugarTalksItem.talkDes
        binding.answer.visibility =
            if (sugarTalksItem.haveAnswered)
                View.GONE
            else
                View.VISIBLE


        binding.back.setOnClickListener { finish() }


        // Captured once because the listener below overwrites paddingTop on every offset change;
        // reading it there would compound the change.
        val tabsTop = binding.tabs.paddingTop
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!sugarTalksItem.talkImage.isEmpty()) {
                // verticalOffset runs from 0 down to -totalScrollRange, so a is the distance left
                // to full collapse. With range 600 and image height 400, offsets -200 to -600 give
                // a ≤ 400 and the c1 tint, while offsets 0 to -199 give the c6 tint.
                val a = abs(abs(verticalOffset) - appBarLayout.totalScrollRange)
                if (a <= binding.talkImage.height) {
                    //打开
                    binding.back.setColorFilter(R.color.c1.color)
                } else {
                    //合起
                    binding.back.setColorFilter(R.color.c6.color)
                }
            }

            // With original padding 10 and a status bar of 60, full collapse (a = 0) gives 70,
            // clearing the status bar, and a = 30 gives 40.
            binding.tabs.setPadding(
                binding.tabs.paddingLeft,
                tabsTop + getStatusBarHeight() - abs(abs(verticalOffset) - appBarLayout.totalScrollRange),
                binding.tabs.paddingRight,
                binding.tabs.paddingBottom
            )
        })


        TextViewResizable(binding.talkDes,3, R.string.more.string)
        binding.answer.setOnClickListener {
            // Only certified users reach the submit screen; others get a failure toast.
            if (UserService.isCertified()){
                SubmitAnswerActivity.start(this,sugarTalksItem.talkId)
            }else{
                post(
                    ShowFailedToast(
                    R.string.after_passing_the_profile_review_you_can_add_answers.string
                    )
                )
            }
        }
        // The adapter is set before setupWithViewPager so tabs are created from its count, and
        // initTabLayout runs after because getTabAt needs those tabs to exist.
        binding.viewPager.adapter = PagerAdapter()
        binding.tabs.setupWithViewPager(binding.viewPager)

        initTabLayout(binding.tabs,binding.viewPager)


    }

    override fun initBinding() {

        // Both subscriptions go into disposables. Each one acts only when the event's id matches
        // this talk's talkId.
        SubmitAnswerSuccess::class.java.toObservable()
            .subscribe {
                if (it.topicId == sugarTalksItem.talkId) {
                    //隐藏回答
                    binding.answer.visibility = View.GONE

                    // The button is hidden at once, and the success toast follows 200 ms later.
                    binding.answer.postDelayed(200) {
                        post(
                            ShowSuccessToast(
                                R.string.answer_success.string
                            )
                        )
                    }
                }
            }
            .addTo(disposables)

        //监听回答删除成功 ，回答出现
        DeleteAnswerSuccess::class.java.toObservable()
            .subscribe {
                if (it.id == sugarTalksItem.talkId) {
                    //直接显示回答按钮
                    binding.answer.visibility = View.VISIBLE
                }
            }
            .addTo(disposables)

    }

    lateinit var answerButton: MaterialButton

    /**
     * Returns the same instances held in the lazy list rather than creating new fragments.
     */
    inner class PagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getCount() = fragments.size
    }

    private fun initTabLayout(tabLayout: TabLayout, viewPager: androidx.viewpager.widget.ViewPager) {
        // The loop below runs over indices 0 and 1, so it relies on exactly two names and two
        // tabs. Each tab gets a custom TextView. Index 0 starts in the selected style (18, c73)
        // and the rest in the plain style (15, c5).
        val names = arrayOf(
            R.string.hot.string,
            R.string.new_.string
        )

        (0 until 2).forEach { index ->
            val tab = tabLayout.getTabAt(index)

            val textView = TextView(this)
            val layoutParams =
                ViewGroup.LayoutParams(
                   120.px.toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT)
            textView.let {
                it.layoutParams = layoutParams
                it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }


            if (index == 0) {
                textView.textSize = 18f
                textView.setTextColor(R.color.c73.color)
            } else {
                textView.textSize = 15f
                textView.setTextColor(R.color.c5.color)
            }
            textView.text = names[index]
            textView.setPadding(8.px.toInt(), 0, 8.px.toInt(), 10.px.toInt())
            tab?.customView = textView

        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                // An offset of 0 means the pager has settled. The tab at position gets the
                // selected style and every other tab the plain style.
                if (positionOffset == 0F) {
                    (fragments.indices).forEach {
                        val textView: TextView =
                            tabLayout.getTabAt(it)?.customView as TextView? ?: return@forEach

                        if (position == it) {
                            textView.textSize = 18f
                            textView.setTextColor(R.color.c73.color)
                        } else {
                            textView.textSize = 15f
                            textView.setTextColor(R.color.c5.color)
                        }
                    }
                } else {

                    // Mid-swipe, left is the floor and right the ceiling of the fractional page.
                    // For position 0 and offset 0.4, left is 0 and right is 1. Both of those keep
                    // their current style and only other tabs are reset, so with two tabs nothing
                    // changes until the swipe settles.
                    val left = (position + positionOffset).toInt()
                    val right = Math.ceil((position + positionOffset).toDouble()).toInt()

                    (fragments.indices).forEach {
                        val textView = tabLayout.getTabAt(it)?.customView as TextView?
                            ?: return@forEach

                        if (left == it || right == it) return@forEach

                        textView.textSize = 15f
                        textView.setTextColor(R.color.c5.color)
                    }
                }

            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    /**
     * 展开
     */
    private fun TextViewResizable(tv: TextView, maxLine: Int, expandText: String) {

        // The tag keeps the full text from the first call, so repeated calls don't store a
        // truncated version. The expand click restores from it.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        // Line counts and tv.layout exist only after layout. The listener removes itself first, so
        // the setText calls below don't trigger it again.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            @Suppress("DEPRECATION")
            override fun onGlobalLayout() {
                val obs = tv.viewTreeObserver
                obs.removeOnGlobalLayoutListener(this)
                // A maxLine of 0 or less cuts at the end of the first line, and the result goes
                // through Html.fromHtml. Unlike the branch below, this cut index is not clamped at
                // 0.
                if (maxLine <= 0) {
                    val lineEndIndex = tv.layout.getLineEnd(0)
                    val text =
                        tv.text.subSequence(0, lineEndIndex - expandText.length - 2).toString() + "..." + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            Html.fromHtml("" + tv.text),
                            tv, expandText
                        ), TextView.BufferType.SPANNABLE
                    )
                } else if (tv.lineCount > maxLine) {

                    // Drops expandText.length + 2 characters before the end of the last allowed
                    // line to make room for "..." and the expand text. A line end of 120 with a
                    // 4-character expand text keeps 114 characters. coerceAtLeast keeps the cut
                    // index from going negative.
                    val lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    val text =
                        tv.text.subSequence(0, (lineEndIndex - expandText.length - 2).coerceAtLeast(0)).toString() + "..." + expandText
                    tv.text = text
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            SpannableStringBuilder(tv.text),
                            tv, expandText
                        ), TextView.BufferType.SPANNABLE
                    )
                }
            }
        })

    }


    /**
     * Styles the first occurrence of spanableText with a c1-colored, non-underlined clickable
     * span. When the text is absent, the copy is returned unchanged.
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        spanableText: String
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {


            ssb.setSpan(object : Spannable(R.color.c1.color, false) {
                override fun onClick(widget: View) {
                    // Reassigning layoutParams requests a new layout, so the view can grow to fit
                    // the restored text.
                    tv.layoutParams = tv.layoutParams
                    // The restored full text carries no span, so the description stays expanded.
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
        }
        return ssb
    }

    companion object {

        fun start(context:Context,sugarTalksItem:ItemTalkModel){
            // The item goes under "data", the key initView reads back.
            AnkoInternals.internalStartActivity(context, SugarTalkActivity::class.java, arrayOf("data" to sugarTalksItem))
        }
    }

    /**
     * Each constructor overrides some of the defaults. A color of -0x1 and a font size of -1 or
     * less mean the paint's own values are kept, so that exact color value can never be applied
     * through this span. Underlining is always set, on by default. An Int argument selects the
     * color constructor, not the font size one.
     */
    open class Spannable : ClickableSpan {
        private var color = -0x1
        private var fontSize = -1f
        private var isUnderline = true

        constructor(){

        }
        constructor(fontSize: Float){
            this.fontSize = fontSize
        }
        constructor(isUnderline: Boolean){
            this.isUnderline = isUnderline
        }
        constructor(color: Int){
            this.color = color
        }
        constructor(color: Int,isUnderline :Boolean){
            this.isUnderline = isUnderline
            this.color = color
        }
        constructor(color: Int,fontSize: Float){
            this.color = color
            this.fontSize = fontSize
        }
        override fun updateDrawState(ds: TextPaint) {

            if (color != -0x1) {
                ds.color = color
            }
            if (fontSize > 0) {
                ds.textSize = fontSize
            }

            ds.isUnderlineText = isUnderline
        }

        /**
         * Does nothing by default; callers override it, as addClickablePartTextViewResizable does.
         */
        override fun onClick(widget: View) {

        }
    }
}
