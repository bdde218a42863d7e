// Stand-in for uCrop's UCropView (com.yalantis.ucrop.view), which no registry serves in the form
// the app calls. The app names it only in a layout binding; this stand-in crops without a screen
// (UCropActivity), so the view is a plain frame.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
