/*
 * Lays out TagView children in rows and draws each one as a rounded, bordered label. onMeasure
 * finds the size by walking the children in order, and onLayout repeats that row-breaking walk
 * against the view's final width. TagView is an inner class that reads the group's colours, sizes,
 * checkable flag, click listener and shared paint directly, so all of these must be set before any
 * tag is created. In append mode, the init block and setTags add the input tag last. Its handlers
 * then insert tags at childCount - 1 and remove them at childCount - 2, counting on that position.
 */
package com.ixbeno.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputType
import android.text.method.ArrowKeyMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.ixbeno.R
import kotlin.math.max
import kotlin.math.min

/**
 * A flow of tags (rounded labels): each row is filled from the left and the next tag that does not
 * fit starts a new row. A checked tag is drawn in the checked colours with a marker. In append mode
 * the group ends with an input tag: Done or Enter turns its text into a tag before it, Delete in the
 * empty input removes the last tag.
 */
class TagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tagGroupStyle
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * As a fun interface it can be given as a Kotlin lambda; it receives the tag's text as shown.
     */
    fun interface OnTagClickListener {
        fun onTagClick(tag: String)
    }

    private val isAppendMode: Boolean
    private val inputHint: CharSequence?
    private val borderColor: Int
    private val tagTextColor: Int
    private val backgroundColor: Int
    private val dashBorderColor: Int
    private val inputHintColor: Int
    private val inputTextColor: Int
    private val checkedBorderColor: Int
    private val checkedTextColor: Int
    private val checkedMarkerColor: Int
    private val checkedBackgroundColor: Int
    private val pressedBackgroundColor: Int
    private val borderStrokeWidth: Float
    private val tagTextSize: Float
    private val horizontalSpacing: Int
    private val verticalSpacing: Int
    private val horizontalPadding: Int
    private val verticalPadding: Int
    private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Used only for the input tag's border: dashes 10 px long with 5 px gaps.
     */
    private val dash = DashPathEffect(floatArrayOf(10f, 5f), 0f)
    /**
     * Set only by setTags; each tag reads it when clicked, not when created.
     */
    private var checkable = false
    private var onTagClickListener: OnTagClickListener? = null

    init {
        val metrics = resources.displayMetrics
        // Converts dp to px with the screen density; at density 2, dp(8f) gives 16 px.
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
        val green = Color.rgb(0x49, 0xC1, 0x20)
        // Values come from the XML attributes, then from the defStyleAttr theme attribute, then
        // from R.style.TagGroup; the literal defaults apply only when all of these lack a value.
        context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyleAttr, R.style.TagGroup).apply {
            isAppendMode = getBoolean(R.styleable.TagGroup_atg_isAppendMode, false)
            inputHint = getText(R.styleable.TagGroup_atg_inputHint)
            borderColor = getColor(R.styleable.TagGroup_atg_borderColor, green)
            tagTextColor = getColor(R.styleable.TagGroup_atg_textColor, green)
            backgroundColor = getColor(R.styleable.TagGroup_atg_backgroundColor, Color.WHITE)
            dashBorderColor = getColor(R.styleable.TagGroup_atg_dashBorderColor, Color.rgb(0xAA, 0xAA, 0xAA))
            inputHintColor = getColor(R.styleable.TagGroup_atg_inputHintColor, 0x80000000.toInt())
            inputTextColor = getColor(R.styleable.TagGroup_atg_inputTextColor, 0xDE000000.toInt())
            checkedBorderColor = getColor(R.styleable.TagGroup_atg_checkedBorderColor, green)
            checkedTextColor = getColor(R.styleable.TagGroup_atg_checkedTextColor, Color.WHITE)
            checkedMarkerColor = getColor(R.styleable.TagGroup_atg_checkedMarkerColor, Color.WHITE)
            checkedBackgroundColor = getColor(R.styleable.TagGroup_atg_checkedBackgroundColor, green)
            pressedBackgroundColor = getColor(R.styleable.TagGroup_atg_pressedBackgroundColor, Color.rgb(0xED, 0xED, 0xED))
            borderStrokeWidth = getDimension(R.styleable.TagGroup_atg_borderStrokeWidth, dp(0.5f))
            tagTextSize = getDimension(R.styleable.TagGroup_atg_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, metrics))
            // Spacing and padding are truncated to whole pixels; at density 1.5, dp(3f) gives 4.5,
            // stored as 4.
            horizontalSpacing = getDimension(R.styleable.TagGroup_atg_horizontalSpacing, dp(8f)).toInt()
            verticalSpacing = getDimension(R.styleable.TagGroup_atg_verticalSpacing, dp(4f)).toInt()
            horizontalPadding = getDimension(R.styleable.TagGroup_atg_horizontalPadding, dp(12f)).toInt()
            verticalPadding = getDimension(R.styleable.TagGroup_atg_verticalPadding, dp(3f)).toInt()
            recycle()
        }
        // Comes after the attribute block because TagView's init reads those fields.
        if (isAppendMode) addView(TagView(true))
    }

    /** The tags in order, without the input tag of append mode. */
    val tagViews: List<TagView>
        get() = (0 until childCount).map { getChildAt(it) as TagView }.filterNot { it.isInput }

    /**
     * tagViews rebuilds its list on every call; an index outside it throws
     * IndexOutOfBoundsException.
     */
    fun getTagAt(index: Int) = tagViews[index]

    /**
     * Shows [tags] in place of the current ones, all unchecked. With [checkable] a tap toggles the
     * tag's check before the click listener hears of it.
     */
    fun setTags(tags: List<String>, checkable: Boolean) {
        this.checkable = checkable
        // This also drops the input tag, which is why it is added again after the new tags.
        removeAllViews()
        // Duplicate strings are not merged; each one gets its own view.
        tags.forEach { addView(TagView(false, it)) }
        if (isAppendMode) addView(TagView(true))
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures each child that is not GONE against this group's specs and padding, before the
        // widths below are read.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val room = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width there is no limit, so every tag stays on one row.
        val wraps = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var x = 0
        var rowHeight = 0
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // x > 0 keeps the first tag of a row from wrapping, even when it is wider than room.
            // Example: room 200, spacing 8, tags 80 px wide: the second tag ends at 168 and fits,
            // x becomes 176, and the third would end at 256, so it starts a new row.
            if (x > 0 && wraps && x + child.measuredWidth > room) {
                height += rowHeight + verticalSpacing
                x = 0
                rowHeight = 0
            }
            // Measured up to the child's right edge, so the spacing after the last tag does not
            // widen the group.
            width = max(width, x + child.measuredWidth)
            x += child.measuredWidth + horizontalSpacing
            rowHeight = max(rowHeight, child.measuredHeight)
        }
        // Only rows ended by a wrap are added in the loop, so the last row's height is added here;
        // with no visible children the height is the padding alone.
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // x > paddingLeft plays the part of x > 0 in onMeasure, but here the wrap applies
            // whatever the spec mode was.
            if (x > paddingLeft && x + child.measuredWidth > right) {
                x = paddingLeft
                y += rowHeight + verticalSpacing
                rowHeight = 0
            }
            // Children keep their measured size and are aligned to the top of their row.
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + horizontalSpacing
            rowHeight = max(rowHeight, child.measuredHeight)
        }
    }

    /** A tag; the input tag of append mode ([isInput]) is edited and never checked. */
    inner class TagView internal constructor(val isInput: Boolean, label: CharSequence = "") :
        AppCompatTextView(context), Checkable {

        /**
         * Kept in this field rather than in the drawable state, so onDraw reads it directly.
         */
        private var checked = false
        private val bounds = RectF()

        init {
            // The stroke width, truncated, is added to the padding so the text clears the border.
            val border = borderStrokeWidth.toInt()
            setPadding(horizontalPadding + border, verticalPadding + border, horizontalPadding + border,
                verticalPadding + border)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize)
            gravity = Gravity.CENTER
            text = label
            if (isInput) {
                hint = inputHint
                setHintTextColor(inputHintColor)
                setTextColor(inputTextColor)
                // A key listener makes the text editable; the class text keeps it on one line.
                inputType = InputType.TYPE_CLASS_TEXT
                imeOptions = EditorInfo.IME_ACTION_DONE
                minEms = 4
                isFocusableInTouchMode = true
                isCursorVisible = true
                movementMethod = ArrowKeyMovementMethod.getInstance()
                // Returns true for every editor action, even when nothing was added.
                setOnEditorActionListener { _, _, _ ->
                    val tag = text.toString().trim()
                    if (tag.isNotEmpty()) {
                        // childCount - 1 is the input tag's index, so the new tag goes just before
                        // it; text that is empty after trim adds nothing.
                        this@TagGroup.addView(TagView(false, tag), this@TagGroup.childCount - 1)
                        text = null
                    }
                    true
                }
                // last is the index of the tag before the input; with no tags it is -1, so the key
                // is not consumed. Only a Delete that removes a tag returns true, and every other
                // key passes through.
                setOnKeyListener { _, keyCode, event ->
                    val last = this@TagGroup.childCount - 2
                    (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && text.isEmpty() && last >= 0)
                        .also { if (it) this@TagGroup.removeViewAt(last) }
                }
            } else {
                setTextColor(tagTextColor)
                setOnClickListener {
                    // Toggling first lets the listener see the new checked state.
                    if (checkable) toggle()
                    onTagClickListener?.onTagClick(text.toString())
                }
            }
        }

        override fun isChecked() = checked

        override fun setChecked(checked: Boolean) {
            // The input tag is never checked; an unchanged value returns early and skips the
            // redraw.
            if (isInput || this.checked == checked) return
            this.checked = checked
            setTextColor(if (checked) checkedTextColor else tagTextColor)
            invalidate()
        }

        override fun toggle() = setChecked(!checked)

        /**
         * Pressing changes no drawable here, so this redraw is what lets onDraw pick up isPressed.
         */
        override fun drawableStateChanged() {
            super.drawableStateChanged()
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            // The bounds are inset by half the stroke so the border is not clipped at the view's
            // edges; a radius of half the height gives round ends.
            val half = borderStrokeWidth / 2
            bounds.set(half, half, width - half, height - half)
            val radius = bounds.height() / 2
            // tagPaint is shared by all tags, so the input tag's dash is cleared before filling.
            tagPaint.pathEffect = null
            tagPaint.style = Paint.Style.FILL
            tagPaint.color = when {
                checked -> checkedBackgroundColor
                isPressed -> pressedBackgroundColor
                else -> backgroundColor
            }
            canvas.drawRoundRect(bounds, radius, radius, tagPaint)
            tagPaint.style = Paint.Style.STROKE
            tagPaint.strokeWidth = borderStrokeWidth
            tagPaint.color = if (isInput) dashBorderColor else if (checked) checkedBorderColor else borderColor
            tagPaint.pathEffect = if (isInput) dash else null
            canvas.drawRoundRect(bounds, radius, radius, tagPaint)
            // Drawn after the fill and border so the text lies on top.
            super.onDraw(canvas)
            if (checked) {
                // The marker: a dot in the middle of the right padding.
                tagPaint.pathEffect = null
                tagPaint.style = Paint.Style.FILL
                tagPaint.color = checkedMarkerColor
                // With paddingRight 30 and height 40, the radius is 5 px at x = width - 15.
                canvas.drawCircle(width - paddingRight / 2f, height / 2f, min(paddingRight, height) / 6f, tagPaint)
            }
        }
    }
}
