/*
 * Builds an advertisement entry in the shape of a moments model. Avatar, username, content, images
 * and adUrl come from the caller, the id is "-1", and one text slot holds the localized
 * advertisement string. The remaining slots are fixed constants.
 */
package com.ixbeno.items.moments

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemAdMomentsModel(avatar: String, username: String, content: String, adUrl: String, images: List<String>)
    : ItemMomentsModel("-1",
        "",
        avatar,
        false,
        username,
        false,
        false,
        getString(R.string.advertisement),
        content,
        images,
        "",
        "",
        ArrayList(),
        0,
        false,
        0,
        false,
        false,
        false,
        false,
        "",
        false,
        "",
        false,
        true,
        adUrl,
        false,
        "",
        "")
