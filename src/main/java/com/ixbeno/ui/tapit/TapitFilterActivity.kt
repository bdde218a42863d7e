/*
 * Shows the tapit filter screen, with an age-range slider and a distance slider, and saves the
 * chosen filter when the user submits. Slider callbacks send SetMinAge, SetMaxAge and SetDistance
 * actions into TapitViewModel, whose model changes are bound back to the age and distance labels.
 * On submit the stored filter is read again from its encrypted cache file and compared with the
 * current values. Only a changed filter is written, and only then is TapitFilterChanged posted,
 * before the screen closes.
 */
package com.ixbeno.ui.tapit

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.google.gson.Gson
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityTapitFilterBinding
import com.ixbeno.network.AES
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.SetDistance
import com.ixbeno.utils.SetMaxAge
import com.ixbeno.utils.SetMinAge
import com.ixbeno.utils.TapitFilterChanged
import com.ixbeno.widgets.RangeSlider
import com.ixbeno.widgets.SingleRangeSlider

import java.io.File
import java.io.FileInputStream
import java.util.UUID

class TapitFilterActivity : BaseActivity<TapitViewModel, TapitFilterModel>(), RangeSlider.OnRangeChangeListener,
        SingleRangeSlider.OnSingleRangeChangeListener {

    override val layoutId = R.layout.activity_tapit_filter
    /**
     * Building it runs its init block, which loads the cached filter, so currentModel already
     * holds the saved values when initView positions the sliders.
     */
    override val viewModel = TapitViewModel()
    lateinit var binding: ActivityTapitFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before the base class calls initView
        binding = ActivityTapitFilterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = R.string.filter.getString()
        binding.toolbar.setNavigationIcon(R.mipmap.ic_editprofile_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Slider positions are offset from the minimum age of 18
        binding.rangeSlider.setProgress(viewModel.currentModel().minAge - 18, viewModel.currentModel().maxAge - 18)
        binding.rangeSlider.setOnRangeChangeListener(this)

        binding.distanceSlider.setMax(100)
        // Inverse of the mapping in onChange, so the default distance of 500 gives position 49.
        // Slider max is 100.
        binding.distanceSlider.setSecondProgress((viewModel.currentModel().distance - 10) / 10)
        binding.distanceSlider.setOnRangeChangeListener(this)
    }

    override fun initBinding() {
        // Each add pairs one model field with the view update that runs for its values, so the
        // labels follow the slider actions.
        toBind(viewModel, disposables) {
            add({ minAge }, { binding.minAge.text = "$it" })
            add({ maxAge }, { binding.maxAge.text = "$it" })
            add({ distance }, {
                // The top slider position 100 maps to 1010, which is above 1000. It is shown as
                // the open-ended 1000km+, with the lower label and separator hidden. Position 99
                // gives 1000, shown as 1000km.
                if (it > 1000) {
                    binding.minDistance.visibility = View.GONE
                    binding.line.visibility = View.GONE
                    binding.maxDistance.text = "1000km+"
                } else {
                    binding.minDistance.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.maxDistance.text = "${it}km"
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ac_edit_info_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_ac_edit_info_photo_submit) {
            // Builds the same cache path the view model reads at startup, so the change check
            // compares against what is on disk now rather than against the live model.
            val cache = Cache.tapitFilterModel(UserService.user?.user_id)
            val key = cache.key
            val api = cache.api
            val dir = CacheManager.getDir(key)
            // If the md5 call returns null, a random UUID is used as the name; no stored file
            // should match it, so the comparison falls back to defaults.
            val name = CacheManager.md5(api) ?: UUID.randomUUID().toString()
            val file = File(dir, name)
            var cachedModel: TapitFilterModel? = null
            // Read the stored filter, which is kept AES-encrypted as JSON
            try {
                if (file.exists()) {
                    FileInputStream(file).use { stream ->
                        val bytes = ByteArray(stream.available())
                        stream.read(bytes)
                        val json = String(AES(CacheManager.key, CacheManager.IV).decrypt(bytes), Charsets.UTF_8)
                        cachedModel = Gson().fromJson(json, TapitFilterModel::class.java)
                    }
                }
            } catch (e: Exception) {
                // An unreadable or undecryptable entry is deleted; cachedModel stays null, so the
                // defaults below are used for comparison.
                CacheManager.delete(key, api)
                e.printStackTrace()
            }
            val originalModel: TapitFilterModel = cachedModel ?: TapitFilterModel()
            val newModel = TapitFilterModel(
                    viewModel.currentModel().minAge,
                    viewModel.currentModel().maxAge,
                    viewModel.currentModel().distance)
            // Data class equality compares minAge, maxAge and distance. For example, untouched
            // defaults of 18, 80 and 500 with no stored file equal TapitFilterModel(), so nothing
            // is written and no event is posted.
            if (originalModel != newModel) {
                cache.write(newModel)
                // The change event goes out 300 ms later through a Handler, after finish has been
                // called.
                Handler().postDelayed({ post(TapitFilterChanged) }, 300)
            }
            finish()
        }
        // Every item, including submit, also falls through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onChangeFirst(start: Int) {
        // Slider positions start at 0 for age 18, so position 62 gives 80.
        viewModel.action.onNext(SetMinAge(start + 18))
    }

    override fun onChangeSecond(start: Int) {
        viewModel.action.onNext(SetMaxAge(start + 18))
    }

    override fun onTouchUp() {

    }

    override fun onChange(value: Int) {
        // Maps positions 0–100 to distances 10–1010 in steps of 10; position 49 gives 500.
        viewModel.action.onNext(SetDistance(value * 10 + 10))
    }
}
