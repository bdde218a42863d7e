/*
 * Immutable data for one companion list row; voiceLength and status stay as strings.
 */
package com.ixbeno.items.companion

import com.belnovia.IModel

data class ItemCompanionModel(val userId: String, val avatar: String, val name: String, val age: Int, val voiceLength: String, val status: String): IModel
