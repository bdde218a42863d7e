package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The dots under the premium carousels, whose pagers repeat their pages to seem endless: one dot
 * for each of the [setViewPager] count pages, the current one being the pager's page modulo that
 * count.
 */
class PremiumCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InkPageIndicator(context, attrs, defStyleAttr) {

    fun setViewPager(viewPager: ViewPager, count: Int) = follow(viewPager, count)
}
