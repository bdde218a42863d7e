/*
 * Defines a fixed set of singleton payment routes, each with a number, a snake_case name and a
 * coin flag, and turns each stage of a payment flow into a call to event with a stage code and a
 * label. The base class maps show, go, buy, success and ignore to stage codes 0 to 4 in that
 * order, and most routes inherit that mapping unchanged. The three super-like routes make go and
 * buy do nothing and send their own success labels. Several coin routes add a buySuccess stage
 * with a pay label.
 */
package com.ixbeno.utils.pay

/**
 * coin defaults to false, so only routes that pass true as the third argument are flagged, such as
 * ProfileSugar. Positive numbers run from 1 to 76 with each used once, and -1 to -4 go to the
 * super-like routes and CoinsMall.
 */
sealed class PayRoute(override val number: Int, override val name: String, override val coin: Boolean = false) :
    RecordPayRouteEvent {

    override fun show() {
        // show is the only default stage whose label depends on the route, because it passes name.
        // For example, VipDetail.show() calls event(0, "vip_detail"), while go, buy, success and
        // ignore send the same fixed word for every route that doesn't override them.
        event(0, name)
    }

    override fun go() {
        // Stage code 1 with the fixed label "enter". The super-like routes override this with an
        // empty body.
        event(1, "enter")
    }

    override fun buy() {
        event(2, "click")
    }

    override fun success() {
        event(3, "success")
    }

    override fun ignore() {
        // No route in this file overrides ignore, so every route reports it as event(4, "ignore").
        event(4, "ignore")
    }

    object BabyTrialVip : PayRoute(1, "baby_trial_vip")
    object BabyTrialCloseVip : PayRoute(2, "baby_trial_close_vip")

    object LoginShowVip : PayRoute(3, "login_vip")
    object LoginVisitorShowVip : PayRoute(4, "login_visitor_vip")
    object TapitMore : PayRoute(5, "tapit_more")
    object FeatureBuy : PayRoute(6, "feature")


    object HotMessage : PayRoute(7, "hot_message")
    object HotMessageContact : PayRoute(8, "hot_message_contact")
    /**
     * Reuses HotMessageContact's name, so the two routes differ only in number (8 vs 9) and the
     * coin flag, and show() sends the same label for both.
     */
    object HotMessageContactCoin : PayRoute(9, "hot_message_contact", true)

    object VerifyPullDown : PayRoute(10, "verify_pull_down")
    object VerifyPullUp : PayRoute(11, "verify_pull_up")
    object VerifyDetail : PayRoute(12, "verify_detail")

    object VipPullDown : PayRoute(13, "vip_pull_down")
    object VipPullUp : PayRoute(14, "vip_pull_up")
    object VipDetail : PayRoute(15, "vip_detail")

    object ProfileInvite : PayRoute(16, "profile_invite")
    object ProfilePrivateView : PayRoute(17, "profile_private_view")
    object ProfilePrivateViewCoin : PayRoute(18, "profile_private_view_coin", true)
    object ProfileContact : PayRoute(19, "profile_contact")
    object ProfileContactCoin : PayRoute(20, "profile_contact_coin", true)
    object ProfileMessage : PayRoute(21, "profile_message")
    object ProfileMessageContact : PayRoute(22, "profile_message_contact")
    object ProfileMessageContactCoin : PayRoute(23, "profile_message_contact_coin", true)
    object ProfileSugarVip : PayRoute(24, "profile_sugar_vip")
    object ProfileSugar : PayRoute(25, "profile_sugar_coin", true)
    object ProfileOrder : PayRoute(26, "profile_order")

    object ProfileMomentsComment : PayRoute(27, "profile_moments_comment")
    object ProfileMomentsLike : PayRoute(28, "profile_moments_like")
    object ProfileMomentsVideo : PayRoute(29, "profile_moments_video")
    object ProfileMomentsVideoSugar : PayRoute(30, "profile_moments_video_coin", true)

    object MomentsListPost : PayRoute(31, "moments_list_post")
    object MomentsListComment : PayRoute(32, "moments_list_commentx")
    object MomentsListLike : PayRoute(33, "moments_list_like")
    object MomentsListVideo : PayRoute(34, "moments_list_video")
    object MomentsListVideoSugar : PayRoute(35, "moments_list_video_coin", true)

    object MomentsDetailComment : PayRoute(36, "moments_detail_comment")
    object MomentsDetailLike : PayRoute(37, "moments_detail_like")
    object MomentsDetailVideo : PayRoute(38, "moments_detail_video")
    object MomentsDetailVideoSugar : PayRoute(39, "moments_detail_video_coin", true)

    object MeetUpMessage : PayRoute(40, "meet_up_message")
    object MeetUpMessageContact : PayRoute(41, "meet_up_message_contact")
    object MeetUpMessageContactCoin : PayRoute(42, "meet_up_message_contact_coin", true)

    object VisitorUpgrade : PayRoute(43, "visitor_upgrade")
    object VisitorMaskUpgrade : PayRoute(44, "visitor_mask_upgrade")
    object LikeMeUpgrade : PayRoute(45, "like_me_upgrade")
    object LikeMeMaskUpgrade : PayRoute(46, "like_me_mask_upgrade")
    object SugarUpgrade : PayRoute(47, "sugar_upgrade")
    object MessageListVip : PayRoute(48, "message_list_upgrade")
    object MessageListMask : PayRoute(49, "message_list_mask")


    object MessageMask : PayRoute(50, "message_mask")
    object MessageMaskContact : PayRoute(51, "message_mask_contact")
    object MessageMaskContactCoin : PayRoute(52, "message_mask_contact_coin", true)

    object MessageSend : PayRoute(53, "message_send")
    object MessageSendContact : PayRoute(54, "message_send_contact")
    object MessageSendContactCoin : PayRoute(55, "message_send_contact_coin", true)
    object MessageSendUpgrade : PayRoute(56, "message_send_upgrade")

    object EditProfileContactMore : PayRoute(57, "edit_profile_contact_more")
    object EditProfileHideDate : PayRoute(58, "edit_profile_hide_date")

    object VoteOutContactMore : PayRoute(59, "vote_out_contact_more")
    object VoteOutHideDate : PayRoute(60, "vote_out_hide_date")

    object PopularityUpgrade : PayRoute(61, "popularity_vip")
    object PopularityPostMoments : PayRoute(62, "popularity_post_moments")

    object MeCenterUpgrade : PayRoute(63, "me_upgrade")

    object VerifyHide : PayRoute(64, "verify_hide")
    object VerifyReveal : PayRoute(65, "verify_reveal")
    object VerifyResume : PayRoute(66, "verify_resume")

    object MeCenterMoments : PayRoute(67, "me_center_moments")
    object MeCenterCoin : PayRoute(68, "me_center_coin")
    object MeCenterOrder : PayRoute(69, "me_center_order")

    object DaddyRegisterVip : PayRoute(70, "daddy_register_vip")

    object FollowMeUpgrade : PayRoute(71, "follow_upgrade")
    object FollowMeMaskUpgrade : PayRoute(72, "follow_mask_upgrade")

    /**
     * go and buy are emptied, so this route never emits stage 1 or 2 through them. success sends
     * stage 3 with a route-specific label instead of "success".
     */
    object SuperLikeUpgrade : PayRoute(-1, "superlike_upgrade") {
        override fun go() {

        }

        override fun buy() {

        }

        override fun success() {
            event(3, "superlike_upgrade_success")
        }
    }

    object SuperLikeCoin : PayRoute(-2, "superlike_coin") {
        override fun go() {

        }

        override fun buy() {

        }

        override fun success() {
            event(3, "superlike_coin_buycoin_success")
        }

        /**
         * Not an override. It reuses stage code 2, which buy no longer emits here, with a pay
         * label, so SuperLikeCoin.buySuccess() calls event(2, "superlike_coin_pay").
         */
        fun buySuccess() {
            event(2, "superlike_coin_pay")
        }
    }

    object SuperLikeVipCoin : PayRoute(-3, "superlike_vip_coin") {
        override fun go() {

        }

        override fun buy() {

        }

        override fun success() {
            event(3, "superlike_vip_coin_buycoin_success")
        }

        /**
         * Follows the same pattern as SuperLikeCoin.buySuccess, sending event(2,
         * "superlike_vip_coin_pay").
         */
        fun buySuccess() {
            event(2, "superlike_vip_coin_pay")
        }
    }


    object VisitorCoins : PayRoute(73, "visitor_coins"), SuccessEvent {
        /**
         * Overrides SuccessEvent's buySuccess and uses stage code 1, not the 2 used by the
         * super-like pay labels. Because go still sends event(1, "enter"), stage 1 for this route
         * carries either "enter" or "visitor_coins_pay".
         */
        override fun buySuccess() {
            event(1, "visitor_coins_pay")
        }
    }

    /**
     * Keeps the base behaviour for all five stages and has no buySuccess, even though its number
     * is negative like the super-like routes.
     */
    object CoinsMall : PayRoute(-4, "coins_mall")
    /**
     * Follows the VisitorCoins pattern, with the pay label built from this route's name plus
     * "_pay".
     */
    object CoinsTextMessage : PayRoute(74, "mall_textmassage"),SuccessEvent {
        override fun buySuccess() {
            event(1, "mall_textmassage_pay")
        }
    }
    object CoinsVideoChat : PayRoute(75, "mall_videochat"),SuccessEvent {
        override fun buySuccess() {
            event(1, "mall_videochat_pay")
        }
    }
    object CoinsSuperLike : PayRoute(76, "mall_superlike"),SuccessEvent {
        override fun buySuccess() {
            event(1, "mall_superlike_pay")
        }
    }

}
