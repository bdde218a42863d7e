/*
 * Binds a profile card in a recycler list and keeps it in step with its view model. It finds the
 * child views once per bind. It then registers one listener per model field through toBind, so
 * each field change updates only the views that depend on it. Tapping a card image emits a
 * ChangeCover action on the view model. The thumbnail adapter listens for ChangeCover events for
 * the same user and dims every thumbnail whose tag differs from the chosen cover. Click handlers
 * on the avatar and the super-like views open other screens using the current model's id.
 */
package com.ixbeno.items.tapit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.px
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.dialog.showSuperLikeDialog
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.superlike.SendSuperLikeActivity
import com.ixbeno.utils.ProfileLike
import com.ixbeno.utils.clickTapitSuperLike
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.Scale
import com.ixbeno.utils.ex.app
import com.ixbeno.widgets.TapitImagesScrollView
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.abs

class ItemTapItView : IDefaultView<ItemTapItViewModel> {
    override val layoutId: Int = R.layout.item_tapit_card

    override fun initView(itemView: View, parent: ViewGroup): ItemViewHolder {
        return super.initView(itemView, parent)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemTapItViewModel, index: Int) {
        viewHolder.itemView.run {

            val imagesScrollView = findViewById<TapitImagesScrollView>(R.id.imagesScrollView)
            val username = findViewById<TextView>(R.id.username)
            val baseInfo = findViewById<TextView>(R.id.baseInfo)
            val imagesCount = findViewById<TextView>(R.id.imagesCount)
            val avatar = findViewById<ImageView>(R.id.avatar)
            val isVip = findViewById<ImageView>(R.id.isVip)
            val isVerify = findViewById<ImageView>(R.id.isVerify)
            val like = findViewById<ImageView>(R.id.like)
            val skip = findViewById<ImageView>(R.id.skip)
            val greetingWords = findViewById<TextView>(R.id.greetingWords)//问候语
            val superLikeContent = findViewById<TextView>(R.id.superLikeContent)
            // The cast throws if the view model holds any other model type. Inside this block,
            // bare names such as images resolve to that model's fields.
            with(((viewModel.currentModel()) as ItemTapItModel)) {

                imagesScrollView.images = images
                // currentModel().id is read when the tap happens, not when the card is bound.
                imagesScrollView.tap = { cover ->
                    viewModel.action.onNext(ChangeCover(viewModel.currentModel().id, cover))
                }

                // Each field binding is added to the holder's disposables, so those subscriptions
                // share the holder's lifetime.
                viewModel.toBind(viewHolder.disposables) {
                    add({ it.username }) {
                        username.text = it
                    }

                    add({ it.isSuperLike }) {
                        superLikeContent.visibility = if (it) View.VISIBLE else View.GONE
                    }
                    add({ it.cover }) {


                        GlideBuilder(avatar, it).apply {
                            placeholder(R.mipmap.ic_default_sudy_light_big)
                            roundedCorner(8.px)
                            scale(Scale.FILL)
                        }.build()

                    }
                    add({ it.sex }) {

                        // Only the exact value "1" picks the "he" string; any other value,
                        // including an empty one, picks the "she" string.
                        superLikeContent.text = getString(
                            if (it == "1") {
                                R.string.he_super_like_you
                            } else {
                                R.string.she_super_like_you
                            }
                        )
                    }
                    // Expects at least one comma. For example, "25 years,Hi there" shows "25
                    // years" as base info and "\"Hi there\"" as the greeting. An empty second part
                    // hides the greeting, and anything after a second comma is ignored.
                    add({ it.baseInfo.split(",") }) {
                        baseInfo.text = it[0]
                        greetingWords.text = if (it[1].isNotEmpty()) {
                            "\"" + it[1] + "\""
                        } else ""
                        greetingWords.visibility = if (it[1].isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    add({ it.isVip }) {
                        isVip.visibility = if (it) View.VISIBLE else View.GONE
                    }
                    add({ it.verifyType }) {
                        // INCOME and BEAUTY share one badge. Any other value except NONE leaves
                        // the badge as the previous binding set it.
                        when (it) {
                            VerifyType.INCOME, VerifyType.BEAUTY -> {
                                isVerify.visibility = View.VISIBLE
                                isVerify.setImageResource(R.mipmap.ic_hot_user_beauty_verify)
                            }
                            VerifyType.NONE -> {
                                isVerify.visibility = View.GONE
                            }
                            else -> {
                            }
                        }
                    }
                    // dx is the card's horizontal offset. Its sign picks which hint shows: a
                    // positive value fades in like and a negative value fades in skip, while zero
                    // hides both.
                    add({ it.dx }) { dx ->
                        if (dx <= 0) {
                            like.alpha = 0f
                        }
                        if (dx >= 0) {
                            skip.alpha = 0f

                        }
                        if (dx < 0) {
                            // Alpha is 1.5 × |dx| divided by the card width. With a width of 600
                            // and dx of -200, the result is 300 / 600 = 0.5, and full opacity is
                            // reached at a third of the width.
                            skip.alpha = ((3 * abs(dx)) / 2).toFloat() / viewHolder.itemView.width
                        }
                        if (dx > 0) {
                            like.alpha = ((3 * abs(dx)) / 2).toFloat() / viewHolder.itemView.width
                        }

                        // Resets any NaN produced by the division to 0, so the hint is hidden
                        // instead of left undefined.
                        if (like.alpha.isNaN()) {
                            like.alpha = 0f
                        }
                        if (skip.alpha.isNaN()) {
                            skip.alpha = 0f
                        }
                    }



                    add({ it.currentCoverIndex }) {

                        // The index is zero-based, so index 2 of 5 images shows "3/5". images is
                        // the list captured from the model at bind time.
                        imagesCount.text = (it + 1).toString() + "/" + images.size
                    }
                }

                // Inside apply, local variables still shadow the model's members, so avatar at the
                // next call is the ImageView. this.avatar further down explicitly means the
                // model's avatar field.
                viewModel.currentModel().apply {

                    avatar.setOnClickListener {
                        UserProfileActivity.start(
                            context,
                            id,
                            true
                        )
                    }
                    // 超级喜欢
                    superLikeContent.setOnClickListener {
                        // The dialog receives the whole model. Confirming posts a ProfileLike
                        // event for this user's id.
                        context.showSuperLikeDialog(this) {
                            post(ProfileLike(id))
                        }
                    }

                    findViewById<View>(R.id.superLike).setOnClickListener {
                        // The analytics event is logged before the super-like screen opens.
                        FirebaseAnalytics.getInstance(app).logEvent(clickTapitSuperLike, null)
                        SendSuperLikeActivity.start(
                            context,
                            id,
                            this.avatar,
                            sex
                        )
                    }
                }
            }

        }

    }

    /**
     * selected only sets a thumbnail's initial alpha when it is bound. Later cover changes are
     * handled through ChangeCover events instead.
     */
    data class ImageModel(
        val url: String,
        var selected: Boolean
    )


    /**
     * Width is 35.px per thumbnail, capped at three, so five images get the width of three and the
     * rest scroll.
     */
    private fun RecyclerView.initImages(
        images: List<ImageModel>,
        userId: String,
        disposable: CompositeDisposable,
        click: (ImageModel) -> Unit
    ) {
        layoutParams = layoutParams.apply {
            width = 35.px.toInt() * (images.size.coerceAtMost(3))
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = ImagesAdapter(images, userId, disposable) {
            click(it)

            // indexOf uses data class equality, so duplicate url and selected pairs resolve to the
            // first match.
            val index = images.indexOf(it)

            // Tapping the first or last visible thumbnail scrolls one step toward its hidden
            // neighbour, as long as one exists.
            if (index == layoutManager.findFirstVisibleItemPosition() && index > 0) {
                smoothScrollToPosition(index - 1)
            }

            if (index == layoutManager.findLastVisibleItemPosition() && images.size - 1 > index) {
                smoothScrollToPosition(index + 1)
            }


        }
        this.layoutManager = layoutManager
        /**
         * Tells the RecyclerView that adapter content changes do not alter its size, which matches
         * the width fixed above.
         */
        setHasFixedSize(true)
    }

    class ImagesAdapter(
        private val images: List<ImageModel>,
        private val userId: String,
        private val disposable: CompositeDisposable,
        private val click: (ImageModel) -> Unit
    ) : RecyclerView.Adapter<ImagesViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {


            return ImagesViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_tapit_images, parent, false)
            ).apply {
                // Every created holder subscribes to ChangeCover events. Each subscription goes
                // into the shared disposable passed in, not into the holder, so it lasts until
                // that disposable is cleared.
                toObservable<ChangeCover>()
                    .filter {
                        it.userId == userId
                    }
                    .subscribe {
                        // The tag holds the bound image URL, so the cover comparison is a URL
                        // string match: the match shows at full opacity and the others at 0.6.
                        if (itemView.tag == it.cover) {
                            itemView.alpha = 1f
                        } else {
                            itemView.alpha = 0.6f
                        }
                    }.addTo(disposable)
            }
        }

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
            images[position].also {

                GlideBuilder(holder.image, it.url).apply { roundedCorner(4.px) }.build()
                holder.itemView.setOnClickListener {
                    // position is captured when the holder is bound, so the click reports the
                    // image that held that slot at bind time.
                    click(images[position])
                }

                // The tag must be the URL for the ChangeCover comparison in onCreateViewHolder to
                // find the selected thumbnail.
                holder.itemView.tag = it.url

                if (it.selected) {
                    holder.itemView.alpha = 1f
                } else {
                    holder.itemView.alpha = 0.6f
                }

            }
        }
    }


    class ImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val image: ImageView = view.findViewById(R.id.image)

    }
}
