/*
 * Holds the profile owner's user id and the services offered on that profile.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel
import com.ixbeno.content.response.Service

data class ItemProfileScrollServiceModel(val userId: String, val services: List<Service>) : IModel
