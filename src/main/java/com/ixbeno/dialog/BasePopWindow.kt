/*
 * Shows a popup at the bottom of the activity that spans the screen width and dims the host
 * activity while it is open. On show(), the activity window's alpha is animated from 1.0 to 0.5
 * over 250 ms. The dismiss listener animates it back, calls the onDismiss hook, and then clears
 * disposables. A lifecycle observer disposes disposables when the activity is destroyed. After
 * that point, RxJava disposes anything added to it immediately.
 */
package com.ixbeno.dialog

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixbeno.R
import com.ixbeno.utils.ex.getApp
import io.reactivex.disposables.CompositeDisposable

open class BasePopWindow(val activity: AppCompatActivity, val layoutId: Int) {

    protected val window: PopupWindow
    protected val disposables = CompositeDisposable()

    init {
        val view = View.inflate(activity, layoutId, null)
        window = PopupWindow(
                view,
                getApp().resources.displayMetrics.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.animationStyle = R.style.animTranslate
        window.setBackgroundDrawable(BitmapDrawable())
        // Being focusable lets the popup take input focus away from the activity while it is
        // shown.
        window.isFocusable = true
        window.setOnDismissListener {
            val anima = ValueAnimator.ofFloat(0.5f, 1.0f)
            anima.duration = 250
            anima.addUpdateListener {
                setAlpha(it.animatedValue as Float)
            }
            anima.start()
            // onDismiss runs before the clear, so subclass subscriptions are still live inside the
            // hook.
            onDismiss()
            disposables.clear()
        }
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun dispose() {
                disposables.dispose()
            }
        })
    }



    private fun showAnim() {
        val anima = ValueAnimator.ofFloat(1.0f, 0.5f)
        anima.duration = 250
        anima.addUpdateListener {
            setAlpha(it.animatedValue as Float)
        }
        anima.start()
    }

    /**
     * The alpha applies to the whole activity window, which creates the dimming effect behind the
     * popup.
     */
    private fun setAlpha(alpha: Float) {
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }

    open fun onDismiss() {

    }

    fun show() {
        val rootview = activity.findViewById<View>(android.R.id.content)
        // The popup needs the activity's content view as its anchor. The dim animation only starts
        // if showAtLocation returns without throwing.
        if (rootview != null) {
            try {
                window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0)
                showAnim()
            } catch (e: Exception) {
            }
        }
    }

    fun dismiss() {
        window.dismiss()
    }


}
