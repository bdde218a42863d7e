package com.ixbeno.content.response

/**
 * Account state flags and counters of the current user.
 *
 * @property has_sent_sugar 是否发过糖果
 * @property profile_degree_of_completion 资料完成度
 * @property has_moments 是否设置了个人动态
 * @property is_third_user 是否第三方用户
 * @property income_certified 收入认证
 * @property deleted_account_count 删除用户账号次数
 * @property beauty_certified 颜值认证
 * @property message_noti_switch 信息提醒是否打开
 * @property contact_remaining_views 闻糖次数剩余
 * @property message_count 聊天信息通数
 * @property is_purchased_vip VIP购买状态
 * @property video_message_mins 可发视频消息时间（分钟）
 * @property is_featured 特集
 * @property change_beauty_verify_state 颜值认证用
 * @property secret_remaining_views 秘闻次数剩余
 * @property pulse_refresh_times VIP推荐剩余刷新次数
 * @property feature_expiry_date 特集到期日期
 * @property vip_vote_out_times VIP推荐次数剩余
 */
data class StateInfo(
        val is_third_user: String,
        val income_certified: String,  // 收入认证
        val beauty_certified: String,
        val message_noti_switch: String,
        val is_passed_by_admin: String,
        val can_send_moment_number: String,
        var isRequest: Boolean,  //  是否提交过申请
        val is_certified_email: String,
        val sex_filter: String,
        val beauty_verify_is_disabled: String,
        val change_beauty_verify_state: String,
        var contact_remaining_views: String = "0",
        var secret_remaining_views: String = "0",
        val regist_date_switch_on: String = "1",
        val profile_degree_of_completion: String = "30",
        val has_moments: String = "0",
        val has_video: String = "0",
        val has_sent_sugar: String = "0",
        val vip_vote_out_times: String = "0",
        val is_featured: String = "0",
        val feature_expiry_date: String = "",
        val pulse_refresh_times: String = "0",
        val user_sid: String = "",
        val sugartalks_answer_novip_post_count: String = "1",
        val is_open_control_who_see_you: String = "0",
        val blockmessage_is_open: String = "0",
        val deleted_account_count: String,
        var is_purchased_vip: String,
        var super_like_count: String,
        var message_count: String?,
        var video_message_mins: String?) : BasePrivilege()
