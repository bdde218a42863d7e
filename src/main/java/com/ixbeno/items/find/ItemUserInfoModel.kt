/*
 * Turns one UserInfo response into ready-to-show values for a list row. The count fields are
 * parsed to ints, and init builds the base-info line, the verify icon and the time line from the
 * raw fields. Every value is fixed at construction; time and verifyIcon are vars that only init
 * assigns.
 */
package com.ixbeno.items.find

import com.belnovia.IModel
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.UserInfo
import com.ixbeno.utils.ex.getDistance
import com.ixbeno.utils.ex.getTimeInterval
import com.ixbeno.utils.ex.isSecret

class ItemUserInfoModel(model: UserInfo) : IModel {

    val id = model.user_id

    val avatar = model.avatar

    val username = model.realname

    val isVip = model.is_vip() == "1"

    /**
     * toIntOrNull yields null for empty or non-numeric text, so values like "" or "abc" become 0,
     * and the view then hides that counter.
     */
    val imageCount = model.images_count.toIntOrNull() ?: 0

    val videoCount = model.video_count.toIntOrNull() ?: 0

    val voiceCount = model.audio_count.toIntOrNull() ?: 0

    var time: String

    /**
     * Non-empty greeting_words take priority; otherwise the signature is used, with null becoming
     * "".
     */
    val signature = if (model.greeting_words.isNotEmpty()) {
        model.greeting_words
    } else {
        model.signature ?: ""
    }

    /**
     * The fallback is the current epoch seconds minus 86,400, kept as a string: 1,700,000,000
     * gives "1699913600".
     */
    val lastLoginTime: String = model.last_login_time ?: (System.currentTimeMillis() / 1000 - 24 * 3600).toString()

    val nearby = model.nearby

    var verifyIcon: Int? = null

    val baseInfo: String

    /**
     * Only type "b" keeps its contact type; every other type gets "", which the view reads as no
     * social icon.
     */
    val contact: String = if (model.type == "b") model.contact_info_type else ""

    val online: String = model.online_date

    init {
        var city = model.city()
        // An empty city, or either literal placeholder, is replaced by the localized no-disclosure
        // text.
        if (city.isEmpty() || city == "保密" || city == "No Disclosure") {
            city = getString(R.string.no_disclosure)
        }
        // Type "d" inserts net assets as a middle segment, giving "age / assets / city" with
        // assets masked when isSecret is true; other types get "age / city".
        if (model.type == "d") {
            baseInfo = "${model.age()} / ${if (isSecret(model.net_assets)) {
                getString(R.string.no_disclosure)
            } else {
                model.net_assets
            }} / $city"
            if (model.is_verify() == "2") {
                verifyIcon = R.mipmap.ic_beauty_list
            }
        } else {
            baseInfo = "${model.age()} / $city"
            if (model.is_verify() == "2") {
                verifyIcon = R.mipmap.ic_beauty_list
            }
        }
        // A missing last_login_time leaves time as "", so the distance prefix below would produce
        // "distance | ".
        time = model.last_login_time?.getTimeInterval() ?: ""
        // The distance is only prefixed when "nearby" is not the 999999999 placeholder
        if ("999999999.000" != model.nearby && "999999999" != model.nearby) {
            this.time = nearby.getDistance() + " | " + time
        }
    }
}
