/*
 * Shows local image files full screen in a swipeable pager where each page can be pinch-zoomed.
 * The caller passes paths, a start position and a delete flag as intent extras through start.
 * initView builds one zoom view per path and tracks the selected page in index. When deletion is
 * allowed, a toolbar menu confirms with a dialog, posts DeleteImage carrying the current position
 * and closes the screen.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.databinding.AcPostMomentPreviewBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.DeleteImage
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.Scale

import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

import java.io.File

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

//可缩放的照片浏览器
class ImageViewActivity : BaseActivity<NoViewModel, NoModel>() {

    override val layoutId: Int = R.layout.ac_post_moment_preview

    override val viewModel: NoViewModel = NoViewModel()


    /**
     * A missing extra gives an empty array, so the pager shows no pages.
     */
    private val images by lazy { intent.getStringArrayExtra("data") ?: arrayOf<String>() }

    private val showDelete by lazy { intent.getBooleanExtra("data2", false) }

    /**
     * Position of the page on screen; the delete action reports it.
     */
    private var index = 0

    private var binding: AcPostMomentPreviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate; initView reaches binding only through safe calls and
        // would do nothing if binding were still null.
        binding = AcPostMomentPreviewBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(binding?.includeToolbar?.toolbar)
        binding?.includeToolbar?.toolbar?.let {
            it.setNavigationOnClickListener { finish() }
        }


        binding?.viewPager?.adapter = object : PagerAdapter() {
            // instantiateItem returns the page view itself as its key, so comparing the view with
            // the key is enough.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`


            override fun getCount(): Int = images.size


            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(this@ImageViewActivity).inflate(com.torririx.picker.R.layout.item_picker_image_preview, null)
                view.find<ImageViewTouch>(R.id.imageView).let {
                    // FIT_IF_BIGGER shrinks large images to fit the page but leaves smaller ones
                    // at their own size.
                    it.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER)
                    val file = File(images[position])

                    GlideBuilder(it, file).let {
                        it.scale(Scale.FIT)
                        it.build()
                    }
                }
                container.addView(view)
                return view
            }
        }


        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                index = position
            }
        })

        // Set directly as well as through currentItem, since onPageSelected may not fire for the
        // starting page.
        index = intent.getIntExtra("data1", 0)
        binding?.viewPager?.currentItem = index


    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The delete entry exists only when the caller passed canDelete as true.
        if (showDelete) {
            menuInflater.inflate(R.menu.menu_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete) {
            MaterialDialog(this)
                    .message(R.string.sure_to_delete)
                    .positiveButton(R.string.delete) {
                        // The index is a position in the paths list passed to start.
                        post(DeleteImage(index))
                        finish()
                    }
                    .negativeButton(R.string.cancel)
                    .show()

        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Extras use the keys data for the paths, data1 for the start index and data2 for the
         * delete flag, matching the reads above.
         */
        fun start(context: Context, paths: List<String>, index: Int, canDelete: Boolean = false) {
            context.startActivity<ImageViewActivity>("data" to paths.toTypedArray(), "data1" to index, "data2" to canDelete)
        }
    }
}
