/*
 * The screen gathers a text, photo file paths and an optional location, and sends them with
 * PostMeetupRequest, then returns RESULT_OK to the launcher that opened it through start. The list
 * selected is the state every part shares: slot taps add to it, DeleteImage events remove from it,
 * and initImages redraws the three slots from it after each change. The done button is enabled
 * only while the text is not blank, and it stays disabled while a request runs.
 */
package com.ixbeno.ui.meetup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import com.belnovia.addTo
import com.jakewharton.rxbinding3.widget.textChanges
import com.torririx.base.util.ex.cameraPermission
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityCreateMeetUpBinding
import com.ixbeno.network.request.PostMeetupRequest
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.common.ImageViewActivity
import com.ixbeno.utils.DeleteImage
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.ex.GlideBuilder
import java.io.File

/**
 * Writes a meetup of the type picked in the meetup dialog, with up to three photos and, if the
 * user keeps it, the city of the profile.
 */
class PostMeetupActivity : EmptyActivity() {
    override val layoutId = R.layout.activity_create_meet_up
    private lateinit var binding: ActivityCreateMeetUpBinding
    private lateinit var images: List<ImageView>
    /**
     * File paths of the picked photos in slot order; its size is also the index of the "add" slot.
     */
    private val selected = mutableListOf<String>()

    /**
     * The dialog hands over the position in meetup_type_arr; board_type counts from 1.
     */
    private val typeIndex by lazy { intent.getStringExtra("data")?.toIntOrNull() ?: 0 }

    /**
     * Read once when the activity is built; null when UserService has no user.
     */
    private val location = UserService.user?.let { GeoLocation(it.country, it.state, it.city) }

    companion object {
        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>, type: String) {
            // The type travels as the string extra "data"; typeIndex parses it, and a value that
            // is not a number becomes 0.
            launcher.launch(Intent(activity, PostMeetupActivity::class.java).putExtra("data", type))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = ActivityCreateMeetUpBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // getOrElse gives an empty title for an index outside the array.
        binding.toolbarTitle.text = getStringArr(R.array.meetup_type_arr).getOrElse(typeIndex) { "" }
        binding.input.setHint(R.string.a_movie_a_walk_a_breakfast_anything_romantic_do_not_leave_contact_info)
        // Without a usable location the checkbox starts unchecked and disabled, and the row's
        // click does nothing, so submit sends no location.
        val hasLocation = location != null && !location.isNull
        binding.displayLocation.isChecked = hasLocation
        binding.displayLocation.isEnabled = hasLocation
        if (hasLocation) binding.accessLocation.text = location!!.simpleValue
        binding.accessLocation.setOnClickListener { if (hasLocation) binding.displayLocation.toggle() }
        images = listOf(binding.image1, binding.image2, binding.image3)
        // The first empty slot adds photos; a filled one opens them, where one can be removed.
        images.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // With two photos picked, slot 2 adds photos, while slots 0 and 1 open the viewer.
                if (index == selected.size) {
                    cameraPermission().subscribe {
                        // Asks only for the free slots: 3 - 2 = 1 when two photos are already
                        // picked.
                        TakePhotoHelper(this).chooseMultiplePhoto(images.size - selected.size, true) {
                            selected.addAll(it)
                            initImages()
                        }
                    }.addTo(disposables)
                } else {
                    // Removals come back through the DeleteImage subscription in initBinding.
                    ImageViewActivity.start(this, selected, index, true)
                }
            }
        }
        initImages()
        binding.done.setOnClickListener { submit() }
    }

    override fun initBinding() {
        super.initBinding()
        // textChanges emits the current text first, so the counter and the button are set before
        // any typing.
        binding.input.textChanges().subscribe {
            binding.textCount.text = "${it.length}"
            binding.done.isEnabled = it.isNotBlank()
        }.addTo(disposables)
        DeleteImage::class.java.toObservable().map { it.index }.subscribe { index ->
            if (index < selected.size) {
                selected.removeAt(index)
                initImages()
            }
        }.addTo(disposables)
    }

    // Shows the picked photos, then the "add" slot, and hides the rest.
    private fun initImages() {
        // zip stops at the shorter list, so only as many slots as there are photos get an image.
        selected.zip(images).forEach { (path, imageView) ->
            imageView.visibility = View.VISIBLE
            GlideBuilder(imageView, File(path)).apply {
                size(56.getPx())
                roundedCorner(2.getPx())
            }.build()
        }
        // With all three slots filled there is no "add" slot.
        if (selected.size < images.size) {
            images[selected.size].visibility = View.VISIBLE
            images[selected.size].setImageResource(R.mipmap.ic_post_moment_add)
        }
        (selected.size + 1 until images.size).forEach { images[it].visibility = View.GONE }
    }

    private fun submit() {
        val content = binding.input.text.toString().trim()
        if (content.isEmpty()) return
        binding.done.isEnabled = false
        // The board type counts from 1, so position 0 is sent as "1". The location goes only if
        // the box is checked, and the paths are copied. The trailing callback re-enables the
        // button.
        PostMeetupRequest("${typeIndex + 1}", content, location?.takeIf { binding.displayLocation.isChecked },
                selected.toList()) { binding.done.isEnabled = true }
                .request()
                .subscribe {
                    // Tells the launcher given to start that a meetup was posted.
                    setResult(Activity.RESULT_OK)
                    finish()
                }.addTo(disposables)
    }
}
