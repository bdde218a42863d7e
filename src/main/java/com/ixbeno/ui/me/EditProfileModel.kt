/*
 * Pairs a user profile with its user detail as one immutable IModel value.
 */
package com.ixbeno.ui.me

import com.belnovia.IModel
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile

data class EditProfileModel(val userProfile: UserProfile, val userDetail: UserDetail) : IModel {

}
