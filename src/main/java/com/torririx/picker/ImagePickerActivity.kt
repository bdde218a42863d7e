/*
 * Shows photos or videos in a three-column grid grouped by album, lets the user pick one or
 * several, and posts the selection through the ImagePicker object. onCreate styles the views with
 * ImagePicker colors and then calls initBinding, which binds the view model's album index and
 * count to the toolbar, routes grid taps to selection, preview or capture, sends LoadAlbum, and
 * listens on PickerRxBus. Every subscription goes into one CompositeDisposable, which onDestroy
 * disposes after clearing ImagePicker's shared state. The album popup reads albums from the same
 * view model and sends SetIndex back to it.
 */
package com.torririx.picker

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.itemClicks
import com.belnovia.toBuilder
import com.andrognito.flashbar.Flashbar
import com.torririx.base.util.ShowLoading
import com.torririx.base.util.ex.getDrawable
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.progressDialog
import com.torririx.picker.databinding.ActivityImagePickerBinding
import com.torririx.picker.item.ItemCameraView
import com.torririx.picker.item.ItemCameraViewModel
import com.torririx.picker.item.ItemImageView
import com.torririx.picker.item.ItemImageViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ImagePickerActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initBinding runs, so reading it any earlier throws.
     */
    lateinit var binding: ActivityImagePickerBinding

    val viewModel = ImagePickerViewModel()

    private val disposables by lazy { CompositeDisposable() }
    private var popupWindow: ListPopupWindow? = null
    /**
     * Read from the "video" intent extra, default false, and only used when LoadAlbum is sent.
     */
    private val isVideo: Boolean by lazy { intent.getBooleanExtra("video", false) }
    /**
     * The dialog is created on the first ShowLoading event that shows or dismisses it.
     */
    private val loadingDialog by lazy { progressDialog() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // Index 2 is the right-hand compound drawable of the album label, tinted to match the
        // label's text color.
        binding.album.compoundDrawables[2].setColorFilter(ImagePicker.albumTextColor, PorterDuff.Mode.SRC_IN)
        binding.album.setTextColor(ImagePicker.albumTextColor)
        binding.bottomToolbar.setBackgroundColor(ImagePicker.backgroundColor)
        binding.mainLayout.setBackgroundColor(ImagePicker.backgroundColor)
        binding.apply.setTextColor(ImagePicker.applyTextColor)
        binding.toolbar.setBackgroundColor(ImagePicker.toolbarColor)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.navigationIcon?.setColorFilter(ImagePicker.backIconTextColor, PorterDuff.Mode.SRC_IN)
        binding.toolbar.setNavigationIcon(R.mipmap.ic_editprofile_back.getDrawable())
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.album.setOnClickListener { showAlbumsWindow() }

        // Single mode hides the apply bar because tapping a photo posts at once.
        if (ImagePicker.single) {
            binding.bottomToolbar.visibility = View.GONE
        }
        binding.apply.setOnClickListener {
            // Posts only when something is selected; the count binding below also disables the
            // button when the count is zero or less.
            if (!ImagePicker.selected.isEmpty()) {
                ImagePicker.post()
            }
        }

        initBinding()
    }

    private fun initBinding() {

        viewModel.toBuilder {

            section<Int> {
                // distinctUntilChanged drops a repeated value, so each behavior runs only when its
                // value changes.
                filter { it.distinctUntilChanged() }

                item {
                    value { it.currentIndex }
                    behavior {
                        // A negative index means no album is chosen yet, so the label keeps its
                        // text.
                        if (it >= 0) {
                            binding.album.text = (viewModel.currentModel() as ImagePickerModel).albums[it].name
                        }
                    }
                }

                item {
                    value { it.count }
                    behavior {
                        // For example, a count of 3 formats button_apply with 3, enables the
                        // button and uses the enabled color; 0 restores the default text and
                        // disables it.
                        if (it <= 0) {
                            binding.apply.setText(R.string.button_apply_default)
                            binding.apply.isEnabled = false
                            binding.apply.setTextColor(ImagePicker.applyTextColor)
                        } else {
                            binding.apply.text = String.format(getString(R.string.button_apply), it)
                            binding.apply.isEnabled = true
                            binding.apply.setTextColor(ImagePicker.applyEnableTextColor)
                        }
                    }
                }

            }

        }.addTo(disposables)

        // Picks the item view by model type: ItemImageViewModel gets an image cell, and every
        // other model gets the camera cell.
        val adapter = RecyclerAdapter(viewModel.recyclerViewModel) {
            if (it is ItemImageViewModel) {
                ItemImageView()
            } else {
                ItemCameraView()
            }
        }

        binding.recyclerView.adapter = adapter

        // The click position is looked up in the recycler model's current items; ofType splits the
        // same click stream into image clicks here and camera clicks below.
        adapter.itemClicks()
            .map { viewModel.recyclerViewModel.currentModel().items[it] }
            .ofType(ItemImageViewModel::class.java)
            .doOnNext {
                // Single mode toggles the tapped uri in the selection and posts right away.
                if (ImagePicker.single) {
                    if (ImagePicker.selected.contains(it.currentModel().uri)) {
                        ImagePicker.remove(it.currentModel().uri)
                    } else {
                        ImagePicker.add(it.currentModel().uri)
                    }
                    ImagePicker.post()
                } else {
                    // Multi mode opens the preview over the whole current album; indexOf gives -1
                    // if the uri is missing, which max turns into position 0.
                    val photo = (viewModel.currentModel() as ImagePickerModel).albums[viewModel.currentModel().currentIndex].photo
                    val pos = photo.indexOf(it.currentModel().uri)
                    // The list is handed over through a static field before start is called.
                    ImagePreviewActivity.images = photo
                    ImagePreviewActivity.start(this, Math.max(0, pos))
                }
            }
            .subscribe()
            .addTo(disposables)

        adapter.itemClicks()
            .map { viewModel.recyclerViewModel.currentModel().items[it] }
            .ofType(ItemCameraViewModel::class.java)
            .subscribe {
                // onActivityResult handles request code 2 by replacing the selection with
                // currentPhotoUri.
                ImagePicker.capture(this)
            }
            .addTo(disposables)

        // Sent only after the bindings, adapter and click streams are set up.
        viewModel.action.onNext(LoadAlbum(this, isVideo))

        // Any ImageSelected event on the bus closes this screen.
        PickerRxBus.toObservable(ImageSelected::class.java)
            .subscribe {
                finish()
            }
            .addTo(disposables)

        // The over-count warning shows only while this activity is resumed and not in single mode.
        PickerRxBus.toObservable(ImageSelectedMax::class.java)
            .filter { onResume && !ImagePicker.single }
            .subscribe {
                Flashbar.Builder(this)
                    .gravity(Flashbar.Gravity.TOP)
                    .duration(1500)
                    .castShadow(false)
                    .backgroundColor(ImagePicker.flashBarColor)
                    .message(String.format(R.string.error_over_count.getString(), ImagePicker.maxCount))
                    .build()
                    .show()
            }
            .addTo(disposables)

        // Hide events always pass the filter and show events pass only while resumed; the state is
        // checked again on the main thread because it can change before delivery.
        PickerRxBus.toObservable(ShowLoading::class.java)
            .filter { !it.loading || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && it.loading) {
                    if (!loadingDialog.isShowing) loadingDialog.show()
                } else if (!it.loading) {
                    loadingDialog.dismiss()
                }
            }
            .addTo(disposables)
    }

    private fun showAlbumsWindow() {
        // A new popup is built on each tap, and the field keeps it so that onDestroy can dismiss
        // it.
        popupWindow = ListPopupWindow(this).apply {
            isModal = true
            val density = this@ImagePickerActivity.resources.displayMetrics.density
            // Converts dp to pixels; at density 2 the width is 432 px, the horizontal offset 32 px
            // and the vertical offset -96 px.
            setContentWidth((216 * density).toInt())
            horizontalOffset = (16 * density).toInt()
            verticalOffset = (-48 * density).toInt()
            setAdapter(object : BaseAdapter() {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    // A recycled row view is reused, and a new one is inflated only when none is
                    // given.
                    val view = convertView ?: LayoutInflater.from(this@ImagePickerActivity)
                            .inflate(R.layout.item_picker_album, parent, false)
                    val name = view.findViewById<TextView>(R.id.name)
                    val count = view.findViewById<TextView>(R.id.count)
                    val cover = view.findViewById<ImageView>(R.id.albumCover)
                    // Each call reads the albums from the current model, so the rows match
                    // whatever the view model holds.
                    val album = (viewModel.currentModel() as ImagePickerModel).albums[position]
                    ImagePicker.loadThumbnail(cover, album.cover, 192, 192)
                    name.text = album.name
                    count.text = album.photo.size.toString()
                    return view
                }

                override fun getItem(position: Int): Album {
                    return (viewModel.currentModel() as ImagePickerModel).albums[position]
                }

                override fun getCount(): Int {
                    return (viewModel.currentModel() as ImagePickerModel).albums.size
                }

                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }
            })
            anchorView = binding.toolbar
            // Caps the height at six rows; with 10 albums it is 6 * album_item_height, and with 2
            // albums it is 2 * album_item_height.
            height = Math.min((viewModel.currentModel() as ImagePickerModel).albums.size, 6) * resources.getDimensionPixelSize(R.dimen.album_item_height)
            binding.album.setOnTouchListener(createDragToOpenListener(binding.album))
            // SetIndex changes currentIndex in the view model, and the binding above then updates
            // the album label.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.action.onNext(SetIndex(position))
                dismiss()
            }
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful capture replaces the whole selection with the new photo and posts it.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            ImagePicker.clear()
            ImagePicker.add(ImagePicker.currentPhotoUri, true)
            ImagePicker.post()
        }
    }

    /**
     * Set in onResume and cleared in onPause, and read by the ImageSelectedMax filter.
     */
    private var onResume = false

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }

    override fun onDestroy() {
        // A popup that is still showing is dismissed before the activity is destroyed.
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroy()
        // complete and disposables belong to the shared ImagePicker object, so they are cleared
        // here along with this activity's own subscriptions.
        ImagePicker.complete = null
        ImagePicker.disposables.clear()
        disposables.dispose()
    }

    private fun initView() {

    }
}
