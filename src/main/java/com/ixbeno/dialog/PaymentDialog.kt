/*
 * Wraps a MaterialDialog that offers a single choice between the Wechat (1) and Alipay (2)
 * constants, with Wechat as the default. Tapping a row checks its box and records the choice in
 * checkedInt. The checked-change listener unchecks the other box, so only one box stays checked.
 * The positive button passes checkedInt to mOnChoosePayment, and the negative button just closes
 * the dialog.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.torririx.base.util.ex.getScreenWidth

import com.ixbeno.R

class PaymentDialog(context: Context, private val mOnChoosePayment: (Int) -> Unit) :
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    companion object {
        const val Wechat = 1
        const val Alipay = 2
    }

    private val mDialog: MaterialDialog
    private val mWechatBox: CheckBox
    private val mAlipayBox: CheckBox

    /**
     * Starts as Wechat to match the box that is pre-checked in init.
     */
    private var checkedInt = Wechat
    init {
        val dialog = MaterialDialog(context)
            .customView(R.layout.dl_payment)
            .positiveButton(R.string.i_m_sure) {
                mOnChoosePayment(checkedInt)
            }
            .negativeButton(R.string.cancel)
        // Sets the window to 80% of the screen width; for example, a 1080 px screen gives 864 px.
        val width = dialog.window?.attributes
        width?.width = (getScreenWidth() * 0.8f).toInt()
        dialog.window?.attributes = width
        dialog.findViewById<View>(R.id.dl_payment_alipay).setOnClickListener(this)
        dialog.findViewById<View>(R.id.dl_payment_wechat).setOnClickListener(this)

        mDialog = dialog

        mWechatBox = mDialog.findViewById(R.id.we_chat_box)
        // The box is checked before its listener is registered, so this initial state does not
        // fire onCheckedChanged.
        mWechatBox.isChecked = true
        mWechatBox.setOnCheckedChangeListener(this)

        mAlipayBox = mDialog.findViewById(R.id.alipay_box)
        mAlipayBox.setOnCheckedChangeListener(this)
    }

    fun show() {
        mDialog.show()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a box turning on has an effect; the resulting uncheck of the other box arrives with
        // false and is ignored, which prevents a listener loop.
        if (isChecked){
            when(buttonView){
                mWechatBox -> mAlipayBox.isChecked = false
                mAlipayBox -> mWechatBox.isChecked = false
            }
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.dl_payment_wechat -> {
                // Tapping the row of the box that is already checked changes nothing.
                if (!mWechatBox.isChecked) {
                    mWechatBox.isChecked = true
                    checkedInt = Wechat


                }
            }
            R.id.dl_payment_alipay -> {
                if (!mAlipayBox.isChecked) {
                    mAlipayBox.isChecked = true
                    checkedInt = Alipay
                }
            }
        }
    }
}
