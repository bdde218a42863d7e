/*
 * Shows the handed-over images as swipeable, zoomable full-screen pages, and lets the user toggle
 * whether the shown image is selected and confirm the selection. Callers fill the companion's
 * images list and then call start with an index. The view model copies that list and is told of
 * each page change as a SetIndex action. The bindings in initBinding push its checked and count
 * values onto the check box and apply button. Selection itself lives in ImagePicker, and an
 * ImageSelected event on PickerRxBus closes the screen. Every subscription goes into disposables,
 * which onDestroy disposes.
 */
package com.torririx.picker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belnovia.addTo
import com.belnovia.toBuilder
import com.andrognito.flashbar.Flashbar
import com.torririx.base.util.ex.getString
import io.reactivex.disposables.CompositeDisposable
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

class ImagePreviewActivity : AppCompatActivity() {

    companion object {
        /**
         * Handoff list that callers must set before start(). The view model copies it on first
         * use, and onDestroy clears it (unless the activity is being recreated) so the static
         * field stops holding the URIs.
         */
        var images = listOf<Uri>()
        /**
         * The index travels as the "index" extra. It is read twice: once as the view model's
         * starting index and once as the pager's first page.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }


    /**
     * Created on first access and copies images at that moment, so images must already be set
     * before the adapter or bindings touch it.
     */
    private val viewModel by lazy {
        ImagePreviewViewModel(images.toList(), intent.getIntExtra("index", 0))
    }
    val disposables by lazy { CompositeDisposable() }
    /**
     * True only between onResume and onPause. It keeps the max-count warning from showing while
     * this screen is not in the foreground.
     */
    private var onResume = false


    lateinit var apply: TextView
    private lateinit var back: TextView
    private lateinit var viewPager: PreviewViewPager
    lateinit var checkBox: CheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw behind the status bar with a transparent status bar
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Clears the translucent-status flag so the transparent statusBarColor set next is the one
        // shown.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        apply = findViewById(R.id.apply)
        back = findViewById(R.id.back)
        viewPager = findViewById(R.id.viewPager)
        checkBox = findViewById(R.id.checkBox)
        val checkBoxLayout: InterceptRelativeLayout = findViewById(R.id.checkBoxLayout)
        apply.setTextColor(ImagePicker.applyTextColor)
        back.setTextColor(ImagePicker.backTextColor)
        back.setOnClickListener { finish() }
        // With an empty selection the button does nothing, even if it is enabled.
        apply.setOnClickListener { if (!ImagePicker.selected.isEmpty()) ImagePicker.post() }
        viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(p0: View, p1: Any): Boolean {
                return p0 == p1
            }

            override fun getCount(): Int {
                return viewModel.currentModel().paths.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = LayoutInflater.from(this@ImagePreviewActivity)
                    .inflate(R.layout.item_picker_image_preview, null)
                val uri = viewModel.currentModel().paths[position]
                val imageView: ImageViewTouch = item.findViewById(R.id.imageView)
                imageView.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
                // The image's own pixel size is passed as the load target, so the thumbnail is
                // requested at full resolution for zooming.
                val bitmapSize = PhotoMetadataUtils.getBitmapSize(uri, this@ImagePreviewActivity)
                ImagePicker.loadThumbnail(
                    imageView,
                    viewModel.currentModel().paths[position],
                    bitmapSize.x,
                    bitmapSize.y
                )
                container.addView(item)
                return item
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the model's index on the visible page, so the checked value reflects the
                // image now shown.
                viewModel.action.onNext(SetIndex(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        initBinding()
        checkBoxLayout.setOnClickListener {
            // Membership in ImagePicker.selected decides whether this is a remove or an add. The
            // check box is not set here; it follows through the checked binding.
            val uri = viewModel.currentModel().paths[viewPager.currentItem]
            if (ImagePicker.selected.contains(uri)) {
                ImagePicker.remove(uri)
            } else {
                ImagePicker.add(uri)
            }
        }
        // Set after the adapter is attached so the pager opens on the requested page.
        viewPager.currentItem = intent.getIntExtra("index", 0)
    }

    /**
     * Binds model values to views; each section re-runs its behavior only when its value actually
     * changes, because of distinctUntilChanged.
     */
    fun initBinding() {
        viewModel.toBuilder<ImagePreviewModel> {
            section<Boolean> {
                filter { distinctUntilChanged() }
                item {
                    value { checked }
                    behavior { checkBox.isChecked = it }
                }
            }
            section<Int> {
                filter { distinctUntilChanged() }
                item {
                    value { count }
                    behavior { count ->
                        if (count <= 0) {
                            apply.setText(R.string.button_apply_default)
                            apply.isEnabled = false
                            apply.setTextColor(ImagePicker.applyTextColor)
                        } else {
                            apply.text = String.format(getString(R.string.button_apply), count)
                            apply.isEnabled = true
                            apply.setTextColor(ImagePicker.applyEnableTextColor)
                        }
                    }
                }
            }
        }.addTo(disposables)
        PickerRxBus.toObservable(ImageSelected::class.java)
                .subscribe { finish() }
                .addTo(disposables)
        // The warning is skipped in single mode and while paused, so only a visible multi-select
        // screen reacts.
        PickerRxBus.toObservable(ImageSelectedMax::class.java)
                .filter { onResume && !ImagePicker.single }
                .subscribe {
                    Flashbar.Builder(this@ImagePreviewActivity)
                            .gravity(Flashbar.Gravity.TOP)
                            .duration(1500)
                            .castShadow(false)
                            .backgroundColor(ImagePicker.flashBarColor)
                            .message(String.format(R.string.error_over_count.getString(), ImagePicker.maxCount))
                            .build().show()
                }
                .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // On a configuration change the recreated activity builds a new view model from this same
        // list. The list is cleared only when the activity is really finishing.
        if (!isChangingConfigurations) images = listOf()
    }

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }

    /**
     * Sets or clears bits in the window flags. For example, flags 0b1100 with bits 0b0100 and
     * on=false gives 0b1000. The attributes are assigned back so the window applies the change.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

}
