/*
 * Defines string codes for contact channels and maps each code to its profile icon resource.
 */
package com.ixbeno.utils.enums

import com.ixbeno.R

class ContactType {
    companion object {
        //0:phone 1:email 2:ins 3:kik 4:snapchat 5:skype 6:wechat 7:qq
        const val phone = "0"
        const val email = "1"
        const val instagram = "2"
        const val kik = "3"
        const val snapchat = "4"
        const val skype = "5"
        const val wechat = "6"
        const val qq = "7"

        /**
         * Phone and any code not listed here fall through to the phone icon, so every input yields
         * an image.
         */
        fun getProfileImage(type: String) = when (type) {
            email -> R.mipmap.ic_profile_contact_email
            instagram -> R.mipmap.ic_profile_contact_instagram
            kik -> R.mipmap.ic_profile_contact_kik
            snapchat -> R.mipmap.ic_profile_contact_snapchat
            skype -> R.mipmap.ic_profile_contact_skype
            wechat->R.mipmap.ic_profile_contact_wechat
            qq->R.mipmap.ic_profile_contact_qq
            else -> R.mipmap.ic_profile_contact_phone
        }
    }
}
