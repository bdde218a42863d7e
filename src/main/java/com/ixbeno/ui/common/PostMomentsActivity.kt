/*
 * Builds and sends a new moment made of text, up to four photos, an optional location and an
 * optional hashtag. The starting photos, hashtag text and hashtag id come from the intent extras
 * that start writes. initView connects the slot, location and hashtag clicks, and initImages
 * redraws the photo row from selected each time that list changes. Streams subscribed in
 * initBinding update the location, remove deleted photos and reset max, and all of them are added
 * to disposables. hashTagString holds the hashtag shown on screen and marks the checked dialog
 * row, and hashTagId is the value sent with the post.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.cameraPermission
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.Topic
import com.ixbeno.databinding.AcPostMomentBinding
import com.ixbeno.network.request.TopicsRequest
import com.ixbeno.network.request.moments.PostMomentsRequest
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.DeleteImage
import com.ixbeno.utils.LBSSelected
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.PostMoments
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.addPrefix
import com.ixbeno.utils.ex.isGrandLocation
import com.ixbeno.utils.ex.isOpenGPS
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.location.LocationHelper

import java.io.File

import org.jetbrains.anko.startActivity

class PostMomentsActivity : EmptyActivity() {

    private lateinit var binding: AcPostMomentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so the lateinit field is already set if
        // anything run during the superclass's setup reads it.
        binding = AcPostMomentBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        /**
         * The extra keys "data", "data1" and "data2" must match the keys read in initView. The
         * hashtag text passes through addPrefix("#") before it is stored, and the id is stored as
         * given.
         */
        fun start(context: Context, images: List<String>, hashTag: String = "", hashTagId: String = "") {
            context.startActivity<PostMomentsActivity>("data" to images, "data1" to hashTag.addPrefix("#"), "data2" to hashTagId)
        }
    }

    override val layoutId = R.layout.ac_post_moment

    /**
     * Holds the file paths of the chosen photos in slot order, so selected[i] is drawn in
     * images[i]. initImages depends on its size never exceeding the four slots.
     */
    val selected = mutableListOf<String>()

    /**
     * This is the limit on how many photos can be picked. The picker is asked for max -
     * selected.size more, and a tap on the slot whose index equals max opens the upgrade dialog
     * instead.
     */
    private var max = if (UserService.isVip()) 4 else 4

    private lateinit var images: List<ImageView>

    /**
     * Holds the address from the last LBSSelected event. It stays empty when no place was chosen,
     * and it is sent unchanged with the post.
     */
    private var location = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setTitle(R.string.post_moment_.getString())
        binding.includeToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        // A missing "data" extra falls back to an empty list, so the screen opens with only the
        // add slot.
        selected.addAll(intent.getStringArrayListExtra("data") ?: emptyList())

        // An empty value or the placeholder is shown in color c5, and a real hashtag is shown in
        // c101.
        hashTagString.observe(this) {
            binding.hashTag.text = it
            if (it != "" && it != R.string.hashtag.getString()) {
                binding.hashTag.setTextColor(R.color.c101.getColor())
            } else {
                binding.hashTag.setTextColor(R.color.c5.getColor())
            }
        }
        // An empty "data1" extra becomes the placeholder text. A null extra does not match "" and
        // is posted as null.
        hashTagString.postValue(
            when (val s = intent.getStringExtra("data1")) {
                "" -> R.string.hashtag.getString()
                else -> s
            }
        )
        // An empty id means no hashtag is attached. The submit check then requires at least one
        // photo.
        hashTagId = intent.getStringExtra("data2") ?: ""

        binding.hashTag.setOnClickListener {
            showHashTagDialog()
        }

        images = listOf(binding.acPostMomentPic1, binding.acPostMomentPic2, binding.acPostMomentPic3, binding.acPostMomentPic4)

        // Each slot captures its own index i, which is later compared with max and with
        // selected.size.
        for ((i, _) in images.withIndex()) {
            images[i].setOnClickListener {
                if (i == max) {
                    showVipDialog()
                } else {
                    goToImagePicker(i)
                }
            }
        }
        // The location is fetched early only when GPS is on and permission is granted, so a later
        // tap may find LocationHelper.location already filled.
        if (isOpenGPS() && isGrandLocation()) {
            LocationHelper.request()
        }
        binding.acPostMomentLocation.setOnClickListener {
            // When no location fix exists yet, this tap only starts a request, and the user must
            // tap again to open the chooser.
            if (LocationHelper.checkLocation(this)) {
                if (LocationHelper.location != null) {
                    startActivity<LBSChooseActivity>()
                } else {
                    LocationHelper.request()
                }
            }
        }
        binding.acPostMomentSwitch.setOnCheckedChangeListener { _, _ ->

        }
        initImages()
    }

    override fun initBinding() {
        super.initBinding()
        // Sets max to 4 whenever a BecomeVip event arrives.
        BecomeVip::class.java.toObservable()
            .subscribe {
                max = 4
            }.addTo(disposables)
        LBSSelected::class.java.toObservable().subscribe {
            binding.acPostMomentLocation.text = it.address
            location = it.address
        }.addTo(disposables)
        // An index at or past selected.size is ignored. A removal shifts the later paths down one
        // slot, and the row is then redrawn.
        DeleteImage::class.java.toObservable().map { it.index }.subscribe { index ->
            if (index < selected.size) {
                selected.removeAt(index)
                initImages()
            }
        }.addTo(disposables)
    }

    private fun showVipDialog() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.upgrade)
        dialog.message(R.string.upgrade_to_sudy_premium)
        dialog.positiveButton(R.string.upgrade) {
            showPremiumDialog()
        }
        dialog.negativeButton {

        }
        dialog.show()
    }

    private fun goToImagePicker(index: Int) {
        // The tap goes on only after the camera permission stream emits and
        // MomentsHelper.postMoments(this) returns true.
        cameraPermission()
            .filter { MomentsHelper.postMoments(this) }
            .subscribe {
                // An index equal to selected.size means the add slot was tapped. For example, with
                // one photo chosen, up to 3 more are requested. Any lower index opens the viewer
                // on that existing photo.
                if (index == selected.size) {
                    TakePhotoHelper(this).chooseMultiplePhoto(max - selected.size, true) {
                        selected.addAll(it)
                        initImages()
                    }
                } else {
                    ImageViewActivity.start(this, selected, index, true)
                }
            }
            .addTo(disposables)
    }

    // Shows the picked photos, then the "add" slot, and hides the remaining slots.
    internal fun initImages() {
        // zip stops at the shorter list. With two photos, slots 0 and 1 show them, slot 2 shows
        // the add icon and slot 3 is hidden. With four photos, no add slot is shown and the range
        // that hides slots is empty.
        selected.zip(images).forEach { (path, imageView) ->
            imageView.visibility = View.VISIBLE
            GlideBuilder(imageView, File(path)).apply {
                size(56.getPx())
                roundedCorner(2.getPx())
            }.build()
        }
        if (selected.size < images.size) {
            images[selected.size].visibility = View.VISIBLE
            images[selected.size].setImageResource(R.mipmap.ic_post_moment_add)
        }
        (selected.size + 1 until images.size).forEach {
            images[it].visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // When no photo and no text were entered, the screen closes at once. Otherwise the user
        // must confirm the discard.
        if (selected.isEmpty() && binding.acPostMomentEdit.text.toString().isEmpty()) {
            super.onBackPressed()
            return
        }
        val dialog = MaterialDialog(this)
        dialog.message(R.string.sure_to_discard_moment)
        dialog.positiveButton(R.string.discard) {
            super.onBackPressed()
        }
        dialog.negativeButton {

        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ac_edit_info_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Text is always required. A photo is required only when no hashtag id is set. A failed
        // check shows a toast and returns false without sending anything.
        if (item.itemId == R.id.menu_ac_edit_info_photo_submit) {
            val text = binding.acPostMomentEdit.text.toString()
            if (text.isEmpty()) {
                ShowFailedToast(R.string.please_fill_in_blank.getString()).post()
                return false
            }
            if (selected.isNullOrEmpty() && hashTagId.isEmpty()) {
                ShowFailedToast(R.string.please_choose_a_photo.getString()).post()
                return false
            }
            PostMomentsRequest(text, location, selected, hashTagId).request()
                .loading()
                .subscribe {
                    PostMoments.post()
                    finish()
                }
                .addTo(disposables)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Holds the text of the current hashtag row. HashTagAdapter reads it to decide which row is
     * checked.
     */
    val hashTagString = MutableLiveData<String?>()

    var hashTagId = ""

    private fun showHashTagDialog() {
        val request = TopicsRequest()
        val success: (List<Topic>) -> Unit = { list ->
            MaterialDialog(this).customView(R.layout.dialog_hashtag, scrollable = true, noVerticalPadding = true).cornerRadius(12f).apply {
                val view = getCustomView()
                val hashtag = view.findViewById<RecyclerView>(R.id.hashTags)
                val noTag = view.findViewById<TextView>(R.id.noTag)
                // The list turns off its own vertical scrolling, and the dialog, which was created
                // with scrollable = true, does the scrolling instead.
                hashtag.layoutManager = object : LinearLayoutManager(this@PostMomentsActivity, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean = false
                }
                hashtag.adapter = HashTagAdapter(list) {
                    // Picking a topic stores its prefixed title and its id together, so the text
                    // on screen and the id that is sent stay in step.
                    hashTagString.postValue(it.topic_title.addPrefix("#"))
                    hashTagId = it.topic_id
                    dismiss()
                }
                noTag.setOnClickListener {
                    // "No tag" restores the placeholder and clears the id, which brings back the
                    // photo requirement.
                    hashTagString.postValue(R.string.hashtag.getString())
                    hashTagId = ""
                    dismiss()
                }
            }.show()
        }
        // A non-empty cached topic list opens the dialog at once. Otherwise the list is fetched,
        // and that request is added to this activity's disposables.
        if (request.readListFromCache().isNotEmpty()) {
            success(request.readListFromCache())
            return
        }
        request.requestList().subscribe(success).addTo(disposables)
    }

    inner class HashTagAdapter(private val items: List<Topic>, private val click: (Topic) -> Unit) : RecyclerView.Adapter<HashTagAdapter.HashTagViewHolder>() {

        inner class HashTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val hashTag: CheckedTextView = view.findViewById(R.id.text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagViewHolder {
            return HashTagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_hashtag, parent, false))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: HashTagViewHolder, position: Int) {
            holder.hashTag.text = items[position].topic_title.addPrefix("#")
            // A row is checked when its prefixed title equals the current hashTagString value. The
            // placeholder matches no row, so no row is checked then.
            holder.hashTag.isChecked = items[position].topic_title.addPrefix("#") == hashTagString.value
            holder.itemView.setOnClickListener {
                // The click uses the position captured when the row was bound.
                click(items[position])
            }
        }
    }
}
