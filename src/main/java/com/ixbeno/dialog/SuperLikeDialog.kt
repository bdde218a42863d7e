/*
 * Shows a dimmed, non-cancelable dialog for one user's super like. It displays their name with a
 * suffix, a rounded avatar, the quoted message and a like button worded by gender. Like runs the
 * caller's callback and then dismisses; close only dismisses.
 */
package com.ixbeno.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.items.tapit.ItemTapItModel
import com.ixbeno.utils.ex.GlideBuilder

fun Context.showSuperLikeDialog(tapItModel: ItemTapItModel, like: () -> Unit) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

    val view = LayoutInflater.from(this).inflate(R.layout.dialog_super_like, null)

    val name = view.findViewById<TextView>(R.id.name)
    val content = view.findViewById<TextView>(R.id.content)
    val like_ = view.findViewById<TextView>(R.id.like)
    val avatar = view.findViewById<ImageView>(R.id.avatar)
    val close = view.findViewById<ImageView>(R.id.close)

    // Username and suffix are joined with a single space.
    name.text = "${tapItModel.username} ${getString(R.string.super_like_you)}"
    // The corner radius and placeholder are set on the builder before build() is called.
    val builder = GlideBuilder(avatar, tapItModel.avatar)
    builder.roundedCorner(getPx(8))
    builder.placeholder(R.mipmap.imgdefault_sudy_hot)
    builder.build()
    content.text = "\"${tapItModel.superLikeContent}\""
    // Only sex "1" picks like_him; any other value, including null, picks like_her.
    like_.text = if (tapItModel.sex == "1") getString(R.string.like_him) else getString(R.string.like_her)
    like_.setOnClickListener {
        like()
        dialog.dismiss()
    }
    close.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setContentView(view)

    // With back and outside taps disabled, only the like and close buttons end the dialog.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.apply {
        setBackgroundDrawableResource(android.R.color.transparent)
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The dim amount runs from 0 (none) to 1 (black), so 0.8 darkens the screen behind
        // heavily.
        setDimAmount(0.8f)
    }

    dialog.show()
}
