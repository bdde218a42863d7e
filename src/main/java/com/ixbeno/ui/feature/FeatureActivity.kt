/*
 * Shows up to four priced feature boosts and a countdown, both driven by the view model's model
 * stream, and lets the user buy one. initBinding wires everything: model fields drive the loading
 * dialog, the four price cards and the expiry timer. Each card's clicks open a confirmation
 * dialog. A confirmed choice becomes a BuyFeature action pushed into viewModel.action when the
 * coin balance covers the price; otherwise the coin screen opens. All subscriptions go into
 * disposables, and OnCreate is sent only after they exist.
 */
package com.ixbeno.ui.feature

import android.os.Bundle
import android.view.View
import com.belnovia.addTo
import com.belnovia.bindTo
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.FeaturePrice
import com.ixbeno.databinding.ActivityFeatureBinding
import com.ixbeno.dialog.FeatureDialog
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.pay.PayRoute
import io.reactivex.Observable

class FeatureActivity : BaseActivity<FeatureViewModel, FeatureModel>() {
    override val layoutId: Int = R.layout.activity_feature
    override var viewModel: FeatureViewModel = FeatureViewModel()

    private lateinit var binding: ActivityFeatureBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate because binding is lateinit, and any read of it before
        // this assignment would throw.
        binding = ActivityFeatureBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeToolbar.toolbar.title = R.string.get_featured.getString()
        binding.includeToolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initBinding() {
        // Only starts the coin fetch; the emitted value is ignored here, and the purchase checks
        // below read CoinManager.coin instead.
        CoinManager.getCoin().subscribe().addTo(disposables)
        // distinctUntilChanged makes the dialog show or dismiss only when progress flips, not on
        // every model emission.
        viewModel.model.map { it.progress }.distinctUntilChanged().subscribe {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }.addTo(disposables)

        // Fills cards in order and hides the rest. For example, a list of two fills cards 1 and 2
        // and hides 3 and 4, and a list of six shows only the first four. INVISIBLE keeps the
        // hidden cards' space in the layout.
        viewModel.model.map { it.prices }.subscribe { it ->
            if (it.size > 3){
                initFirstLayout(it.get(0))
                initSecondLayout(it.get(1))
                initThirdLayout(it.get(2))
                initForthLayout(it.get(3))
            }else if (it.size > 2){
                initFirstLayout(it.get(0))
                initSecondLayout(it.get(1))
                initThirdLayout(it.get(2))
                binding.priceLayout4.visibility = View.INVISIBLE
            }else if (it.size > 1){
                initFirstLayout(it.get(0))
                initSecondLayout(it.get(1))
                binding.priceLayout3.visibility = View.INVISIBLE
                binding.priceLayout4.visibility = View.INVISIBLE
            }else if (it.isNotEmpty()){
                initFirstLayout(it.get(0))
                binding.priceLayout2.visibility = View.INVISIBLE
                binding.priceLayout3.visibility = View.INVISIBLE
                binding.priceLayout4.visibility = View.INVISIBLE
            }else{
                binding.priceLayout1.visibility = View.INVISIBLE
                binding.priceLayout2.visibility = View.INVISIBLE
                binding.priceLayout3.visibility = View.INVISIBLE
                binding.priceLayout4.visibility = View.INVISIBLE
            }
        }.addTo(disposables)

        // Hides the expiry block once every countdown field is zero. distinctUntilChanged here
        // compares whole model objects, so only an unequal model hides it again.
        viewModel.model.filter { it.day == 0 && it.hour == 0 && it.mins == 0 && it.seconds == 0}.distinctUntilChanged().subscribe{
            binding.expiryDateLayout.visibility = View.GONE
        }.addTo(disposables)

        // Any non-zero field shows the block and rewrites all four numbers. There is no distinct
        // check, so every such emission re-renders.
        viewModel.model.filter { it.day != 0 || it.hour != 0 || it.mins != 0 || it.seconds != 0 }.subscribe {
            binding.expiryDateLayout.visibility = View.VISIBLE
            binding.days.text = it.day.toString()
            binding.hours.text = it.hour.toString()
            binding.mins.text =it.mins.toString()
            binding.seconds.text = it.seconds.toString()
        }.addTo(disposables)

        // Each card click marks only this card selected. It then opens FeatureDialog with the
        // card's displayed title and price text, and the dialog's result stream replaces the
        // click.
        binding.priceLayout1.clicks()
                .flatMap {
                    binding.priceLayout1.isSelected = true
                    binding.priceLayout2.isSelected = false
                    binding.priceLayout3.isSelected = false
                    binding.priceLayout4.isSelected = false
                    val title = binding.featureBoost0.text.toString()
                    val message = binding.featureCoins0.text.toString()
                    FeatureDialog(this,title,message).show()
                }.filter{ it == DialogAction.POSITIVE }
                .flatMap {
                    // The price is read from currentModel at confirm time, not at render time, so
                    // it matches card 1 only while prices still holds that entry. For example, a
                    // price of 50 with a balance of 80 posts a success toast and emits BuyFeature.
                    // A price of 100 with a balance of 80 emits nothing.
                    if (viewModel.currentModel().prices.get(0).price.toInt() <= CoinManager.coin.toInt()){
                        val alertModel = ShowSuccessToast(R.string.success.getString())
                        alertModel.post()
                        // This is the only value that reaches viewModel.action through bindTo;
                        // every other branch completes empty.
                        BuyFeature(viewModel.currentModel().prices.get(0).feature_id).just()
                    }else{
                        // Only this card checks for a signed-in user before opening the coin
                        // screen; with no user the tap ends silently. Cards 2 to 4 open
                        // CoinActivity unconditionally.
                        if(UserService.user != null){
                            CoinActivity.start(this, PayRoute.FeatureBuy)
                            Observable.empty<BuyFeature>()
                        }else{
                            Observable.empty<BuyFeature>()
                        }

                    }
                }
                .bindTo(viewModel.action)
                .addTo(disposables)

        // Same flow as card 1 but for prices index 1, the featureBoost1 and featureCoins1 views
        // and no user check.
        binding.priceLayout2.clicks()
                .flatMap {
                    binding.priceLayout1.isSelected = false
                    binding.priceLayout2.isSelected = true
                    binding.priceLayout3.isSelected = false
                    binding.priceLayout4.isSelected = false
                    val title = binding.featureBoost1.text.toString()
                    val message = binding.featureCoins1.text.toString()
                    FeatureDialog(this,title,message).show()
                }
                .filter{ it == DialogAction.POSITIVE }
                .flatMap {
                    if (viewModel.currentModel().prices.get(1).price.toInt() <= CoinManager.coin.toInt()){
                        val alertModel = ShowSuccessToast(R.string.success.getString())
                        alertModel.post()
                        BuyFeature(viewModel.currentModel().prices.get(1).feature_id).just()
                    }else{
                        CoinActivity.start(this, PayRoute.FeatureBuy)
                        Observable.empty<BuyFeature>()
                    }
                }
                .bindTo(viewModel.action)
                .addTo(disposables)

        // Same flow for prices index 2 and the featureBoost2 and featureCoins2 views.
        binding.priceLayout3.clicks()
                .flatMap {
                    binding.priceLayout1.isSelected = false
                    binding.priceLayout2.isSelected = false
                    binding.priceLayout3.isSelected = true
                    binding.priceLayout4.isSelected = false
                    val title = binding.featureBoost2.text.toString()
                    val message = binding.featureCoins2.text.toString()
                    FeatureDialog(this,title,message).show()
                }
                .filter{ it == DialogAction.POSITIVE }
                .flatMap {
                    if (viewModel.currentModel().prices.get(2).price.toInt() <= CoinManager.coin.toInt()){
                        val alertModel = ShowSuccessToast(R.string.success.getString())
                        alertModel.post()
                        BuyFeature(viewModel.currentModel().prices.get(2).feature_id).just()
                    }else{
                        CoinActivity.start(this, PayRoute.FeatureBuy)
                        Observable.empty<BuyFeature>()
                   }
                }
                .bindTo(viewModel.action)
                .addTo(disposables)

        // Same flow for prices index 3 and the featureBoost3 and featureCoins3 views.
        binding.priceLayout4.clicks()
                .flatMap {
                    binding.priceLayout1.isSelected = false
                    binding.priceLayout2.isSelected = false
                    binding.priceLayout3.isSelected = false
                    binding.priceLayout4.isSelected = true
                    val title = binding.featureBoost3.text.toString()
                    val message = binding.featureCoins3.text.toString()
                    FeatureDialog(this,title,message).show()
                }
                .filter{ it == DialogAction.POSITIVE }
                .flatMap {
                    if (viewModel.currentModel().prices.get(3).price.toInt() <= CoinManager.coin.toInt()){
                        val alertModel = ShowSuccessToast(R.string.success.getString())
                        alertModel.post()
                        BuyFeature(viewModel.currentModel().prices.get(3).feature_id).just()
                    }else{
                        CoinActivity.start(this, PayRoute.FeatureBuy)
                        Observable.empty<BuyFeature>()
                   }
                }
                .bindTo(viewModel.action)
                .addTo(disposables)

        // Sent last, after every subscription above is registered, so the model updates this
        // triggers reach those subscribers.
        viewModel.action.onNext(OnCreate)
    }

    /**
     * Builds a card title as the feature_boost text followed by a day or hour count, choosing the
     * singular or plural format string.
     */
    private fun generateTime(seconds: Int):String{
        // A full day or more is shown in whole days, using integer division. For example, 90000
        // seconds gives 1 and the singular form, and 172800 gives 2 and the plural form.
        if (seconds >= 24*60*60){
            val days = seconds/(24*60*60)
            return if (days == 1){
                R.string.feature_boost.getString()+ String.format(R.string.for_number_day.getString(),days)
            }else{
                R.string.feature_boost.getString()+ String.format(R.string.for_number_days.getString(),days)
            }
        }else{
            // Under a day the value is shown in whole hours, rounded down but never below 1. For
            // example, 1800 seconds gives 0, which becomes 1 hr, and 7200 gives 2 hrs.
            var hour = seconds/(60*60)
            if (hour < 1) hour = 1
            return if (hour == 1){
                R.string.feature_boost.getString()+ String.format(R.string.for_number_hr.getString(),hour)
            }else{
                R.string.feature_boost.getString()+ String.format(R.string.for_number_hrs.getString(),hour)
            }
        }
    }

    /**
     * Renders card 1 from one price entry and forces it visible, undoing an earlier INVISIBLE from
     * a shorter list.
     */
    private fun initFirstLayout(data: FeaturePrice){
        binding.priceLayout1.visibility = View.VISIBLE
        // A numeric effective_duration is formatted by generateTime as seconds; anything
        // non-numeric falls back to the entry's name.
        val integer: Int? = data.effective_duration.toIntOrNull()
        if (null != integer){
            binding.featureBoost0.text = generateTime(integer)
        }else{
            binding.featureBoost0.text = data.name
        }
        // The price label feeds the dialog message when this card is tapped, so the dialog shows
        // this exact text.
        binding.featureCoins0.text = "${data.price} ${R.string.coins.getString()}"
        // The discount badge appears only for a non-empty discount above zero, such as "20"
        // formatted into coins_off. An empty string or "0" hides it but keeps its space.
        if (data.discount.isNotEmpty() && data.discount.toInt() > 0){
            binding.featureOff0.visibility = View.VISIBLE
            val text = String.format(R.string.coins_off.getString(),data.discount.toInt())
            binding.featureOff0.text = text
        }else{
            binding.featureOff0.visibility = View.INVISIBLE
        }
    }

    /**
     * Mirrors initFirstLayout for card 2, writing to the views suffixed 1.
     */
    private fun initSecondLayout(data: FeaturePrice){
        binding.priceLayout2.visibility = View.VISIBLE
        val integer: Int? = data.effective_duration.toIntOrNull()
        if (null != integer){
            binding.featureBoost1.text = generateTime(integer)
        }else{
            binding.featureBoost1.text = data.name
        }
        binding.featureCoins1.text = "${data.price} ${R.string.coins.getString()}"
        if (data.discount.isNotEmpty() && data.discount.toInt() > 0){
            binding.featureOff1.visibility = View.VISIBLE
            val text = String.format(R.string.coins_off.getString(),data.discount.toInt())
            binding.featureOff1.text = text
        }else{
            binding.featureOff1.visibility = View.INVISIBLE
        }
    }

    /**
     * Mirrors initFirstLayout for card 3, writing to the views suffixed 2.
     */
    private fun initThirdLayout(data: FeaturePrice){
        binding.priceLayout3.visibility = View.VISIBLE
        val integer: Int? = data.effective_duration.toIntOrNull()
        if (null != integer){
            binding.featureBoost2.text = generateTime(integer)
        }else{
            binding.featureBoost2.text = data.name
        }
        binding.featureCoins2.text = "${data.price} ${R.string.coins.getString()}"
        if (data.discount.isNotEmpty() && data.discount.toInt() > 0){
            binding.featureOff2.visibility = View.VISIBLE
            val text = String.format(R.string.coins_off.getString(),data.discount.toInt())
            binding.featureOff2.text = text
        }else{
            binding.featureOff2.visibility = View.INVISIBLE
        }
    }

    /**
     * Mirrors initFirstLayout for card 4, writing to the views suffixed 3.
     */
    private fun initForthLayout(data: FeaturePrice){
        binding.priceLayout4.visibility = View.VISIBLE
        val integer: Int? = data.effective_duration.toIntOrNull()
        if (null != integer){
            binding.featureBoost3.text = generateTime(integer)
        }else{
            binding.featureBoost3.text = data.name
        }
        binding.featureCoins3.text = "${data.price} ${R.string.coins.getString()}"
        if (data.discount.isNotEmpty() && data.discount.toInt() > 0){
            binding.featureOff3.visibility = View.VISIBLE
            val text = String.format(R.string.coins_off.getString(),data.discount.toInt())
            binding.featureOff3.text = text
        }else{
            binding.featureOff3.visibility = View.INVISIBLE
        }
    }

}
