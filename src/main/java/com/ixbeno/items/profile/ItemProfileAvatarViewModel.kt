/*
 * Builds the avatar carousel state for a profile item and keeps it in step with follow, like and
 * secret-access changes. The init block works out whether secrets are visible and assembles the
 * tagged image list into initModel. User events go through mutate, which sends follow or like
 * requests but emits no mutation itself. State changes arrive as ToggleFollow, ToggleLike and
 * ViewSecretChanged through transformMutation, filtered to this item's userId, and scan applies
 * them to the model.
 */
package com.ixbeno.items.profile

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.content.request.FollowUser
import com.ixbeno.content.request.LikeUser
import com.ixbeno.content.request.UploadRecommendStatistics
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.utils.ToggleFollow
import com.ixbeno.utils.ToggleFollowEvent
import com.ixbeno.utils.ToggleLike
import com.ixbeno.utils.ToggleLikeEvent
import com.ixbeno.utils.ViewSecretChanged
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

class ItemProfileAvatarViewModel(user: UserProfile, detail: UserDetail) :
    RecyclerItemViewModel<ItemProfileAvatarModel>() {

    override val initModel: ItemProfileAvatarModel

    init {
        // Secrets are viewable when the detail flag is "1", when the viewer is the profile owner,
        // or when the viewer is a VIP for whom isDaddy() is false; && binds before ||, so the last
        // clause is one unit.
        val canViewSecrets = detail.can_view_secret_info == "1"
                || (UserService.user?.user_id == user.user_id
                || !UserService.isDaddy() && UserService.isVip())

        // isLikeEachOther needs a like or super like in each direction, e.g. liked false, super
        // liked true and like-me true gives true.
        initModel = ItemProfileAvatarModel(
            userId = user.user_id, baby = user.type == "b", images = detail.initImages(user, canViewSecrets),//image type为 1 需处理
            video = detail.video_url, isFollow = detail.is_follow() == "1",
            liked = detail.is_liked() == "1", premium = user.isVip(),
            isLikeMe = detail.is_like_me() == "1", isSuperLiked = detail.is_super_liked() == "1",
            isSuperLikeMe = detail.is_super_like_me() == "1",
            isLikeEachOther = (detail.is_liked() == "1" || detail.is_super_liked() == "1") && (detail.is_like_me() == "1" || detail.is_super_like_me() == "1"),
            canView = canViewSecrets
        )
    }

    /**
     * Returns tag and URL pairs in a fixed order: public images (tag 0), the video frame (3),
     * secret images (1 when locked, 2 when viewable), then a beauty entry (4) or an avatar
     * fallback (5).
     */
    private fun UserDetail.initImages(user: UserProfile, canViewSecrets: Boolean): List<Pair<Int, String>> {
        val imgs = if (image_urls.isEmpty()) {
            // With no images at all, the avatar stands in as the single public entry.
            listOf(0 to user.avatar)
        } else {
            image_urls.filter { image ->
                image.image_type == "0"
            }.map {
                0 to it.image_url
            }
        }
        val video = if (this.video_frame_image.isNotEmpty())
            listOf(3 to this.video_frame_image)
        else listOf()
        val secret = image_urls.filter { image ->
            image.image_type == "1"
        }.map {
            (if (canViewSecrets) 2 else 1) to it.image_url
        }
        // On the viewer's own profile, only a verified beauty image is added, with no fallback.
        val beauty = if (UserService.user?.user_id == user.user_id) {
            //只显示一张美颜
            if (beauty_img.isEmpty() || user.is_verify() != "2") listOf() else listOf(4 to beauty_img)
        } else {
            // For other profiles, daddy_income verification leaves the beauty slot out entirely.
            if (user.verify_type == "daddy_income" && user.is_verify() == "2") {
                //没有美颜
                listOf()
            } else {
                // Otherwise a missing or unverified beauty image falls back to the first public
                // image, reusing imgs.
                if (beauty_img.isEmpty() || user.is_verify() != "2")
                //没有美颜,用头像
                    listOf(5 to imgs.firstOrNull()?.second.orEmpty())
                else
                    listOf(4 to beauty_img)
            }
        }
        return imgs + video + secret + beauty
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // Bus events are merged in and filtered by the current userId, so changes posted for other
        // profiles are ignored.
        return Observable.mergeArray(
            super.transformMutation(mutation),
            toObservable(ToggleFollow::class.java).filter { it.userId == currentModel().userId },
            toObservable(ToggleLike::class.java).filter { it.userId == currentModel().userId },
            toObservable(ViewSecretChanged::class.java).filter { it.userId == currentModel().userId }
        )
    }

    override fun mutate(event: IEvent): Observable<IMutation> {
        // The request flag comes from current state ("2" when already following, "1" otherwise),
        // and the flatMap to empty means this stream never emits a mutation; isFollow changes only
        // when a ToggleFollow arrives through transformMutation.
        return if (event == ToggleFollowEvent) {
            FollowUser(
                currentModel().userId,
                if (currentModel().isFollow) "2" else "1"
            ).request()
                .loading()
                .catchError()
                .doOnNext {
                    // The statistics upload is fire-and-forget: its errors are caught and its
                    // result is not awaited.
                    UploadRecommendStatistics(
                        currentModel().userId,
                        "2"
                    ).request().catchError().subscribe()
                    // The detail request is updated with the follow state the server returned.
                    SudyDetailRequest(currentModel().userId).updateFollow(it.is_follow() == "1")
                }
                .flatMap { Observable.empty<IMutation>() }
        } else if (event == ToggleLikeEvent) {
            LikeUser(
                currentModel().userId,
                if (currentModel().liked) "2" else "1"
            ).request()
                .loading()
                .catchError()
                .doOnNext {
                    // The posted ToggleLike carries the server's like state and is one of the
                    // types transformMutation listens for.
                    ToggleLike(currentModel().userId, it.is_like() == "1").post()
                }
                .flatMap { Observable.empty<IMutation>() }
        } else {
            super.mutate(event)
        }
    }

    override fun scan(model: ItemProfileAvatarModel, mutation: IMutation): ItemProfileAvatarModel {
        when (mutation) {
            is ToggleFollow -> {
                model.isFollow = mutation.isFollow
            }
            is ToggleLike -> {
                // Mutual liking is recomputed from the new like state and the existing super-like
                // and like-me flags.
                model.liked = mutation.isLike()
                model.isLikeEachOther =
                    (mutation.isLike() || model.isSuperLiked) && (model.isLikeMe || model.isSuperLikeMe)
            }
            is ViewSecretChanged -> {
                // Unlocking turns every locked secret entry (tag 1) into a viewable one (tag 2)
                // and leaves other tags untouched.
                model.images = model.images.map {
                    if (it.first == 1)
                        2 to it.second
                    else
                        it
                }
                model.canView = true
            }
        }
        // The model is changed in place before it is passed on to the base scan.
        return super.scan(model, mutation)
    }

}
