/*
 * Builds a two-user row model from an array of pushed users, using only its first two elements.
 * Each user gets an info string of age plus one detail, and its other fields are copied or
 * converted into the model's numbered properties.
 */
package com.ixbeno.items.find.push

import com.ixbeno.content.response.PushUser
import com.ixbeno.utils.Translator
import com.ixbeno.utils.ex.getDistance

/**
 * The array needs at least two elements: first() throws on an empty array and this[1] throws on a
 * single-element one.
 */
fun Array<PushUser>.model(type: String): ItemUserPushModel {
    // Daddies show their net assets, everyone else the first letter of their gender
    val info1 = if (first().isDaddy()) first().age().toString() + " / " + first().net_assets
    else first().age().toString() + " / " + Translator.genderInt(first().sex).take(1)
    // For example, age 30 with a genderInt result of "Female" gives "30 / F".
    val info2 = if (this[1].isDaddy()) this[1].age().toString() + " / " + this[1].net_assets
    else this[1].age().toString() + " / " + Translator.genderInt(this[1].sex).take(1)
    // Only exact strings set the flags: vip needs is_vip "1", verify needs is_verify "2" and daddy
    // needs type "d". Any other value gives false.
    return ItemUserPushModel(
        type,
        this.first().user_id,
        this.first().realname,
        this.first().avatar,
        info1,
        this.first().contact_info_type,
        this.first().images_count,
        this.first().video_count,
        this.first().audio_count,
        this.first().nearby.getDistance(),
        this.first().is_vip == "1",
        this.first().is_verify == "2",
        this.first().type == "d",
        this[1].user_id,
        this[1].realname,
        this[1].avatar,
        info2,
        this[1].contact_info_type,
        this[1].images_count,
        this[1].video_count,
        this[1].audio_count,
        this[1].nearby.getDistance(),
        this[1].is_vip == "1",
        this[1].is_verify == "2",
        this[1].type == "d"
    )
}
