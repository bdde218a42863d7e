/*
 * Builds a bottom-sheet login form and hands each press of the next button, with the typed email
 * and password, to whoever subscribes to showAction. The input watcher, the next button and the
 * eye toggle are Rx subscriptions gathered in one CompositeDisposable, which is disposed when the
 * sheet is dismissed. The forgot and close views use plain click listeners instead. showAction
 * shows the dialog and pairs each login with it, so the caller can close it after handling the
 * login.
 */
package com.ixbeno.dialog

import android.app.Dialog
import android.content.Intent
import android.text.InputType
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.belnovia.addTo
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ixbeno.R
import com.ixbeno.ui.register.InputEmailActivity
import com.ixbeno.utils.EmailLogin

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LoginWindow(activity: AppCompatActivity) {
    /**
     * Serialized so emissions coming from different threads reach subscribers one at a time. As a
     * PublishSubject it only passes on clicks made after a subscriber has attached.
     */
    private val action:Subject<EmailLogin> = PublishSubject.create<EmailLogin>().toSerialized()
    val dialog = MaterialDialog(activity,BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        val disposable=CompositeDisposable()
        customView(
                R.layout.pop_login,
                noVerticalPadding = true,
                dialogWrapContent = true
        ).view.run {
            val next = findViewById<TextView>(R.id.next)
            val forgot = findViewById<TextView>(R.id.forgot)
            val email = findViewById<EditText>(R.id.email)
            val password = findViewById<EditText>(R.id.password)
            val eye=findViewById<ImageView>(R.id.eye)
            val close=findViewById<ImageView>(R.id.close)
            // textChanges emits the current text as soon as it is subscribed, so this state is
            // recomputed right away by the watcher below.
            next.isEnabled=false
            next.clicks().doOnNext {
                action.onNext(EmailLogin(email.text.toString(),password.text.toString()))
            }.subscribe().addTo(disposable)
            Observable.merge(email.textChanges(),password.textChanges())
                    .subscribe {
                        val e=email.text.toString()
                        val psd=password.text.toString()
                        next.isEnabled=e.length>=5&&(psd.length in 6..25)
                    }.addTo(disposable)
            forgot.setOnClickListener {
                activity.startActivity(Intent(activity, InputEmailActivity::class.java))
            }
            close.setOnClickListener {
                dismiss()
            }
            // 129: hidden text password, 145: visible text password
            eye.clicks().subscribe {
                if (password.inputType==129){
                    eye.setImageResource(R.mipmap.ic_welcome_login_eyes_display)
                    password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    // Keeps the cursor at the end of the text after the input type changes.
                    password.setSelection(password.text.length)

                }else{
                    eye.setImageResource(R.mipmap.ic_welcome_login_eyes_hide)
                    password.inputType = 129
                    password.setSelection(password.text.length)
                }
            }.addTo(disposable)
        }

        onDismiss {
            // Releases every Rx subscription made above when the sheet closes, whether through the
            // close icon or any other dismissal.
            disposable.dispose()
        }
    }
    fun showAction():Observable<Pair<EmailLogin,Dialog>>{
        dialog.show()
        // Each call maps the same shared subject again, so subscribers from earlier calls keep
        // receiving later logins too.
        return action.map { it to dialog }
    }
}
