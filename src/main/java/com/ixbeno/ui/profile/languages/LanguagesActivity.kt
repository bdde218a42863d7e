/*
 * Lets the user pick an ordered set of languages, shown as horizontally wrapping chips, and posts
 * the result as a SetLanguage event. The activity reads the starting selection, a limit and an
 * empty-allowed flag from the intent, then hands the selection to LanguageAdapter. The adapter
 * keeps one list, arr, with the selected names first and the rest after, and selectedCount marks
 * where the selected block ends. Tapping a chip moves its name across that boundary. When a menu
 * item is chosen, the first selectedCount names are read back, mapped and posted.
 */
package com.ixbeno.ui.profile.languages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.stringArr
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.databinding.ActivityLanguagesBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ProfileZHUtil
import com.ixbeno.utils.SetLanguage
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ex.app

class LanguagesActivity : BaseActivity<NoViewModel, NoModel>() {
    override val layoutId: Int
        get() = R.layout.activity_languages
    override var viewModel: NoViewModel = NoViewModel()

    private lateinit var binding: ActivityLanguagesBinding

    /**
     * The binding is assigned before super.onCreate, so anything the base onCreate triggers that
     * uses it finds it set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * This is the upper bound on selected chips, checked before each addition. It defaults to 5
     * when the extra is absent.
     */
    private val max by lazy { intent.getIntExtra("data1", 5) }
    /**
     * When false, the menu action is refused while nothing is selected.
     */
    private val allowEmpty by lazy { intent.getBooleanExtra("data2", true) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields an empty list. Blank pieces are dropped, so "a,,b" gives [a, b]
        // and "" gives nothing.
        val mSelected = intent.getStringExtra("data").let {
            it?.split(",") ?: arrayListOf()
        }.filter {
            it.isNotEmpty()
        }

        val adapter = LanguageAdapter(mSelected)

        with(binding.toolbar) {
            setSupportActionBar(this)
            setNavigationIcon(R.mipmap.ic_editprofile_back)
        }

        supportActionBar?.run {
            setTitle(R.string.languages)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        with(binding.recyclerView) {
            layoutManager = ChipsLayoutManager.newBuilder(this@LanguagesActivity)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build()
            this.adapter = adapter
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any menu item runs this path. Each selected display name is located in the languages_arr
     * resource, and the entry at the same index in Translator.languages is taken, then the values
     * are joined with commas.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val adapter = binding.recyclerView.adapter as LanguageAdapter
        val s =
            adapter.arr.subList(0, adapter.selectedCount).map {
                Translator.languages[R.array.languages_arr.stringArr.indexOf(it)]
            }.joinToString(",") { it }
        // validation
        if (adapter.selectedCount == 0 && !allowEmpty) {
            return false
        }

        SetLanguage(s).post()
        finish()

        return super.onOptionsItemSelected(item)
    }

    /**
     * Adapter positions hold one more row than arr: the row at selectedCount is a spacer.
     * Positions below it show arr[position], and positions above it show arr[position - 1].
     */
    inner class LanguageAdapter(languages: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var arr = ArrayList<String>()
        var selectedCount = 0

        init {
            // The current locale is captured before the resource array is read and is passed to
            // ProfileZHUtil.resetLocale afterwards.
            val currentLocal = app.resources.configuration.locale
            val languagesList = R.array.languages_arr.stringArr.toList()
            ProfileZHUtil.resetLocale(app.resources, currentLocal)
            selectedCount = languages.size

            // selected languages first, then the remaining ones
            languages.plus(languagesList.filter {
                !languages.contains(it)
            }).forEach {
                arr.add(it)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Type 1 is a 56dp spacer, used when nothing is selected. Type 2 is a 24dp spacer
            // between the two groups. Every other position gets a chip.
            when (viewType) {
                1 -> {
                    val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_empty, parent, false).apply {
                            layoutParams = layoutParams.apply {
                                height = 56.px.toInt()
                            }
                        }
                    return object : RecyclerView.ViewHolder(itemView) {}
                }
                2 -> {
                    val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_empty, parent, false).apply {
                            layoutParams = layoutParams.apply {
                                height = 24.px.toInt()
                            }
                        }
                    return object : RecyclerView.ViewHolder(itemView) {}
                }
            }
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_languages, parent, false)
            ) {}
        }

        override fun getItemCount(): Int {
            // The extra row is the spacer.
            return arr.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            if (position == selectedCount) {
                return if (selectedCount == 0) {
                    1
                } else {
                    2
                }
            }
            return 0
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == 0) {
                val languageName = holder.itemView.findViewById<TextView>(R.id.language)
                val deleteIv = holder.itemView.findViewById<ImageView>(R.id.delete)
                val layout = holder.itemView.findViewById<ViewGroup>(R.id.languageLayout)
                with(holder.itemView) {
                    if (position < selectedCount) {
                        languageName.text = Translator.getLanguage(arr[position])
                        deleteIv.visibility = View.VISIBLE
                        layout.isSelected = true
                        setOnClickListener {
                            // The name leaves the selected block. After removal it is reinserted
                            // at index selectedCount, then the count drops by one and the whole
                            // list is rebound.
                            val obj = arr.removeAt(position)
                            arr.add(selectedCount, obj)
                            notifyDataSetChanged()
                            selectedCount--
                        }
                    } else {
                        languageName.text = Translator.getLanguage(arr[position - 1])
                        deleteIv.visibility = View.INVISIBLE
                        layout.isSelected = false
                        setOnClickListener {
                            // At the limit the tap does nothing.
                            if (selectedCount < max) {
                                // The name is appended to the end of the selected block. For
                                // example, with selectedCount 2 and a tap at position 5, arr[4]
                                // moves to arr[2]. Positions 2 to 5 are rebound, and then the
                                // spacer sits at 3.
                                val obj = arr.removeAt(position - 1)
                                arr.add(selectedCount, obj)
                                notifyItemRangeChanged(
                                    selectedCount,
                                    position - selectedCount + 1
                                )
                                selectedCount++
                            }
                        }
                    }
                }
            }
        }

    }
}
