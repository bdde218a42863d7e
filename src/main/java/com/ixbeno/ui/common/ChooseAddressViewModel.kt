/*
 * Drives a step-by-step address picker: a country list, then states, then cities, each held in its
 * own RecyclerViewModel. Choosing an entry arrives as a SetCountry, SetState or SetCity event.
 * mutate loads the next level from AddressManager, pushes it into the matching list, and emits the
 * event plus SetLetters and SetIndex, which scan writes into ChooseAddressModel. When a level has
 * nothing below it, or the all entry is chosen, the collected country, state and city are posted
 * as SetAddressValue. SetState and SetCity read the country and state already scanned into the
 * model, so selections must arrive in that order.
 */
package com.ixbeno.ui.common

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RecyclerViewModel
import com.belnovia.recyclerviewmodel.SetData
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.items.address.ItemAddressViewModel
import com.ixbeno.items.address.ItemLetterViewModel
import com.ixbeno.utils.AddressManager
import com.ixbeno.utils.AddressModel
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetCity
import com.ixbeno.utils.SetCountry
import com.ixbeno.utils.SetIndex
import com.ixbeno.utils.SetLetters
import com.ixbeno.utils.SetState
import com.ixbeno.utils.SudyAddress

import io.reactivex.Observable

import java.util.Locale

/**
 * When hasAll is true, checkAll puts an all entry at the top of each list built here.
 */
class ChooseAddressViewModel(private val hasAll: Boolean) : AFViewModel<ChooseAddressModel>() {

    private val manager = AddressManager()

    /**
     * Assigned at the end of init, after the side index letters of the countries are known.
     */
    override val initModel: ChooseAddressModel


    /**
     * Starts empty; mutate fills it when the chosen country has states.
     */
    val stateViewModel: RecyclerViewModel = object : RecyclerViewModel() {

        override val initModel: RecyclerModel = RecyclerModel()
    }

    /**
     * Starts empty; filled either from a country with no states or from a chosen state.
     */
    val cityViewModel: RecyclerViewModel = object : RecyclerViewModel() {

        override val initModel: RecyclerModel = RecyclerModel()
    }

    val countryViewModel: RecyclerViewModel

    init {
        // Read once so the same rows feed both the country list and its side index.
        val countries = manager.getCountryModels()
        countryViewModel = object : RecyclerViewModel() {

            override val initModel: RecyclerModel =
                RecyclerModel(checkAll(convertAddressModel(countries)))
        }

        // First letter of every letter header, used as the side index
        val list1 = countries.filter { it.letter }.map { it.value.substring(0, 1).toUpperCase(Locale.US) }

        initModel = ChooseAddressModel(list1)
    }

    override fun mutate(event: IEvent): Observable<IMutation> =
            when (event) {
                is SetCountry -> {
                    // The all entry ends the choice at once with an empty state and city; no
                    // mutation is emitted, so the model's country stays unchanged.
                    if (event.country == R.string.all.getString()) {
                        post(SetAddressValue(SudyAddress(event.country, "", "")))
                        Observable.empty()
                    } else {
                        val list1 = manager.getStateModels(event.country)
                        val list2 = convertAddressModel(list1)
                        if (list2.isNotEmpty()) {
                            stateViewModel.action.onNext(SetData(checkAll(list2)))
                            // Only header rows give index letters; the all entry is an
                            // ItemAddressViewModel and never appears here.
                            val list3 = list2.filterIsInstance<ItemLetterViewModel>().map { it.currentModel().value }

                            // The event comes first so scan stores the country before the letters
                            // and SetIndex(1), which goes with the state list.
                            Observable.just(event, SetLetters(list3), SetIndex(1))
                        } else {
                            // A country without states skips straight to its cities, with
                            // SetIndex(2) going with the city list.
                            val list3 = manager.getCityModelsByCountry(event.country)
                            val list4 = convertAddressModel(list3)
                            if (list4.isNotEmpty()) {
                                cityViewModel.action.onNext(SetData(checkAll(list4)))
                                val list5 = list4.filterIsInstance<ItemLetterViewModel>().map { it.currentModel().value }
                                Observable.just(event, SetLetters(list5), SetIndex(2))
                            } else {
                                // With neither states nor cities, the country alone is the result.
                                post(SetAddressValue(SudyAddress(event.country, "", "")))
                                super.mutate(event)
                            }
                        }
                    }

                }

                is SetState -> {
                    // Uses the country stored by the earlier SetCountry.
                    val country = currentModel().country
                    val list2 = manager.getCityModelsByState(country, event.state)
                    val list3 = convertAddressModel(list2)
                    if (list3.isNotEmpty()) {
                        cityViewModel.action.onNext(SetData(checkAll(list3)))
                        val list4 = list3.filterIsInstance<ItemLetterViewModel>().map { it.currentModel().value }
                        Observable.just(event, SetLetters(list4), SetIndex(2))
                    } else {
                        // A state with no cities finishes with an empty city.
                        post(SetAddressValue(SudyAddress(currentModel().country, event.state, "")))
                        super.mutate(event)
                    }

                }

                is SetCity -> {
                    post(SetAddressValue(SudyAddress(currentModel().country, currentModel().state, event.city)))
                    super.mutate(event)
                }
                else -> super.mutate(event)
            }


    override fun scan(last: ChooseAddressModel, mutation: IMutation): ChooseAddressModel =
            when (mutation) {

                is SetCountry -> {
                    last.country = mutation.country
                    // A new country clears the old state; city is left as is and is only replaced
                    // by the next SetCity.
                    last.state = ""
                    super.scan(last, mutation)
                }

                is SetState -> {
                    last.state = mutation.state
                    super.scan(last, mutation)
                }

                is SetCity -> {
                    last.city = mutation.city
                    super.scan(last, mutation)
                }

                is SetLetters -> {
                    last.letters = mutation.list
                    super.scan(last, mutation)
                }
                is SetIndex -> {
                    last.current = mutation.index
                    super.scan(last, mutation)
                }

                else -> super.scan(last, mutation)
            }


    /**
     * For example, with hasAll true, rows [A, Austria] become [all, A, Austria]; with hasAll false
     * only the given rows remain.
     */
    private fun checkAll(list: List<RecyclerItemViewModel<out IModel>>): List<RecyclerItemViewModel<out IModel>> {
        return (if (hasAll) listOf(ItemAddressViewModel(R.string.all.getString())) else listOf<RecyclerItemViewModel<out IModel>>()) +
                list
    }


    /**
     * Rows marked letter become section headers; the rest become selectable address items.
     */
    private fun convertAddressModel(list: List<AddressModel>): List<RecyclerItemViewModel<out IModel>> =
            list.map { if (it.letter) ItemLetterViewModel(it.value) else ItemAddressViewModel(it.value) }


}
