package com.ixbeno.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixbeno.R
import kotlin.math.max
import kotlin.math.min

/**
 * One dot for each page of a ViewPager, with the current page's dot in ink: while the pager
 * scrolls, the ink stretches to the next dot and then lets go of the last one. A jump without
 * scrolling moves it in animationDuration ms.
 */
open class InkPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private val dotDiameter: Float
    private val dotGap: Float
    private val animationDuration: Long
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val inkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ink = RectF()
    private var viewPager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    private val observer = object : DataSetObserver() {
        override fun onChanged() = update()
    }

    /** Above 0: the pager's pages repeat every [cycle] items, and the dots stand for one round. */
    private var cycle = 0
    private var dots = 0
    private var scrollState = ViewPager.SCROLL_STATE_IDLE
    private var animator: ValueAnimator? = null

    /** The ink goes from dot [from] towards dot [to]; [fraction] 0 is on [from], 1 on [to]. */
    private var from = 0
    private var to = 0
    private var fraction = 0f

    init {
        val density = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.InkPageIndicator, defStyleAttr, 0).apply {
            dotDiameter = getDimension(R.styleable.InkPageIndicator_dotDiameter, 8 * density)
            dotGap = getDimension(R.styleable.InkPageIndicator_dotGap, 12 * density)
            animationDuration = getInt(R.styleable.InkPageIndicator_animationDuration, 400).toLong()
            dotPaint.color = getColor(R.styleable.InkPageIndicator_pageIndicatorColor, 0x8AFFFFFF.toInt())
            inkPaint.color = getColor(R.styleable.InkPageIndicator_currentPageIndicatorColor, 0xFFFFFFFF.toInt())
            recycle()
        }
    }

    fun setViewPager(viewPager: ViewPager) = follow(viewPager, 0)

    /** Follows [pager]; with [cycle] above 0 its pages repeat every [cycle] items. */
    protected fun follow(pager: ViewPager, cycle: Int) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager?.removeOnAdapterChangeListener(this)
        viewPager = pager
        this.cycle = cycle
        pager.addOnPageChangeListener(this)
        pager.addOnAdapterChangeListener(this)
        watch(pager.adapter)
    }

    private fun watch(newAdapter: PagerAdapter?) {
        adapter?.unregisterDataSetObserver(observer)
        adapter = newAdapter?.also { it.registerDataSetObserver(observer) }
        update()
    }

    private fun update() {
        animator?.cancel()
        dots = if (cycle > 0) cycle else adapter?.count ?: 0
        moveTo(dotOf(viewPager?.currentItem ?: 0), 0, 0f)
        requestLayout()
    }

    private fun dotOf(page: Int) = if (dots > 0) page % dots else 0

    private fun moveTo(from: Int, to: Int, fraction: Float) {
        this.from = from
        this.to = to
        this.fraction = fraction
        invalidate()
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) =
        watch(newAdapter)

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (dots == 0 || animator?.isRunning == true) return
        val dot = dotOf(position)
        when {
            dot + 1 < dots -> moveTo(dot, dot + 1, positionOffset)
            // From the last dot round to the first: the ink jumps half way instead of crossing them all.
            positionOffset < 0.5f -> moveTo(dot, dot, 0f)
            else -> moveTo(0, 0, 0f)
        }
    }

    override fun onPageSelected(position: Int) {
        if (dots == 0 || scrollState != ViewPager.SCROLL_STATE_IDLE) return
        // A jump without scrolling: no offsets follow, so the ink is moved here.
        val start = if (fraction < 0.5f) from else to
        val target = dotOf(position)
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            addUpdateListener { moveTo(start, target, it.animatedFraction) }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wide = paddingLeft + paddingRight + dots * dotDiameter + max(dots - 1, 0) * dotGap
        val high = paddingTop + paddingBottom + dotDiameter
        setMeasuredDimension(resolveSize(wide.toInt(), widthMeasureSpec), resolveSize(high.toInt(), heightMeasureSpec))
    }

    /** The centre of dot [dot] (a fraction lies between two dots); the row is centred in the view. */
    private fun dotX(dot: Float): Float {
        val row = dots * dotDiameter + (dots - 1) * dotGap
        val left = paddingLeft + (width - paddingLeft - paddingRight - row) / 2
        return left + dotDiameter / 2 + dot * (dotDiameter + dotGap)
    }

    override fun onDraw(canvas: Canvas) {
        if (dots == 0) return
        val radius = dotDiameter / 2
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (dot in 0 until dots) canvas.drawCircle(dotX(dot.toFloat()), cy, radius, dotPaint)
        // The head reaches the target in the first half, the tail follows in the second.
        val head = from + (to - from) * min(1f, 2 * fraction)
        val tail = from + (to - from) * max(0f, 2 * fraction - 1)
        ink.set(dotX(min(head, tail)) - radius, cy - radius, dotX(max(head, tail)) + radius, cy + radius)
        canvas.drawRoundRect(ink, radius, radius, inkPaint)
    }
}
