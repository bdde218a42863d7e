/*
 * Binds a list of image strings to either one large view or a two-row grid, switching the three
 * containers' visibility and loading each image through GlideBuilder at a size from getPx. Images
 * 0 and 1 are loaded when multiImageLayout0 is shown, and images 2 and 3 need multiImageLayout1 as
 * well. For counts zero to four, each call sets every container's visibility itself, so a later
 * call with a different list does not inherit the earlier layout.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.ImageView

import com.torririx.base.util.ex.getPx
import com.ixbeno.utils.ex.GlideBuilder

// Shows one large image, or a grid of two to four images; other counts leave the views untouched.
class ImageGridApplier(
    private val singleImageLayout: View,
    private val multiImageLayout0: View,
    private val multiImageLayout1: View,
    private val singleImage: ImageView,
    private val multiImage0: ImageView,
    private val multiImage1: ImageView,
    private val multiImage3: ImageView,
    private val multiImage2: ImageView
) : (List<String>) -> Unit {

    override operator fun invoke(model: List<String>) {
        val images = model
        when (images.size) {
            // An empty list hides all three containers, so no images from an earlier call stay on
            // screen.
            0 -> {
                singleImageLayout.visibility = View.GONE
                multiImageLayout0.visibility = View.GONE
                multiImageLayout1.visibility = View.GONE
            }
            1 -> {
                singleImageLayout.visibility = View.VISIBLE
                multiImageLayout0.visibility = View.GONE
                multiImageLayout1.visibility = View.GONE
                // A single image is loaded larger, at 180 through getPx, than the 120 used for
                // each grid cell.
                val builder = GlideBuilder(singleImage, images.first())
                builder.size(180.getPx().toInt())
                builder.build()
            }
            2 -> {
                // Two images need only the first grid container, so multiImageLayout1 is hidden.
                singleImageLayout.visibility = View.GONE
                multiImageLayout0.visibility = View.VISIBLE
                multiImageLayout1.visibility = View.GONE
                val builder = GlideBuilder(multiImage0, images[0])
                builder.size(120.getPx().toInt())
                builder.build()
                val builder1 = GlideBuilder(multiImage1, images[1])
                builder1.size(120.getPx().toInt())
                builder1.build()
            }
            3 -> {
                singleImageLayout.visibility = View.GONE
                multiImageLayout0.visibility = View.VISIBLE
                multiImageLayout1.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the empty fourth cell's space in the layout
                // while three images show.
                multiImage3.visibility = View.INVISIBLE
                val builder = GlideBuilder(multiImage0, images[0])
                builder.size(120.getPx().toInt())
                builder.build()
                val builder1 = GlideBuilder(multiImage1, images[1])
                builder1.size(120.getPx().toInt())
                builder1.build()
                val builder2 = GlideBuilder(multiImage2, images[2])
                builder2.size(120.getPx().toInt())
                builder2.build()
            }
            4 -> {
                singleImageLayout.visibility = View.GONE
                multiImageLayout0.visibility = View.VISIBLE
                multiImageLayout1.visibility = View.VISIBLE
                // Made visible again because a three-image call on this same applier leaves it
                // INVISIBLE.
                multiImage3.visibility = View.VISIBLE
                val builder = GlideBuilder(multiImage0, images[0])
                builder.size(120.getPx().toInt())
                builder.build()
                val builder1 = GlideBuilder(multiImage1, images[1])
                builder1.size(120.getPx().toInt())
                builder1.build()
                val builder2 = GlideBuilder(multiImage2, images[2])
                builder2.size(120.getPx().toInt())
                builder2.build()
                // Index 3 exists here because this branch runs only for a list of exactly four.
                val builder3 = GlideBuilder(multiImage3, images[3])
                builder3.size(120.getPx().toInt())
                builder3.build()
            }
        }
    }
}
