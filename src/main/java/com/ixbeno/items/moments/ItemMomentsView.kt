/*
 * Binds one social moment row, either a user post or an ad, to its layout. Each field of the model
 * gets its own view update, and each click is routed to a profile, the image viewer, video
 * playback, comments, likes or the more menu. `bind` registers the field bindings and the click
 * listeners together. The open route methods, `initDot` and `setCommentLayout` let subclasses
 * change parts of that flow. The companion helpers (`setComment`, `clickAvatar`,
 * `clickCommentAvatar`, `clickImage`) take the model as a parameter and read the logged-in user
 * from `UserService`, so they can be called without an instance.
 */
package com.ixbeno.items.moments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.belnovia.ViewModelBuilder
import com.belnovia.addTo
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.toBind
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.items.profile.ItemProfileAvatarView
import com.ixbeno.ui.common.UserProfileActivity
import com.ixbeno.ui.common.VideoPlayActivity
import com.ixbeno.utils.ClickItemMomentsModelComment
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.goToViewImages
import com.ixbeno.utils.ex.isSudy
import com.ixbeno.utils.pay.PayRoute

/**
 * Generic over the moment model `T` and a view model `M` that wraps it. `activity` is passed to
 * the `MomentsHelper` comment calls, which need an `Activity` rather than the plain view context
 * used elsewhere.
 */
open class ItemMomentsView<T :ItemMomentsModel, M>(val activity : Activity): IDefaultView<M>
        where M :ItemMomentsViewModel<T> {



    override val layoutId: Int = R.layout.item_social_moments


    /**
     * Looks up every view in the row, then registers field bindings into `viewHolder.disposables`,
     * then sets the click listeners. The listeners call `viewModel.currentModel()` when tapped, so
     * they act on the model held at click time. The comment listeners also pass `position`, which
     * is fixed when `bind` runs.
     */
    override fun bind(viewHolder: ItemViewHolder, viewModel: M, position: Int) {

        val rootView = viewHolder.itemView
        val info = rootView.findViewById<TextView>(R.id.info)
        val nameTv = rootView.findViewById<TextView>(R.id.username)
        val contentTv = rootView.findViewById<TextView>(R.id.content)
        val timeTv = rootView.findViewById<TextView>(R.id.time)
        val locationTv = rootView.findViewById<TextView>(R.id.location)
        val commentAll = rootView.findViewById<TextView>(R.id.commentAll)
        val commentNumber = rootView.findViewById<TextView>(R.id.commentNumber)
        val likeNumber = rootView.findViewById<TextView>(R.id.likeNumber)
        val recommend = rootView.findViewById<TextView>(R.id.recommend)
        val hashTagTv = rootView.findViewById<TextView>(R.id.hashTag)
        val distanceTv = rootView.findViewById<TextView>(R.id.distance)


        val more = rootView.findViewById<ImageView>(R.id.more)
        val play = rootView.findViewById<ImageView>(R.id.play)
        val avatarIv = rootView.findViewById<ImageView>(R.id.avatar)
        val verifyIv = rootView.findViewById<ImageView>(R.id.verify)
        val likeImage = rootView.findViewById<ImageView>(R.id.likeImage)
        val multiImage0 = rootView.findViewById<ImageView>(R.id.multiImage0)
        val multiImage1 = rootView.findViewById<ImageView>(R.id.multiImage1)
        val multiImage2 = rootView.findViewById<ImageView>(R.id.multiImage2)
        val multiImage3 = rootView.findViewById<ImageView>(R.id.multiImage3)
        val singleImage = rootView.findViewById<ImageView>(R.id.singleImage)
        val distanceImage = rootView.findViewById<ImageView>(R.id.distanceImage)
        val vipMedal = rootView.findViewById<View>(R.id.vipMedal)
        val vipView = rootView.findViewById<View>(R.id.vip)


        val distanceLayout = rootView.findViewById<View>(R.id.distanceLayout)
        val likeLayout = rootView.findViewById<View>(R.id.likeLayout)
        val commentNumberLayout = rootView.findViewById<View>(R.id.commentNumberLayout)
        val moreLayout = rootView.findViewById<View>(R.id.moreLayout)
        val singleImageLayout = rootView.findViewById<View>(R.id.singleImageLayout)
        val multiImageLayout0 = rootView.findViewById<View>(R.id.multiImageLayout0)
        val multiImageLayout1 = rootView.findViewById<View>(R.id.multiImageLayout1)

        val recommendTips = rootView.findViewById<View>(R.id.recommendTips)
        val commentAvatar0 = rootView.findViewById<View>(R.id.commentAvatar0)
        val commentAvatar1 = rootView.findViewById<View>(R.id.commentAvatar1)
        val commentAvatar2 = rootView.findViewById<View>(R.id.commentAvatar2)


        val likeCommentLayout = rootView.findViewById<View>(R.id.likeCommentLayout)
        val commentLayout = rootView.findViewById<ViewGroup>(R.id.commentLayout)
        val commentLayout0 = rootView.findViewById<ViewGroup>(R.id.commentLayout0)
        val commentLayout1 = rootView.findViewById<ViewGroup>(R.id.commentLayout1)
        val commentLayout2 = rootView.findViewById<ViewGroup>(R.id.commentLayout2)


        // Each `add` pairs a selector for one model value with a block that runs with that value
        // as its receiver and updates the matching views.
        viewModel.toBind(viewHolder.disposables) {

            add({ this.info }, { info.text = this })
            add({ this.avatar }, {
                GlideBuilder(avatarIv, this).apply {
                    placeholder(R.mipmap.ic_default_photo_circle)
                    circleCrop()
                    build()
                }
            })
            add({ this.username }, { nameTv.text = this })
            add({ this.content }, { contentTv.text = this })
            add({ this.time }, { ItemMomentsTimeBinder(timeTv)(this) })
            add({ this.location }, { ItemMomentsLocationBinder(locationTv)(this) })
            add({ this.distance }, { distanceTv.text = this })
            // The "all comments" link is shown only for a positive count. A count of 0 hides it,
            // while the count text still shows "0".
            add({ this.commentNumber }, {
                commentNumber.text = toString()
                commentAll.visibility = if (this > 0) View.VISIBLE else View.GONE
            })
            add({ this.likeNumber }, { likeNumber.text = toString() })
            // The distance icon follows whether `location` is non-empty, not the `distance` value.
            add({ this.location }, { distanceImage.visibility = if (isNotEmpty()) View.VISIBLE else View.GONE })
            // `isVip` drives two separate views, the medal and the vip marker, through two
            // bindings.
            add({ this.isVip }, { vipMedal.visibility = if (this) View.VISIBLE else View.GONE })
            add({ this.isVip }, { vipView.visibility = if (this) View.VISIBLE else View.GONE })
            add({ this.isVerify }, { verifyIv.visibility = if (this) View.VISIBLE else View.GONE })
            // Lets a subclass register its own binding for the dot indicator inside the same
            // builder.
            initDot(this, rootView)
            // `comments` is bound twice: here for the whole section's visibility, and again below
            // to fill the individual rows.
            add({ this.comments }, { commentLayout.visibility = if (isEmpty()) View.GONE else View.VISIBLE })
            add({ this.recommend }, {
                // The recommend badge needs `recommend` to be true and the current model not to be
                // an ad, so ads never show it.
                recommend.visibility = if (this && !viewModel.currentModel().isAd) View.VISIBLE else View.GONE
            })
            // An ad hides the location, distance, like, comment and more controls; other moments show them all
            add({ this.isAd }, { ItemMomentsHideLayoutsBinder(locationTv, distanceLayout, likeLayout, commentNumberLayout, moreLayout)(this) })
            add({ this.like }, {
                likeImage.isSelected = this
                likeNumber.isSelected = this
            })
            add({ this.isVideo }, { play.visibility = if (this) View.VISIBLE else View.GONE })
            // The value for the more icon comes from the whole model through
            // `ItemMomentsIsOwnFilter`, not from a single field, and `MoreIconApplier` applies it
            // to the icon.
            add({ ItemMomentsIsOwnFilter(this) }, { MoreIconApplier(more)(this) })
            // Layout rows by image count: 1 shows the single image, 2 shows the first multi row,
            // and 3 or more show both multi rows. For 3 images, `multiImage0` to `multiImage2` are
            // loaded and `multiImage3` is not touched. Images after the fourth are never loaded.
            add({ this.images }, {
                singleImageLayout.visibility = if (size == 1) View.VISIBLE else View.GONE
                multiImageLayout0.visibility = if (size > 1) View.VISIBLE else View.GONE
                multiImageLayout1.visibility = if (size > 2) View.VISIBLE else View.GONE
                if (size == 1) {
                    GlideBuilder(singleImage, first()).build()
                }
                listOf(multiImage0, multiImage1, multiImage2, multiImage3).forEachIndexed { index, image ->
                    if (size > 1 && index < size) GlideBuilder(image, this[index]).build()
                }
            })
            add({ this.comments }, { setCommentLayout(rootView, this, viewModel) })
            add({ this.hashTag }, { hashTagTv.text = this })
            add({ this.showRecommendTips }, { recommendTips.visibility = if (this) View.VISIBLE else View.GONE })
        }


        avatarIv.setOnClickListener { clickAvatar(it.context, viewModel.currentModel()) }

        // The single image always opens at index 0, and each multi slot passes its own index. The
        // routes come from the overridable methods, evaluated at click time.
        singleImage.setOnClickListener { clickImage(rootView, viewModel.currentModel(), 0, videoRoute(), videoCoinRoute()) }
        multiImage0.setOnClickListener { clickImage(rootView, viewModel.currentModel(), 0, videoRoute(), videoCoinRoute()) }
        multiImage1.setOnClickListener { clickImage(rootView, viewModel.currentModel(), 1, videoRoute(), videoCoinRoute()) }
        multiImage2.setOnClickListener { clickImage(rootView, viewModel.currentModel(), 2, videoRoute(), videoCoinRoute()) }
        multiImage3.setOnClickListener { clickImage(rootView, viewModel.currentModel(), 3, videoRoute(), videoCoinRoute()) }

        // Fixed indexes 0 to 2 match the three comment rows that `setCommentLayout` fills. The
        // comment at that index must exist when the avatar is tapped.
        commentAvatar0.setOnClickListener { clickCommentAvatar(rootView.context, viewModel.currentModel().comments[0]) }
        commentAvatar1.setOnClickListener { clickCommentAvatar(rootView.context, viewModel.currentModel().comments[1]) }
        commentAvatar2.setOnClickListener { clickCommentAvatar(rootView.context, viewModel.currentModel().comments[2]) }

        commentNumberLayout.setOnClickListener {
            // The event carrying the model, the bind-time `position` and the like/comment bar is
            // posted only from the block passed to `checkComment`.
            MomentsHelper.checkComment(activity, viewModel.currentModel().userId, "", commentRoute(), true) {
                post(ClickItemMomentsModelComment(viewModel.currentModel(), position, likeCommentLayout))
            }
        }

        commentLayout0.setOnClickListener {
            MomentsHelper.clickItemComment(activity, viewModel.currentModel(), viewModel.currentModel().comments[0], position, commentLayout, commentRoute())
        }

        commentLayout1.setOnClickListener {
            MomentsHelper.clickItemComment(activity, viewModel.currentModel(), viewModel.currentModel().comments[1], position, commentLayout, commentRoute())
        }

        commentLayout2.setOnClickListener {
            MomentsHelper.clickItemComment(activity, viewModel.currentModel(), viewModel.currentModel().comments[2], position, commentLayout, commentRoute())
        }

        // `take(1)` makes only the first tap on the like area trigger `like`; later taps do
        // nothing until the row is bound again. The subscription is added to
        // `viewHolder.disposables` with the field bindings.
        likeLayout.clicks().take(1)
            .subscribe {
                MomentsHelper.like(rootView.context, viewModel.currentModel(), likeRoute())
            }.addTo(viewHolder.disposables)

        moreLayout.setOnClickListener {
            MomentsHelper.clickMore(rootView.context, viewModel.currentModel())
        }


    }


    /**
     * The four route methods give the `PayRoute` that is passed on for video, video coin, comment
     * and like actions. Subclasses override them to report a different source.
     */
    open fun videoRoute(): PayRoute = PayRoute.MomentsListVideo

    open fun videoCoinRoute(): PayRoute = PayRoute.MomentsListVideoSugar

    open fun commentRoute(): PayRoute = PayRoute.MomentsListComment

    open fun likeRoute(): PayRoute = PayRoute.MomentsListLike

    /**
     * The default shows the view with id `dot` only while the model's `dot` flag is true.
     */
    open fun initDot(viewModelBuilder: ViewModelBuilder<T>, view: View) {
        viewModelBuilder.add({ this.dot }, {
            view.findViewById<View>(R.id.dot).visibility = if (this) View.VISIBLE else View.GONE
        })
    }

    /**
     * Fills up to three comment rows from the list and hides each row that has no matching
     * comment. For example, 2 comments fill rows 0 and 1 and hide row 2. Comments after the third
     * are not shown.
     */
    open fun setCommentLayout(view: View, it: List<ItemMomentsCommentModel>, viewModel: M) {
        val commentLayout0 = view.findViewById<ViewGroup>(R.id.commentLayout0)
        val commentLayout1 = view.findViewById<ViewGroup>(R.id.commentLayout1)
        val commentLayout2 = view.findViewById<ViewGroup>(R.id.commentLayout2)

        val commentName1 = view.findViewById<TextView>(R.id.commentName1)
        val commentContent1 = view.findViewById<TextView>(R.id.commentContent1)
        val commentAvatar1 = view.findViewById<ImageView>(R.id.commentAvatar1)

        val commentName2 = view.findViewById<TextView>(R.id.commentName2)
        val commentContent2 = view.findViewById<TextView>(R.id.commentContent2)
        val commentAvatar2 = view.findViewById<ImageView>(R.id.commentAvatar2)
        if (it.isNotEmpty()) {
            val model = it.first()
            setComment(viewModel.currentModel(),
                    model, view.findViewById(R.id.commentLayout0), view.findViewById(R.id.commentName0),
                    view.findViewById(R.id.commentAvatar0), view.findViewById(R.id.commentContent0))
        } else {
           commentLayout0.visibility = View.GONE
        }

        if (it.size > 1) {
            val model = it[1]
            setComment(viewModel.currentModel(),
                    model, commentLayout1, commentName1,
                    commentAvatar1, commentContent1)
        } else {
            commentLayout1.visibility = View.GONE
        }

        if (it.size > 2) {
            val model = it[2]
            setComment(viewModel.currentModel(),
                    model, commentLayout2, commentName2,
                    commentAvatar2, commentContent2)
        } else {
            commentLayout2.visibility = View.GONE
        }


    }

    companion object {


        fun <T> setComment(model: T, comment: ItemMomentsCommentModel, view: View, name: TextView, avatar: ImageView, content: TextView)
                where T : ItemMomentsModel {
            val isMine = comment.userId == model.userId
            view.visibility = View.VISIBLE
            name.text = comment.username
            GlideBuilder(avatar, comment.avatar).apply {
                placeholder(R.mipmap.ic_default_photo_circle)
                size(48.getPx().toInt())
                circleCrop()
                build()
            }


            content.text = SpannableStringBuilder().apply {
                if (comment.toUserId.isNotEmpty() && comment.toUserName.isNotEmpty()) {
                    val atSpan = SpannableString("@${comment.toUserName}")
                    // The span end is the name length plus one so it covers the "@". For a name
                    // "Ann" the span runs 0 to 4 over "@Ann", then a space and the content are
                    // appended.
                    atSpan.setSpan(ForegroundColorSpan(R.color.c1.getColor()), 0, comment.toUserName.length + 1, 0)
                    append(atSpan).append(" ")
                }
                append(comment.content)
            }
        }


        /**
         * Does nothing without a logged-in user. The profile is blocked when all three hold: the
         * tapped user is someone else, their id fails `isSudy`, and viewer and poster have the
         * same daddy role, since the xor is false only when both are equal. For example, a daddy
         * viewer and a poster with `daddy` true get the daddy toast. Otherwise the profile opens.
         */
        fun <T> clickAvatar(context: Context, model: T) where T : ItemMomentsModel {
            UserService.user?.let {
                if (it.user_id != model.userId && !model.userId.isSudy()
                        && !(UserService.isDaddy() xor model.daddy)
                ) {
                    if (UserService.isDaddy()) {
                        post(ShowFailedToast(R.string.daddy_cannot_see_me.getString()))
                    } else {
                        post(ShowFailedToast(R.string.baby_cannot_see_me.getString()))
                    }
                } else {
                    UserProfileActivity.start(context, model.userId)
                }
            }
        }

        /**
         * Another user's profile is blocked when the comment is anonymous, or when it is by the
         * writer and the writer is anonymous. The toast appears only when the comment is not an
         * anonymous writer's, so taps on an anonymous writer do nothing silently. Own comments
         * always open the profile.
         */
        fun clickCommentAvatar(context: Context, comment: ItemMomentsCommentModel) {
            UserService.user?.let {
                if (it.user_id != comment.userId && (comment.isAnonymous || (comment.isWriter && comment.writerIsAnonymous))) {
                    if (!comment.isWriter || !comment.writerIsAnonymous) {
                        if (UserService.isDaddy()) {
                            post(ShowFailedToast(R.string.daddy_cannot_see_me.getString()))
                        } else {
                            post(ShowFailedToast(R.string.baby_cannot_see_me.getString()))
                        }
                    }
                } else {
                    UserProfileActivity.start(context, comment.userId)
                }
            }
        }

        fun <T> clickImage(view: View, viewModel: T, index: Int, route: PayRoute, coinRoute: PayRoute) where T : ItemMomentsModel {
            UserService.user?.let {
                if (viewModel.isAd) {
                    val action = Intent()
                    action.action = "android.intent.action.VIEW"
                    action.data = Uri.parse(if(!viewModel.adUrl.startsWith("http")) "http://${viewModel.adUrl}" else viewModel.adUrl)
                    view.context.startActivity(action)
                    return
                }
                val singleImage = view.findViewById<ImageView>(R.id.singleImage)
                val multiImage0 = view.findViewById<ImageView>(R.id.multiImage0)
                val multiImage1 = view.findViewById<ImageView>(R.id.multiImage1)
                val multiImage2 = view.findViewById<ImageView>(R.id.multiImage2)
                val multiImage3 = view.findViewById<ImageView>(R.id.multiImage3)
                // Image posts open the viewer with the image views as the source list. The
                // single-image case always starts at 0. The multi case cuts the four views to
                // `images.size`, so it needs at most four images for `subList` to succeed.
                if (!viewModel.isVideo) {
                    if (viewModel.images.size == 1) {
                        view.context.goToViewImages(viewModel.images, listOf(singleImage), 0)
                    } else {
                        view.context.goToViewImages(
                                viewModel.images,
                                listOf(multiImage0, multiImage1, multiImage2, multiImage3).subList(0, viewModel.images.size),
                                index
                        )
                    }
                } else {
                    // Another user's video plays only when `canSeeVideo` is true. Otherwise
                    // `requestSecret` is called with the video route and the coin route. The owner
                    // always plays their own video directly.
                    if (UserService.user?.user_id != viewModel.userId && !viewModel.canSeeVideo) {
                        ItemProfileAvatarView.requestSecret(view.context, viewModel.userId, viewModel.videoUrl, route, coinRoute)
                    } else {
                        VideoPlayActivity.start(view.context, viewModel.videoUrl, "")
                    }
                }
            }
        }

    }
}
