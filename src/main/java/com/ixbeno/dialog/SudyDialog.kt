/*
 * Wraps a MaterialDialog with a custom layout that has a title, content, an optional positive
 * button, an optional neutral button and a cancel view. Callers configure it only through the
 * nested Builder, whose setters write straight into the views. Clicks on the three buttons go
 * through the single onClick dispatcher, which calls whichever listener the Builder stored. Both
 * action buttons start hidden and become visible only when their text or, for neutral, a listener
 * is set.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ex.getScreenWidth
import com.ixbeno.R

class SudyDialog(private val mContext: Context) : View.OnClickListener {

    /**
     * The custom view is attached at construction, so the findViewById calls in init can find it.
     */
    private val mDialog: MaterialDialog = MaterialDialog(mContext).customView(R.layout.dl_sudy, noVerticalPadding = true)
    private val mTitle: TextView
    private val mContent: TextView
    private val mPositive: TextView
    private val mNeutral: TextView
    /**
     * Null until the Builder's onPositive is called. Until then, tapping the positive button does
     * nothing and the dialog stays open.
     */
    private var mPositiveListener: View.OnClickListener? = null
    private var mNeutralListener: View.OnClickListener? = null

    init {
        val view = mDialog.view
        mTitle = view.findViewById(R.id.dl_sudy_title)
        mContent = view.findViewById(R.id.dl_sudy_content)
        mPositive = view.findViewById(R.id.dl_sudy_positive)
        mNeutral = view.findViewById(R.id.dl_sudy_neutral)

        mPositive.setOnClickListener(this)
        mNeutral.setOnClickListener(this)
        // Both buttons start hidden, so a dialog built without button text shows only the cancel
        // view.
        mPositive.visibility = View.GONE
        mNeutral.visibility = View.GONE

        view.findViewById<View>(R.id.dl_sudy_cancel).setOnClickListener(this)

        // Window attributes are read, changed and written back, because changing the width alone
        // would not be applied to the window. The width is 80% of the screen width.
        val params = mDialog.window?.attributes

        params?.width = (getScreenWidth() * 0.8F).toInt()

        mDialog.window?.attributes = params
    }

    override fun onClick(v: View) {
        // Dispatches on view id. An id with no matching branch, or a branch with no listener set,
        // is ignored.
        when (v.id) {
            R.id.dl_sudy_cancel -> {
                mDialog.dismiss()
            }
            R.id.dl_sudy_positive -> {
                mPositiveListener?.onClick(v)
            }
            R.id.dl_sudy_neutral -> {
                mNeutralListener?.onClick(v)
            }
        }
    }

    class Builder(context: Context) {
        /**
         * Builds the dialog right away, so every setter below changes live views and can be called
         * in any order before show.
         */
        internal var dialog: SudyDialog = SudyDialog(context)

        fun content(title: String): Builder {
            dialog.mContent.text = title
            return this
        }

        fun content(title: Int): Builder {
            dialog.mContent.setText(title)
            return this
        }

        fun positiveText(title: String): Builder {
            dialog.mPositive.text = title
            dialog.mPositive.visibility = View.VISIBLE
            return this
        }

        fun positiveText(title: Int): Builder {
            dialog.mPositive.setText(title)
            dialog.mPositive.visibility = View.VISIBLE
            return this
        }

        fun neutralText(title: String): Builder {
            dialog.mNeutral.text = title
            dialog.mNeutral.visibility = View.VISIBLE
            return this
        }

        fun neutralText(title: Int): Builder {
            dialog.mNeutral.setText(title)
            dialog.mNeutral.visibility = View.VISIBLE
            return this
        }

        fun title(title: String): Builder {
            dialog.mTitle.text = title
            return this
        }

        fun title(title: Int): Builder {
            dialog.mTitle.setText(title)
            return this
        }

        fun onPositive(listener: View.OnClickListener): Builder {
            // Wraps the caller's listener so the dialog is dismissed before the caller's code
            // runs. Unlike onNeutral, this does not make the button visible, so positiveText must
            // also be called.
            dialog.mPositiveListener = View.OnClickListener {
                dismiss()
                listener.onClick(it)
            }
            return this
        }

        fun onNeutral(listener: View.OnClickListener): Builder {
            dialog.mNeutralListener = View.OnClickListener {
                dismiss()
                listener.onClick(it)
            }
            // Setting a neutral listener also reveals the neutral button, even when no neutral
            // text was set.
            dialog.mNeutral.visibility = View.VISIBLE
            return this
        }

        fun show() {
            dialog.mDialog.show()
        }

        fun dismiss() {
            dialog.mDialog.dismiss()
        }
    }

    companion object
}
