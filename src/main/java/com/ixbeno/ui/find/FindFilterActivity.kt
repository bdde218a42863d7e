/*
 * Edits the user's search filter (online recency, location, age range, distance and contact flag)
 * and saves it on submit. User input from the sliders, switch, online labels and location list is
 * turned into actions on `viewModel.action`. `initBinding` renders the view model's current model
 * back into the views, so each change is shown as soon as the model updates. On submit, the
 * previously saved filter is read from the encrypted cache and compared with the current one. Only
 * a difference is written back, and only then is a `SudyFilterChanged` event posted.
 */
package com.ixbeno.ui.find

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.addTo
import com.belnovia.bindTo
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.Refresh
import com.belnovia.recyclerviewmodel.itemClicks
import com.belnovia.toEvents
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.other.SudyFilterModel
import com.ixbeno.databinding.ActivityNewSudyFilterBinding
import com.ixbeno.items.find.filter.ItemFilterLocationView
import com.ixbeno.items.find.filter.ItemFilterLocationViewModel
import com.ixbeno.network.AES
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.common.ChooseAddressActivity
import com.ixbeno.utils.Cache
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.FilterContact
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetDistance
import com.ixbeno.utils.SetMaxAge
import com.ixbeno.utils.SetMinAge
import com.ixbeno.utils.SetOnline
import com.ixbeno.utils.SudyAddress
import com.ixbeno.utils.SudyFilterChanged
import com.ixbeno.widgets.RangeSlider
import com.ixbeno.widgets.SingleRangeSlider
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.util.UUID

class FindFilterActivity : BaseActivity<FindFilterViewModel, FindFilterModel>(), RangeSlider.OnRangeChangeListener, SingleRangeSlider.OnSingleRangeChangeListener {

    /**
     * Assigned in `onCreate` before `super.onCreate`, so it is already set by the time anything
     * after that point uses it.
     */
    lateinit var binding: ActivityNewSudyFilterBinding
    /**
     * Parallel to `onlineTag`: the label at index i stands for the tag at index i, and
     * `initBinding` relies on this to highlight and to dispatch.
     */
    lateinit var onlineView: Array<TextView>
    /**
     * The empty string belongs to the first label, `onlineAll`.
     */
    val onlineTag = arrayOf("", "0", "1", "3", "4", "5")

    override val viewModel: FindFilterViewModel = FindFilterViewModel()

    override val layoutId: Int = R.layout.activity_new_sudy_filter


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNewSudyFilterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = R.string.filter.getString()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setNavigationIcon(R.mipmap.ic_editprofile_back)
        onlineView = arrayOf(binding.onlineAll, binding.online3h, binding.online1d, binding.online7d, binding.online15d, binding.online30d)
        // The age slider starts at 18
        binding.rangeSlider.setProgress(viewModel.currentModel().minAge - 18, viewModel.currentModel().maxAge - 18)
        binding.rangeSlider.setOnRangeChangeListener(this)
        // Distance is stored in kilometres and shown as slider steps through step = (distance -
        // 10) / 10. For example, 200 km gives step 19, and `onChange` maps 19 back to 19 * 10 + 10
        // = 200.
        binding.distanceSlider.setMax(100)
        binding.distanceSlider.setSecondProgress((viewModel.currentModel().distance - 10) / 10)
        binding.distanceSlider.setOnRangeChangeListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = RecyclerAdapter(viewModel.listViewModel) { ItemFilterLocationView() }
        binding.recyclerView.adapter = adapter
        // A click position is mapped to its item in the list model, and only location items pass
        // the type filter. The chosen address is posted with empty first and second fields.
        adapter.itemClicks()
                .map { viewModel.listViewModel.currentModel().items[it] }
                .ofType(ItemFilterLocationViewModel::class.java)
                .doOnNext { SetAddressValue(SudyAddress("", "", it.currentModel().address)).post() }
                .subscribe().addTo(disposables)

        // The contact row is shown only when `UserService.isDaddy` is true, but the switch is
        // still initialised from the model either way.
        binding.contactLayout.visibility = if (UserService.isDaddy) View.VISIBLE else View.GONE
        binding.contactSwitch.isChecked = viewModel.currentModel().contact
        // `skipInitialValue` drops the emission for the state just loaded from the model, so only
        // real toggles dispatch `FilterContact`.
        binding.contactSwitch
                .checkedChanges().skipInitialValue()
                .map { FilterContact(it) }
                .bindTo(viewModel.action).addTo(disposables)
    }

    override fun initBinding() {
        viewModel.toBind(disposables) {
            // An empty city is shown as the "all" text.
            add({ city() }, { binding.locationText.text = if (isEmpty()) R.string.all.getString() else this })
            add({ minAge }, { binding.minAge.text = toString() })
            add({ maxAge }, { binding.maxAge.text = toString() })
            add({ distance }, {
                // Above 1000 km, the minimum label and divider are hidden and a capped "1000km+"
                // is shown. The top slider step 100 maps to 1010 km and lands here.
                if (this > 1000) {
                    binding.minDistance.visibility = View.GONE
                    binding.line.visibility = View.GONE
                    binding.maxDistance.text = "1000km+"
                } else {
                    binding.minDistance.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.maxDistance.text = "${this}km"
                }
            })
            // `indexOf` gives -1 for an online value that is not in `onlineTag`. In that case the
            // previous highlight is left unchanged.
            add({ onlineTag.indexOf(online) }, {
                if (this >= 0) {
                    // Every label is reset first, so exactly one label ends up coloured and bold.
                    onlineView.forEach {
                        it.setTextColor(R.color.c73.getColor())
                        it.paint.isFakeBoldText = false
                    }
                    onlineView[this].setTextColor(R.color.c1.getColor())
                    onlineView[this].paint.isFakeBoldText = true
                }
            })
        }
        viewModel.toEvents {
            section<Unit, View> {
                observable = { clicks() }
                actionItem {
                    view = binding.locationLayout
                    // Tapping the location row opens the address picker.
                    action { ChooseAddressActivity.start(this@FindFilterActivity, true) }
                }
            }
        }.addTo(disposables)
        // Each label's click stream emits its own index, and the merged stream turns that index
        // into the matching tag.
        val obs = onlineView.mapIndexed { index, view -> view.clicks().map { index } }
        Observable.merge(obs).map { SetOnline(onlineTag[it]) }
                .bindTo(viewModel.action).addTo(disposables)

        // Requests the first load of the location list shown in the horizontal recycler.
        viewModel.listViewModel.action.onNext(Refresh)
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
            // The cache entry is looked up by the current user's id, which may be null if there is
            // no user.
            val cache = Cache.sudyFilterModel(UserService.getUser()?.user_id)
            // Read the previously saved filter from the encrypted cache file
            val manager = CacheManager
            val key = cache.key
            val api = cache.api
            // If `md5` returns null, a random UUID name is used, which points to a file that does
            // not exist, so no saved filter is read.
            val file = File(manager.getDir(key), "${manager.md5(api) ?: UUID.randomUUID().toString()}")
            var cached: SudyFilterModel? = null
            try {
                if (file.exists()) {
                    FileInputStream(file).use { stream ->
                        val bytes = ByteArray(stream.available())
                        stream.read(bytes)
                        // The file bytes are decrypted with the cache manager's AES key and IV,
                        // then parsed as JSON.
                        val json = String(AES(manager.key, manager.IV).decrypt(bytes), Charsets.UTF_8)
                        cached = Gson().fromJson(json, SudyFilterModel::class.java)
                    }
                }
            } catch (e: Exception) {
                // Any read, decrypt or parse failure removes the cache entry, and a default
                // `SudyFilterModel` is used for the comparison.
                manager.delete(key, api)
                e.printStackTrace()
            }
            val filterModel = cached ?: SudyFilterModel()
            val newFilterModel = SudyFilterModel(
                    viewModel.currentModel().online,
                    viewModel.currentModel().country,
                    viewModel.currentModel().state,
                    viewModel.currentModel().city,
                    viewModel.currentModel().minAge,
                    viewModel.currentModel().maxAge,
                    viewModel.currentModel().distance,
                    if (viewModel.currentModel().contact) "1" else "0")
            // Compared through `SudyFilterModel`'s `equals`, so an unchanged filter causes no
            // write and no change event.
            if (filterModel != newFilterModel) {
                cache.write(newFilterModel)
                // The event is posted 300 ms later on the current thread's looper, while
                // `finish()` runs at once.
                Handler().postDelayed({ SudyFilterChanged.post() }, 300)
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onChangeFirst(start: Int) {
        // Slider positions are offsets from age 18. For example, position 0 gives age 18 and
        // position 12 gives 30.
        viewModel.action.onNext(SetMinAge(start + 18))
    }

    override fun onChangeSecond(start: Int) {
        viewModel.action.onNext(SetMaxAge(start + 18))
    }

    override fun onTouchUp() {

    }

    override fun onChange(value: Int) {
        // Step 0 gives 10 km, step 99 gives 1000 km and step 100 gives 1010 km.
        viewModel.action.onNext(SetDistance((value * 10 + 10)))
    }

}
