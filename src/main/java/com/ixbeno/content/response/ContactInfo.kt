/*
 * Parcelable contact entry whose type is fixed, while its content is a var and can be edited in
 * place.
 */
package com.ixbeno.content.response

import android.os.Parcelable
import com.ixbeno.content.BaseContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactInfo(val contact_info_type: String, var contact_info_content: String) : BaseContent(), Parcelable
