package com.ixbeno.ui

import android.view.View
import org.junit.Assert.assertTrue

/** Taps this view as a finger does: it must be shown and have a size to hit. */
fun View.tap() {
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    assertTrue("$name is not shown", isShown)
    assertTrue("$name is ${width}x$height px", width > 0 && height > 0)
    performClick()
}
