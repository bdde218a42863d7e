/*
 * Wraps a list of ContactInfo values in a data class implementing IMutation.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.content.response.ContactInfo

data class AddContactInfo(val infos: List<ContactInfo>):IMutation
