/*
 * Sets up the app, and most of the setup runs only in the main process. There it fetches remote
 * parameters and migration status and re-posts them as events, configures ImagePicker, starts
 * several list requests and location, and records which activity was last resumed. In every
 * process it listens for video call start and end events. When the current user starts a call that
 * uses up minutes, a one-minute ticker hangs up once the minutes are gone and then shows a top-up
 * dialog on the last resumed activity. The subscriptions share the disposables bag, the inVideo
 * flag and timeTicker.
 */
package com.ixbeno

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.BaseApplication
import com.torririx.base.util.VideoCallEnd
import com.torririx.base.util.VideoCallStart
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.postStick
import com.torririx.base.util.ex.toObservable
import com.torririx.picker.ImagePicker
import com.ixbeno.content.request.GetMigrate
import com.ixbeno.content.request.GetParameters
import com.ixbeno.network.request.common.GoogleVipListRequest
import com.ixbeno.network.request.common.SugarRequest
import com.ixbeno.network.request.common.SuperLikePriceRequest
import com.ixbeno.ui.coin.CoinMallActivity
import com.ixbeno.utils.AddressManager
import com.ixbeno.utils.CloseCompanion
import com.ixbeno.utils.FileManager
import com.ixbeno.utils.MessageCountManager
import com.ixbeno.utils.OpenCompanion
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.Scale
import com.ixbeno.utils.ex.getApp
import com.ixbeno.utils.location.LocationHelper
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.rong.calllib.RongCallClient
import io.rong.imkit.utils.SystemUtils
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

class SudyApplication : BaseApplication() {
    /**
     * Collects every subscription made here. It is created lazily on first use.
     */
    val disposables by lazy { CompositeDisposable() }
    /**
     * Held weakly so a destroyed activity can still be garbage collected. It is set only by the
     * callbacks that initAdjust registers.
     */
    private var currentActivity: WeakReference<Activity>? = null
    /**
     * True from a matching call start until any call end. The minute ticker ignores ticks while it
     * is false.
     */
    private var inVideo = false
    /**
     * Assigned only when a qualifying call starts, so every dispose first checks isInitialized.
     */
    lateinit var timeTicker: Disposable

    override fun onCreate() {
        super.onCreate()
        IMUtil.init(this)
        // Passes only when the running process name equals the package name, so other processes
        // skip this whole block.
        if (isCurrent()) {
            AddressManager.initAddress()
            FileManager.initFiles()
            GetParameters().request().catchError(false)
                    .subscribe { param ->
                        parameters = param
                        // The value "1" sends the sticky CloseCompanion event, and any other
                        // value, null included, sends OpenCompanion.
                        if (parameters.companion_is_close == "1") {
                            CloseCompanion.postStick()
                        } else {
                            OpenCompanion.postStick()
                        }
                    }.addTo(disposables)
            GetMigrate().request().catchError(false)
                    .subscribe { migrate ->
                        val status = migrate.status
                        // Status "1" is posted as a plain event and "2" as a sticky one, so
                        // subscribers that register later still get it. Any other status posts
                        // nothing.
                        if (status == "1") {
                            migrate.post()
                        }
                        if (status == "2") {
                            migrate.postStick()
                        }
                    }.addTo(disposables)

            ImagePicker.toolbarColor = ContextCompat.getColor(this, R.color.c6)
            ImagePicker.albumTextColor = ContextCompat.getColor(this, R.color.c3)
            ImagePicker.applyTextColor = ContextCompat.getColor(this, R.color.c1)
            ImagePicker.backIconTextColor = ContextCompat.getColor(this, R.color.c1)
            ImagePicker.authority = "com.sudy.dating.app.FileProvider"
            // Sizes each image to the picker's maximum width and height, and maps the fill flag to
            // Scale.FILL and everything else to Scale.FIT.
            ImagePicker.imageLoader = { view, url, maxWidth, maxHeight, fill, placeholder ->
                val builder = GlideBuilder(view, url)
                builder.size(maxWidth, maxHeight)
                if (fill) {
                    builder.scale(Scale.FILL)
                } else {
                    builder.scale(Scale.FIT)
                }
                builder.build()
            }
            ImagePicker.flashBarColor = R.color.c55.getColor()
            ImagePicker.application = getApp()
            // Each request is subscribed without handlers, so the subscription only sets the
            // request off.
            SugarRequest.requestList().subscribe().addTo(disposables)
            GoogleVipListRequest.requestList().subscribe().addTo(disposables)
            SuperLikePriceRequest.requestList().subscribe().addTo(disposables)
            LocationHelper.subscription()
            // Runs only in the main process, so currentActivity stays null elsewhere and the
            // end-of-minutes dialog cannot appear there.
            initAdjust()
            FileManager.clearTemps()
        }

        // Reacts only when the logged-in user placed the call and MessageCountManager reports that
        // minutes are consumed.
        VideoCallStart::class.java.toObservable()
                .filter { it.caller == UserService.user?.user_id && MessageCountManager.isConsumeMins }
                .subscribe { card ->
                    inVideo = true
                    // Hang up once the remaining video chat minutes are used up
                    timeTicker = Observable.interval(1, TimeUnit.MINUTES)
                            .filter { inVideo }
                            .subscribe {
                                // The interval emits 0, 1, 2 and so on, one each minute. With 3
                                // minutes remaining, the ticks give 2, 1 and then 0, so the call
                                // is hung up at the third minute mark.
                                if (MessageCountManager.remainVideoChatMin - it - 1 <= 0) {
                                    RongCallClient.getInstance().hangUpCall(card.callId)
                                    // Stops the ticker so later ticks cannot hang up again or show
                                    // more dialogs.
                                    if (this::timeTicker.isInitialized && !timeTicker.isDisposed) {
                                        timeTicker.dispose()
                                    }
                                    "".just().delay(1500, TimeUnit.MILLISECONDS).httpScheduler()
                                            .subscribe {
                                                // Waits 1.5 seconds before this point. If no
                                                // activity is resumed, or the tracked one was
                                                // destroyed, no dialog is shown.
                                                currentActivity?.get()?.apply {
                                                    MaterialDialog(this).show {
                                                        message(R.string.user_up_video_duration)
                                                        positiveButton(R.string.ok) {
                                                            // Opens CoinMallActivity, started from the tracked
                                                            // activity.
                                                            startActivity<CoinMallActivity>()
                                                        }
                                                        negativeButton(R.string.next_time) {
                                                            dismiss()
                                                        }
                                                        // Keeps the dialog open until one of the two buttons
                                                        // is pressed.
                                                        cancelOnTouchOutside(false)
                                                    }
                                                }
                                            }.addTo(disposables)
                                }
                            }
                }.addTo(disposables)
        // Any call end stops the ticker, whoever placed the call.
        VideoCallEnd::class.java.toObservable()
                .subscribe {
                    inVideo = false
                    // An end can arrive with no qualifying start before it, in which case
                    // timeTicker was never assigned.
                    if (this::timeTicker.isInitialized && !timeTicker.isDisposed) {
                        timeTicker.dispose()
                    }
                }.addTo(disposables)
    }


    private fun initAdjust() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the reference only when the destroyed activity is the tracked one, so a
                // newer resumed activity stays tracked.
                if (currentActivity?.get()?.hashCode() == activity.hashCode()) {
                    currentActivity?.clear()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
        })
    }

    /**
     * Compares the package name with the process name reported by Rong's SystemUtils.
     */
    override fun isCurrent(): Boolean {
        return applicationInfo.packageName == SystemUtils.getCurProcessName(applicationContext)
    }
}
