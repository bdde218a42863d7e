package com.ixbeno.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Inflates every binding class of the build on its layout: a view missing from the layout, or of
 * another class than the binding casts it to, fails its bind.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
    )

    /** The binding classes compiled into the build (the ones whose views exist yet). */
    private fun bindings(): List<Class<*>> {
        val dir = File(javaClass.classLoader!!.getResource("com/ixbeno/databinding/IncludeToolbarBinding.class")!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.ixbeno.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val classes = bindings()
        assertTrue(classes.size > 200)
        val failures = classes.mapNotNull { cls ->
            try {
                val rootType = cls.getMethod("getRoot").returnType
                val merge = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 2 }
                if (merge != null) {
                    // a <merge> layout binds the parent it was inflated into
                    val parent = FrameLayout(inflater.context)
                    val binding = merge.invoke(null, inflater, parent) as ViewBinding
                    assertTrue(binding.root === parent && parent.childCount > 0)
                } else {
                    val binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, null, false) as ViewBinding
                    // inflate ends in bind, which throws on a missing or mistyped view
                    assertTrue(rootType.isInstance(binding.root) && binding.root.parent == null)
                }
                null
            } catch (e: Throwable) {
                "${cls.simpleName}: ${(e.cause ?: e).toString().take(300)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
