/*
 * Loads the model string into the avatar ImageView through GlideBuilder, with a default circular
 * placeholder, a size of 56 through getPx, and circle cropping.
 */
package com.ixbeno.items.moments

import android.widget.ImageView

import com.torririx.base.util.ex.getPx
import com.ixbeno.utils.ex.GlideBuilder

import com.ixbeno.R

class AvatarLoader(
    private val avatarIv: ImageView
) : (String) -> Unit {

    override operator fun invoke(model: String) {
        val builder = GlideBuilder(avatarIv, model)
        builder.placeholder(R.mipmap.ic_default_photo_circle)
        builder.size(56.getPx().toInt())
        builder.circleCrop()
        builder.build()
    }
}
