/*
 * Lists the string tags that identify system notices: review and verification results, sugar
 * sending, payment confirmations, premium purchase outcomes, answer rewards, companion application
 * results and admin bans. Each tag is a compile-time constant, so it can be compared directly
 * against a received string or used as a when-branch label.
 */
package com.ixbeno.utils.enums

/**
 * The class holds no state; all values live in the companion object and are read as MessageExtra
 * followed by the constant name.
 */
class MessageExtra {
    companion object {

        //审核通过
        const val passByAdmin = "passed_by_admin"

        //审核不通过
        const val voteOut = "vote_out"

        //审核通过
        const val voteThrough = "vote_through"

        //邀请提示
        const val inviteVerify = "sudy_detail_invite_verify"

        //收入认证通过
        const val incomeThrough = "income_verify_through"

        //收入认证未通过
        const val incomeFailed = "income_verify_failed"

        //颜值认证通过
        const val beautyThrough = "beauty_verify_through"

        //颜值认证未通过
        const val beautyFailed = "beauty_verify_failed"

        //替换认证照片通过
        const val changeBeautySuccess = "change_beauty_verify_through"

        //替换认证照片失败
        const val changeBeautyFailed = "change_beauty_verify_failed"

        //发糖/自动发糖
        const val sendSugar = "send_sugar"

        //付款确认（金币）
        const val richActionPaymentCoin = "payment_confirmation_coins"

        //付款确认（VIP）
        const val richActionPaymentVip = "payment_confirmation_vip"

        //购买成功
        const val purchaseVipSuccess = "purchase_premium_success"

        //购买失败
        const val purchaseVipFailed = "purchase_premium_failed"

        //回答后奖励糖
        const val answerRewardCoin = "answer_reward_coin"

        //回答后奖励vip
        const val answerRewardVip = "answer_reward_vip"

        //陪聊申请通过
        const val companionApproved = "baby_application_approved"

        //陪聊申请未通过
        const val companionRejected = "baby_application_not_approved"

        //之前有申请记录，申请未通过
        const val companionRejectedHasApprove = "existed_before_baby_application_not_approved"

        //陪聊被关闭
        const val companionClosed = "close_compation"

        //被管理员禁止发送消息
        const val forbiddenMessage = "message_forbidden_by_admin"

        //被管理员禁止发布动态
        const val forbiddenMoments = "moments_forbidden_by_admin"

        //need New Vip
        const val needPurchasePremium = "need_renew_premium"
    }
}
