// Stand-in for DataBinding's ViewDataBinding (androidx.databinding), served only as 9.0.0 with a
// newer Kotlin and lifecycle: the app names it only as a bound, a ViewBinding over its root view.
package androidx.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class ViewDataBinding protected constructor(private val root: View) : ViewBinding {
    override fun getRoot(): View = root
}
