/*
 * Lets the user pick one priced option per chat type (text, voice, video) and send the chosen
 * price ids back as a SetService event. Each type has three chips inside a radio group;
 * initBinding binds the view model's price lists to those chips and wires the listeners. Listener
 * changes are posted as CheckPrice or UnselectService events, and the view model's checked flags
 * then decide whether Save is enabled. Pre-selected services from the intent are applied only
 * after a RequestFinish event arrives.
 */
package com.ixbeno.ui.companion

import android.content.Context
import android.os.Bundle
import android.view.View
import com.belnovia.addTo
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.content.response.CompanionPrice
import com.ixbeno.databinding.ActivityCompanionSelectServiceBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.Init
import com.ixbeno.utils.SetService
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

class CompanionSelectServiceActivity : BaseActivity<CompanionSelectServiceViewModel, CompanionSelectServiceModel>() {

    companion object {
        /**
         * The list is sent as an array under the "data" key, and initServices reads it back from
         * there.
         */
        fun start(context: Context, services: List<String>) {
            context.startActivity<CompanionSelectServiceActivity>("data" to services.toTypedArray())
        }
    }

    override val layoutId: Int = R.layout.activity_companion_select_service
    override val viewModel = CompanionSelectServiceViewModel()
    override var actionBarTitle: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.textChat.type.text = R.string.text_chat.getString()
        binding.voiceChat.type.text = R.string.voice_chat.getString()
        binding.videoChat.type.text = R.string.video_chat.getString()

        binding.textChat.radioGroup.clearCheck()
        binding.voiceChat.radioGroup.clearCheck()
        binding.videoChat.radioGroup.clearCheck()

        binding.textChat.typeImage.setImageResource(R.mipmap.ic_setuptypestandard_textchat)
        binding.voiceChat.typeImage.setImageResource(R.mipmap.ic_setuptypestandard_voicechat)
        binding.videoChat.typeImage.setImageResource(R.mipmap.ic_setuptypestandard_videochat)

    }

    /**
     * Holds the service ids to select at startup; if the extra is missing this is an empty array
     * and nothing is pre-selected.
     */
    private val initServices by lazy { intent.getStringArrayExtra("data") ?: arrayOf() }
    private lateinit var binding: ActivityCompanionSelectServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that binding is already assigned if anything during
        // base setup reads it; reading a lateinit property before it is assigned throws.
        binding = ActivityCompanionSelectServiceBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * True once the user has changed any group; together with at least one checked price it
     * enables Save.
     */
    private var hasCheck = false

    override fun initBinding() {
        viewModel.action.onNext(Init)

        viewModel.run {
            toBind(disposables) {
                // zip stops at the shorter list, so with three chips a fourth price is never
                // shown, and with two prices the third chip keeps its previous state. Each chip's
                // tag holds its price_id, which the listeners and the startup selection use to
                // match chips to prices.
                add({ it.text },{
                    if (it.isEmpty()) {
                        textChoices.forEach {
                            it.visibility = View.GONE
                        }
                    } else {
                        (textChoices zip it).forEach {
                            it.first.visibility = View.VISIBLE
                            it.first.tag = it.second.price_id

                            // Only prices with duration "0" get the hourly label built from cost;
                            // other chips keep their existing text.
                            if (it.second.duration == "0") {
                                it.first.text = getString(R.string.hour_price , it.second.cost)
                            }
                        }
                    }
                })

                add({ it.voice },{
                    if (it.isEmpty()) {
                        voiceChoices.forEach {
                            it.visibility = View.GONE
                        }
                    } else {
                        (voiceChoices zip it).forEach {
                            it.first.visibility = View.VISIBLE
                            it.first.tag = it.second.price_id
                            if (it.second.duration == "0") {
                                it.first.text = getString(R.string.hour_price , it.second.cost)
                            }
                        }
                    }
                })

                add({ it.video },{
                    if (it.isEmpty()) {
                        videoChoices.forEach {
                            it.visibility = View.GONE
                        }
                    } else {
                        (videoChoices zip it).forEach {
                            it.first.visibility = View.VISIBLE
                            it.first.tag = it.second.price_id
                            if (it.second.duration == "0") {
                                it.first.text = getString(R.string.hour_price , it.second.cost)
                            }
                        }
                    }
                })

                // Gathers the checked prices from all three types; for example, one checked text
                // price alone still leaves Save disabled until hasCheck is true.
                add({
                    val result = mutableListOf<CompanionPrice>()
                    result.addAll(it.text.filter { it.checked })
                    result.addAll(it.voice.filter { it.checked })
                    result.addAll(it.video.filter { it.checked })
                    result
                },{
                    binding.save.isEnabled = it.isNotEmpty() && hasCheck
                })
            }

            // Waits 100 ms after RequestFinish before selecting chips, presumably giving the price
            // bindings time to tag them; a service whose id matches no tag is still posted as
            // CheckPrice.
            RequestFinish::class.java.toObservable()
                    .delay(100,TimeUnit.MILLISECONDS)
                    .httpScheduler()
                    .subscribe {

                        // An id is looked up in all three groups, so if the same tag appears in
                        // more than one group, each of those groups gets a chip checked.
                        initServices.forEach { service ->
                            textChoices.find { it.tag == service }?.let {
                                binding.textChat.radioGroup.check(it.id)
                            }

                            voiceChoices.find { it.tag == service }?.let {
                                binding.voiceChat.radioGroup.check(it.id)
                            }

                            videoChoices.find { it.tag == service }?.let {
                                binding.videoChat.radioGroup.check(it.id)
                            }

                            post(CheckPrice(service))
                        }
                        // Calling check() fires the listeners, which set hasCheck; resetting it
                        // here keeps the startup selection alone from enabling Save.
                        hasCheck = false
                    }.addTo(disposables)


            binding.textChat.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                hasCheck = true
                // checkedChipIds tells selection apart from deselection. An empty list means the
                // chip was unchecked, so this type is unselected by posting UnselectService with
                // this group's fixed argument.
                if (group.checkedChipIds.isNotEmpty()) {
                    binding.textChat.rootLayout.isChecked = true
                    // If no chip has this id, an empty string is posted as the price id.
                    val str = textChoices.find { it.id == checkedId }?.tag?.toString() ?: ""
                    post(CheckPrice(str))
                } else {
                    binding.textChat.rootLayout.isChecked = false
                    post(UnselectService("0"))
                }
            }

            binding.voiceChat.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                hasCheck = true
                if (group.checkedChipIds.isNotEmpty()) {
                    binding.voiceChat.rootLayout.isChecked = true
                    val str = voiceChoices.find { it.id == checkedId }?.tag?.toString() ?: ""
                    post(CheckPrice(str))
                } else {
                    binding.voiceChat.rootLayout.isChecked = false
                    post(UnselectService("1"))
                }
            }

            binding.videoChat.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                hasCheck = true
                if (group.checkedChipIds.isNotEmpty()) {
                    binding.videoChat.rootLayout.isChecked = true
                    val str = videoChoices.find { it.id == checkedId }?.tag?.toString() ?: ""
                    post(CheckPrice(str))
                } else {
                    binding.videoChat.rootLayout.isChecked = false
                    post(UnselectService("2"))
                }
            }

            binding.save.setOnClickListener {
                var result = mutableListOf<CompanionPrice>()
                // Reads the current model rather than the bound values, so Save uses whatever is
                // checked at the moment of the click.
                currentModel().run {
                    result.addAll(text.filter { it.checked })
                    result.addAll(voice.filter { it.checked })
                    result.addAll(video.filter { it.checked })
                }

                // If nothing is checked, the click does nothing and the screen stays open.
                if (result.isNotEmpty()) {
                    post(SetService(result.map { it.price_id }))
                    finish()
                }
            }
        }
    }


    /**
     * Created lazily because binding is assigned only in onCreate; the order first, second, third
     * is the order in which prices are zipped onto chips.
     */
    private val textChoices by lazy {
        listOf(
                binding.textChat.first,
                binding.textChat.second,
                binding.textChat.third
        )
    }

    private val voiceChoices by lazy {
        listOf(
                binding.voiceChat.first,
                binding.voiceChat.second,
                binding.voiceChat.third
        )
    }

    private val videoChoices by lazy {
        listOf(
                binding.videoChat.first,
                binding.videoChat.second,
                binding.videoChat.third
        )
    }

}
