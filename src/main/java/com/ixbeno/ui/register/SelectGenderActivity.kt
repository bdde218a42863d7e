/*
 * Shows one registration screen as chips in a RecyclerView: the user always picks a sexual
 * orientation and, when UserService.user is non-null, a gender as well. The sections list is both
 * the adapter's data and the selection state. Each chip starts selected from
 * RegisterManager.model, tapping a chip clears the other chips of its class, and checkNextEnable
 * enables the next button once enough chips are selected. Next stores the choices in
 * RegisterManager and opens RegisterInputInfoActivity. The shared isEnterNext flag lets an already
 * complete selection skip ahead automatically only while it is still false.
 */
package com.ixbeno.ui.register

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnovia.IModel
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityRegisterSelectGenderBinding
import com.ixbeno.dialog.RegisterCoinWindow
import com.ixbeno.parameters
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.ex.app

import org.jetbrains.anko.startActivity

import top.defaults.drawabletoolbox.DrawableBuilder

/**
 * 注册步骤：选择性别和性取向 (一屏)
 */
class SelectGenderActivity : EmptyActivity() {

    override val layoutId: Int = R.layout.activity_register_select_gender
    private lateinit var binding: ActivityRegisterSelectGenderBinding

    /**
     * Built once when the activity is constructed, reading UserService.user at that moment. With a
     * null user there is a single orientation group, so one selection is needed; otherwise the
     * gender and orientation groups need one selection each.
     */
    private val sections = if (UserService.user == null) {
        arrayListOf(
                TitleModel(),
                SubTitleModel(R.string.what_your_sexual_orientation.getString()),
                SexualChipModel(R.string.straight.getString(), "0"),
                SexualChipModel(R.string.gay.getString(), "1"),
                SexualChipModel(R.string.bisexual.getString(), "2"))
    } else {
        arrayListOf(
                TitleModel(),
                SubTitleModel(R.string.what_gender_are_you.getString()),
                UserChipModel(R.string.male.getString(), "d"),
                UserChipModel(R.string.female.getString(), "b"),

                SubTitleModel(R.string.what_your_sexual_orientation.getString()),
                SexualChipModel(R.string.straight.getString(), "0"),
                SexualChipModel(R.string.gay.getString(), "1"),
                SexualChipModel(R.string.bisexual.getString(), "2"))
    }

    companion object {

        /**
         * Lives in the companion, so it is shared by every instance. It is set to true whenever
         * RegisterInputInfoActivity is started from this screen, whether by the button or
         * automatically.
         */
        var isEnterNext = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so binding is already initialized for any code that
        // super.onCreate runs.
        binding = ActivityRegisterSelectGenderBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        if (UserService.user == null) {
            binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        } else {
            binding.toolbar.navigationIcon = null
        }
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.recyclerView.layoutManager = ChipsLayoutManager
                .newBuilder(binding.recyclerView.context)
                .setOrientation(1)
                .build()
        binding.recyclerView.adapter = ChipsAdapter()

        binding.next.setOnClickListener {
            // first throws if no orientation chip is selected. This relies on next being enabled
            // only after checkNextEnable counts enough selections, which always includes exactly
            // one orientation chip.
            val chip = sections.filterIsInstance<SexualChipModel>().first { it.selected }

            // Only the layout for a non-null user contains gender chips, so with a null user
            // RegisterManager.type is left unchanged.
            sections.filterIsInstance<UserChipModel>().find { it.selected }?.let {
                RegisterManager.type = it.value
            }
            RegisterManager.setSexualAndGender(chip.value)
            startActivity<RegisterInputInfoActivity>()
            isEnterNext = true
        }


        checkNextEnable()
        // 已有选择时自动进入下一步（只进入一次）
        if (!isEnterNext) {
            if (binding.next.isEnabled) {
                startActivity<RegisterInputInfoActivity>()
                isEnterNext = true
            }
        }
    }


    override fun onBackPressed() {
        if (UserService.user == null) {
            super.onBackPressed()
        } else {
            // With a signed-in user there is no back icon, and back closes this whole task
            // affinity instead of only this screen.
            finishAffinity()
        }
    }

    fun checkNextEnable() {
        // For example, with a user, gender "b" plus orientation "1" gives count 2 and enables
        // next. Only one of them gives 1 and leaves it disabled.
        val count = sections.asSequence().filterIsInstance<ChipModel>().filter { it.selected }.count()
        binding.next.isEnabled = if (UserService.user != null) count == 2 else count == 1
    }

    inner class ChipsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * title is also the fallback type for any model that is neither a subtitle nor a chip.
         */
        private var title = 0
        private val subTitle = 1
        private val chip = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == subTitle) {
                val view = LayoutInflater.from(m@ this@SelectGenderActivity).inflate(R.layout.item_register_sub_title, parent, false)
                val params = view.layoutParams
                // The width is the screen width minus twice 32.getPx(). If that call returned 84
                // on a 1080-pixel screen, the width would be 1080 - 168 = 912.
                params.width = app.resources.displayMetrics.widthPixels - 32.getPx().toInt() * 2
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = params
                return object : RecyclerView.ViewHolder(view) {}
            } else if (viewType == chip) {
                val view = LayoutInflater.from(m@ this@SelectGenderActivity).inflate(R.layout.item_register_chip, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            } else {
                // This branch serves the title view type, so TitleModel renders as the coin reward
                // banner, and tapping it opens RegisterCoinWindow.
                val view = (LayoutInflater.from(m@ this@SelectGenderActivity) as LayoutInflater).inflate(R.layout.item_register_coin, parent, false)

                val text = view.findViewById<TextView>(R.id.getCoins)
                val layout = view.findViewById<LinearLayout>(R.id.coinsLayout)

                val raw = R.string.add_your_profile_info_you_will_get_49_coins_rewarded.getString()
                text.text = String.format(raw, parameters.register_receive_coins)

                layout.background = DrawableBuilder()
                        .rectangle()
                        .rounded()
                        .solidColor(Color.parseColor("#3495f5"))
                        .build()

                layout.setOnClickListener {
                    RegisterCoinWindow(this@SelectGenderActivity).show()
                }
                return object : RecyclerView.ViewHolder(view) {}
            }
        }

        override fun getItemCount(): Int = sections.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = sections[position]
            if (model is SubTitleModel) {
                holder.itemView.findViewById<TextView>(R.id.subTitle).text = model.content
            } else if (model is ChipModel) {
                val layout = holder.itemView.findViewById<LinearLayout>(R.id.chipsLayout)
                val textView = holder.itemView.findViewById<TextView>(R.id.chips)
                // The layout's selected state and the text colour (c6 when selected, c5 when not)
                // both mirror model.selected.
                layout.isSelected = model.selected
                if (model.selected) {
                    textView.setTextColor(R.color.c6.getColor())
                } else {
                    textView.setTextColor(R.color.c5.getColor())
                }
                textView.text = model.text
                // The listener is set again on every bind because holders are recycled, so it
                // always captures the model at the current position.
                textView.setOnClickListener {
                    // Tapping a chip that is already selected does nothing, so a group can never
                    // return to having no selection.
                    if (model.selected.not()) {
                        // 同类选项单选
                        sections.asSequence().filter { it.javaClass == model::class.java }.filterIsInstance<ChipModel>().forEach { it.selected = false }
                        model.selected = true
                        // A full refresh is needed because the cleared sibling chips must be
                        // redrawn too, not just the tapped one.
                        notifyDataSetChanged()
                        checkNextEnable()
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            val model = sections[position]
            return if (model is SubTitleModel) {
                subTitle
            } else if (model is ChipModel) {
                chip
            } else {
                title
            }
        }

    }


    /**
     * Carries no data and exists only to occupy the first row.
     */
    class TitleModel : IModel

    class SubTitleModel(val content: String) : IModel

    interface ChipModel : IModel {
        val text: String
        val value: String
        var selected: Boolean
    }

    /**
     * The default selection comes from RegisterManager.model when the chip is built. For example,
     * a sexOrientation of "1" preselects the gay chip.
     */
    class SexualChipModel(override val text: String, override val value: String, override var selected: Boolean = RegisterManager.model.sexOrientation == value) : ChipModel

    /**
     * Works like SexualChipModel but compares against RegisterManager.model.type, which the next
     * button writes back through RegisterManager.type.
     */
    class UserChipModel(override val text: String, override val value: String, override var selected: Boolean = RegisterManager.model.type == value) : ChipModel

}
