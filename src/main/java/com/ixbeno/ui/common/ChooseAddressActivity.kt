/*
 * Lets the user pick an address in three steps (country, state, then city), each a list in a view
 * flipper, with a letter bar that jumps to letter headers. Clicks on address rows become
 * SetCountry, SetState or SetCity actions pushed into the view model's action stream. The view
 * model's current step chooses the shown list and the toolbar title, and its letters fill the
 * letter bar. A SetAddressValue event closes the screen.
 */
package com.ixbeno.ui.common

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.addTo
import com.belnovia.bindTo
import com.belnovia.toBuilder
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.itemClicks
import com.torririx.base.util.ex.getDrawable
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.databinding.ActivityChooseAddressBinding
import com.ixbeno.items.address.ItemAddressModel
import com.ixbeno.items.address.ItemAddressView
import com.ixbeno.items.address.ItemAddressViewModel
import com.ixbeno.items.address.ItemLetterView
import com.ixbeno.items.address.ItemLetterViewModel
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetCity
import com.ixbeno.utils.SetCountry
import com.ixbeno.utils.SetState
import org.jetbrains.anko.startActivity

class ChooseAddressActivity : BaseActivity<ChooseAddressViewModel, ChooseAddressModel>() {

    override val layoutId = R.layout.activity_choose_address

    override val viewModel : ChooseAddressViewModel by lazy {
        // Reads the flag that start() stores under "data"; false when the activity is launched
        // without that extra.
        ChooseAddressViewModel(intent.getBooleanExtra("data", false))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.stateRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.cityRecyclerView.layoutManager = LinearLayoutManager(this)

        supportActionBar?.title = R.string.countries.getString()
        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.ic_editprofile_back.getDrawable())
    }

    override fun initBinding() {
        // Each list builds rows by item type: address items get ItemAddressView and every other
        // item, such as a letter header, gets ItemLetterView.
        binding.countryRecyclerView.adapter = RecyclerAdapter(viewModel.countryViewModel, {
            when (it) {
                is ItemAddressViewModel -> {
                    ItemAddressView()
                }
                else -> {
                    ItemLetterView()
                }
            }

        })
        binding.stateRecyclerView.adapter = RecyclerAdapter(viewModel.stateViewModel, {
            when (it) {
                is ItemAddressViewModel -> {
                    ItemAddressView()
                }
                else -> {
                    ItemLetterView()
                }
            }

        })

        binding.cityRecyclerView.adapter = RecyclerAdapter(viewModel.cityViewModel, {
            when (it) {
                is ItemAddressViewModel -> {
                    ItemAddressView()
                }
                else -> {
                    ItemLetterView()
                }
            }

        })
        viewModel.toBuilder {
            section<List<String>> {
                item {
                    value { letters }
                    behavior {
                        binding.letter.letters = it
                    }
                }
            }
            section<Int> {
                // Repeated step values are dropped, so the title and flipper only change when the
                // step index moves.
                filter {
                    distinctUntilChanged()
                }
                item {
                    value { current }
                    behavior {
                        // Values other than 0, 1 or 2 keep the old title, though displayedChild is
                        // still set to them.
                        when (it) {
                            0 -> {
                                supportActionBar?.title = R.string.countries.getString()
                            }
                            1 -> {
                                supportActionBar?.title = R.string.states.getString()
                            }
                            2 -> {
                                supportActionBar?.title = R.string.cities.getString()
                            }
                        }
                        // The step index is used directly as the flipper child, so the layout's
                        // children must be ordered country, state, city.
                        binding.locationFlipper.displayedChild = it


                    }
                }
            }
        }.addTo(disposables)

        (binding.countryRecyclerView.adapter as RecyclerAdapter).itemClicks()
                .map { position -> viewModel.countryViewModel.currentModel().items[position].currentModel() }
                .ofType(ItemAddressModel::class.java)
                .map {
                    // The position is looked up in the list's current items; ofType drops clicks
                    // on letter headers, so only address rows send their name on.
                    SetCountry(it.name)
                }.bindTo(viewModel.action).addTo(disposables)
        (binding.stateRecyclerView.adapter as RecyclerAdapter).itemClicks()
                .map { position -> viewModel.stateViewModel.currentModel().items[position].currentModel() }
                .ofType(ItemAddressModel::class.java)
                .map {
                    SetState(it.name)
                }.bindTo(viewModel.action).addTo(disposables)
        (binding.cityRecyclerView.adapter as RecyclerAdapter).itemClicks()
                .map { position -> viewModel.cityViewModel.currentModel().items[position].currentModel() }
                .ofType(ItemAddressModel::class.java)
                .map {
                    SetCity(it.name)
                }.bindTo(viewModel.action).addTo(disposables)

        // Negative indices from the letter bar are dropped. A letter equal to the previous one is
        // scrolled to again.
        binding.letter.action.filter { it >= 0 }.subscribe { smoothLetter(it) }.addTo(disposables)
        // Any emitted SetAddressValue finishes the activity, wherever the event came from.
        SetAddressValue::class.java.toObservable().subscribe { finish() }.addTo(disposables)
    }

    // Scrolls the visible list to the letter header with the given index.
    private fun smoothLetter(position: Int) {
        // Works on whichever list the flipper is showing, so a letter scrolls only the current
        // step's list.
        val view = binding.locationFlipper.currentView
        if (view is RecyclerView) {
            val adapter = view.adapter
            if (adapter is RecyclerAdapter) {
                val items = adapter.viewModel.currentModel().items
                // Counts letter headers seen so far; position n means the n-th header from zero.
                // For items [A, addr, B, addr], position 1 matches B at i = 2, which is scrolled
                // to the top with offset 0. A position past the last header, or a view or adapter
                // of another type, does nothing.
                var index = 0
                for (i in 0 until items.size) {
                    if (items[i] is ItemLetterViewModel) {
                        if (index == position) {
                            (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                            return
                        }
                        index += 1
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passes hasAll under the same "data" key that the viewModel initializer reads.
         */
        fun start(context: Context, hasAll: Boolean) =
                context.startActivity<ChooseAddressActivity>("data" to hasAll)
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityChooseAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the binding already exists while the base class's
        // onCreate runs; the root becomes the content view only afterwards.
        binding = ActivityChooseAddressBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
