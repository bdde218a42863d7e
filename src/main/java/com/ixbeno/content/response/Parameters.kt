package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Every value is a String, so readers must parse numbers such as list_limit ("20") or
 * register_receive_coins ("49") themselves. Several fields default to "", and "".toInt() throws
 * NumberFormatException, so reading them needs toIntOrNull() or a fallback. Switches and skip
 * flags use "1" for on or skip and "0" for off or no skip. Defaults apply only when the
 * constructor omits an argument. companion_is_close is the one field that can change after
 * construction.
 */
data class Parameters(
    val baby_old_user_welcome_sudynew_receive_coins: String = "",
    val baby_trial_switch: String = "1", //Baby的试用按钮开关  1开启   0关闭
    val city_user_count_threshold: String = "",
    val daddy_old_user_welcome_sudynew_receive_coins: String = "",
    val eyecolor_is_skip: String = "1",//眼睛包跳过 1是跳过 0不跳
    val height_is_skip: String = "1",//身高跳过  1是跳过 0不跳
    val is_force_verify_email: String = "0",// 是否强制认证邮箱  1 强制  0不强制
    val is_open_five_star_pass: String = "0", //五星好评开关
    val list_limit: String = "20",
    val live_is_skip: String = "1",//实况包跳过  1是跳过 0不跳
    val lookingfor_is_skip: String = "1",//寻找包跳过  1是跳过 0不跳
    val moments_comment_restricted_b: String = "0",
    val moments_comment_restricted_d: String = "0",
    val moments_post_interval_baby: String = "300",
    val moments_post_interval_daddy: String = "300",
    val notvip_olduser_sudynew_welcome_popup_switch: String = "", //非 VIP老用户 sudynew 欢迎页弹窗开关 1开 0关
    val phone_is_skip: String = "1",//1是跳过 0不跳
    val pulse_coins_refresh_cost: String = "10", //Pulse Baby刷新消耗
    val pulse_free_refresh_time: String = "1", //Pulse Baby免费刷新上限
    val pulse_vip_refresh_time: String = "2", //Pulse Baby vip刷新上限
    val register_receive_coins: String = "49",//注册默认金币
    val share_activity_switch: String = "0", //后台分享邀请开关
    val sudynew_welcome_popup_discount_month: String = "", //sudynew欢迎页优惠K月
    val sudytalks_answer_receive_coins: String = "", //sudy回复折扣后（规则引擎）
    val sugar_talks_gift_coins_num: String = "", // Sugar talks 赠送的金币数
    val sugartalks_answer_receive_coins: String = "", //sugar回复折扣后（规则引擎）
    val tapit_cout_per_time: String = "10",
    val tapit_interval: String = "30",
    val tapit_skim_through_times_new: String = "20",
    val tapit_skim_through_times_old: String = "10",
    val tapit_skim_through_times_vip: String = "20",
    val view_secret_cost_count: String = "50",
    val vip_olduser_sudynew_welcome_popup_switch: String = "", // VIP老用户 sudynew 欢迎页弹窗开关 1开 0关
    val vip_show_upgrade_entrance: String = "",
    val vote_in_needed_number_baby: String = "", //  Baby入选投票数	voteInNeededNumberBaby
    val vote_in_needed_number_daddy: String = "", //Daddy入选投通过数  voteInNeededNumberDaddy
    val vote_out_needed_number_baby: String = "", // Baby淘汰投票数	voteOutNeededNumberBaby
    val vote_out_needed_number_daddy: String = "", //Daddy淘汰投票数  voteOutNeededNumberDaddy
    var companion_is_close: String = "0",
    val isOpenOfflineCompanion: String = "0"
) : BaseContent() {
    @JvmName("fiveStarPass") fun is_open_five_star_pass() = is_open_five_star_pass
}
