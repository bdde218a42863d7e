/*
 * Shows a popup for choosing an avatar source, with photo and camera clicks emitted as PHOTO or
 * CAMERA through the subject returned by action(), and a close button that dismisses the popup.
 */
package com.ixbeno.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixbeno.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RegisterAvatarWindow(activity: AppCompatActivity) :
    BasePopWindow(activity, R.layout.pop_register_choose_avatar) {

    companion object {
        const val PHOTO = 1
        const val CAMERA = 2
    }

    /**
     * A PublishSubject only delivers to current subscribers, so callers must subscribe before the
     * user taps.
     */
    private val action: Subject<Int> = PublishSubject.create<Int>().toSerialized()

    init {
        with(window.contentView) {
            findViewById<TextView>(R.id.photo).setOnClickListener { action.onNext(PHOTO) }
            findViewById<TextView>(R.id.camera).setOnClickListener { action.onNext(CAMERA) }
            findViewById<ImageView>(R.id.close).setOnClickListener { window.dismiss() }
        }

    }

    fun action(): Subject<Int> = action
}
