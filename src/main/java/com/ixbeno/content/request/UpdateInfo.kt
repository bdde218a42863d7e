/*
 * Builds the request for the "update_info" API, carrying a user's profile and detail fields, all
 * as strings, with the reply read as Success. It can be filled field by field or copied from a
 * UserProfile and a UserDetail.
 */
package com.ixbeno.content.request

import com.belnovia.IModel
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile

/**
 * Only country and state have defaults, so they become "" when left out. age, sex, type and tags
 * are val and cannot be reassigned, so changing them needs copy().
 */
data class UpdateInfo(var realname: String,
                      val age: String,
                      val sex: String,
                      var country: String = "",
                      var state: String = "",
                      var city: String,
                      var occupation: String,
                      var net_assets: String,
                      var signature: String,
                      var education: String,
                      var birthday: String,
                      val type: String,
                      val tags: String,
                      var ethnicity: String,
                      var height: String,
                      var body_type: String,
                      var eye_color: String,
                      var hair_color: String,
                      var smoking: String,
                      var drinking: String,
                      var children_count: String,
                      var relationship: String,
                      var sex_filter: String,
                      var greeting_words: String,
                      var looking_for: String,
                      var live_status: String,
                      var ideal_date: String,
                      var birthday_timestamp: String,
                      var language: String) : RequestModel<Success>(), IModel {
    override val api_name = "update_info"

    /**
     * The class token matches the RequestModel<Success> type argument.
     */
    override fun response() = Success::class.java


    /**
     * Arguments are passed by position, and every parameter is a String, so swapping two compiles
     * but stores values in the wrong fields. birthday_timestamp comes from userProfile even though
     * it sits among the userDetail values.
     */
    constructor(userProfile: UserProfile, userDetail: UserDetail) : this(userProfile.realname,
        userProfile.age, userProfile.sex, userProfile.country, userProfile.state,
        userProfile.city, userProfile.occupation, userProfile.net_assets,
        userProfile.signature, userProfile.education, userProfile.birthday, userProfile.type,
        userDetail.tags, userDetail.ethnicity, userDetail.height, userDetail.body_type,
        userDetail.eye_color, userDetail.hair_color, userDetail.smoking, userDetail.drinking,
        userDetail.children_count, userDetail.relationship, userDetail.sex_filter,
        userDetail.greeting_words, userDetail.looking_for, userDetail.live_status,
        userDetail.ideal_date, userProfile.birthday_timestamp, userDetail.language)
}
