/*
 * Gives every screen built on this base shared behaviour. In onCreate it subscribes to app-wide
 * event streams for failure and success banners, the loading dialog, like and visitor count
 * notices, and migrate prompts, and adds each subscription to disposables. Banners and notices are
 * shown only while the screen is resumed. A shared static flag tracks whether any screen is in the
 * foreground, onStart refreshes orders, and every touch passes through keyboard-hiding logic
 * before normal dispatch.
 */
package com.ixbeno.ui.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.belnovia.AFViewModel
import com.belnovia.IModel
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.andrognito.flashbar.Flashbar
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowLoading
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.toObservable
import com.torririx.base.util.ex.toStickObservable
import com.ixbeno.R
import com.ixbeno.content.response.Migrate
import com.ixbeno.utils.LikeVisitorCountChanged
import com.ixbeno.utils.OrderManager
import com.ixbeno.utils.UserNotificationBar
import com.ixbeno.utils.ex.viewApp
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class BaseActivity<V : AFViewModel<M>, M : IModel> : com.torririx.base.BaseActivity<V, M>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.model.subscribe().addTo(disposables)

        ShowFailedToast::class.java.toObservable()
                .filter { isResume && canShowToast() && it.message.isNotEmpty() }
                .map {
                    it.message
                }.throttleFirst(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val flashbar =
                            Flashbar.Builder(this)
                                    .gravity(Flashbar.Gravity.TOP)
                                    .duration(2500)
                                    .castShadow(false)
                                    .backgroundColor(R.color.c55.getColor())

                    flashbar.message(it).build().show()
                }.addTo(disposables)

        ShowSuccessToast::class.java.toObservable()
                .filter { isResume && canShowToast() }
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val flashbar =
                            Flashbar.Builder(this)
                                    .gravity(Flashbar.Gravity.TOP)
                                    .duration(2500)
                                    .castShadow(false)
                                    .backgroundColor(R.color.c56.getColor())
                    flashbar.message(it.message)
                            .build().show()
                }.addTo(disposables)

        ShowLoading::class.java.toObservable()
                .filter {
                    // Hide events always pass, so a dialog opened earlier can still close after
                    // the screen is paused; show events pass only while resumed.
                    !it.loading || isResume
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isStart && it.loading) {
                        // The isShowing check stops a second show call on an open dialog, and a
                        // hide event dismisses whether or not it is showing.
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }
                    } else if (!it.loading) {
                        loadingDialog.dismiss()
                    }
                }.addTo(disposables)

        LikeVisitorCountChanged::class.java.toObservable()
                .filter {
                    // Zero counts are dropped before the hop to the main thread, and isResume is
                    // checked again after it, on the main thread.
                    it.value.count > 0
                }
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isResume }
                .subscribe {
                    UserNotificationBar.show(this, it.value)
                }.addTo(disposables)
        // Runs after the event subscriptions but before the toolbar lookup, so an override sees
        // toolbar still null.
        checkEnterUI()

        // Screens whose layout has no R.id.toolbar get null here, and the tint and back-navigation
        // setup is skipped.
        toolbar = findViewById(R.id.toolbar)
        toolbar?.navigationIcon?.setTint(R.color.c1.getColor())
        toolbar?.setNavigationOnClickListener {
            finish()
        }
        Migrate::class.java.toStickObservable()
                .subscribe {
                    // This dialog has only a download button, and with noAutoDismiss and
                    // cancelable(false) nothing in it closes it.
                    MaterialDialog(this).show {
                        message(text = it.content)
                        positiveButton(R.string.download_now) { _ ->
                            this@BaseActivity.viewApp(it.new_package_name)
                        }
                        cancelOnTouchOutside(false)
                        noAutoDismiss()
                        cancelable(false)
                    }
                }
                .addTo(disposables)
        Migrate::class.java.toObservable()
                .subscribe {
                    MaterialDialog(this).show {
                        message(text = it.content)
                        positiveButton(R.string.download_now) { _ ->
                            this@BaseActivity.viewApp(it.new_package_name)
                        }
                        // Unlike the sticky prompt, this one can be closed with the next-time
                        // button, which dismisses it by hand because noAutoDismiss is set.
                        negativeButton(R.string.next_time) { dialog ->
                            dialog.dismiss()
                        }
                        cancelOnTouchOutside(false)
                        noAutoDismiss()
                        cancelable(false)
                    }
                }
                .addTo(disposables)
    }

    open fun checkEnterUI() {

    }

    private fun removeAds() {
    }

    override fun initData() {
        viewModel.model.subscribe().addTo(disposables)
    }

    /**
     * Subclasses return false to suppress both success and failure banners.
     */
    open fun canShowToast(): Boolean {
        return true
    }

    protected open var toolbar: Toolbar? = null

    open var allowUserNull = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super so focus and the keyboard are cleared before the touched view gets the
        // event.
        hideKeyboardByEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText.
    open fun hideKeyboardByEvent(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates, matching the global rect; a tap inside the
                // field keeps focus and the keyboard.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shared by all instances; Android pauses the old activity before resuming the next, so
        // switching screens ends with true.
        isInForground = true
    }

    override fun onPause() {
        super.onPause()
        isInForground = false
    }

    override fun onStart() {
        super.onStart()
        // Refreshes orders each time the screen starts; the result is not read here.
        OrderManager.fetchAll(false).subscribe().addTo(disposables)
    }

    companion object {
        var isInForground = false
    }
}
