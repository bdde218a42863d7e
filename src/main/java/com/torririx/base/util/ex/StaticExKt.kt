package com.torririx.base.util.ex

import android.app.Activity
import android.graphics.drawable.Drawable
import com.belnovia.AFViewModel
import com.belnovia.EventsBuilder
import com.belnovia.IModel
import com.belnovia.ViewModelBuilder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// The extensions of this package called with their receiver as the first argument

fun getString(id: Int): String = id.getString()

fun getStringArr(id: Int): Array<String> = id.getStringArr()

fun getColor(id: Int): Int = id.getColor()

fun getDrawable(id: Int): Drawable? = id.getDrawable()

fun getPx(dp: Int): Float = dp.px

fun post(event: Any) = event.post()

fun postStick(event: Any) = event.postStick()

fun <T> just(value: T): Observable<T> = value.just()

fun <T, R : T> toObservable(type: Class<R>): Observable<T> = type.toObservable()

inline fun <reified T> toObservable(): Observable<T> = T::class.java.toObservable()

fun <T, R : T> toStickObservable(type: Class<R>): Observable<T> = type.toStickObservable()

fun cameraPermission(activity: Activity) = activity.cameraPermission()

fun copy(text: String, label: String = "") = text.copy(label)

fun <M : IModel> toBind(viewModel: AFViewModel<M>, disposables: CompositeDisposable, block: ViewModelBuilder<M>.() -> Unit) =
        viewModel.toBind(disposables, block)

fun toEventBind(viewModel: AFViewModel<*>, disposables: CompositeDisposable, block: EventsBuilder.() -> Unit) =
        viewModel.toEventBind(disposables, block)
