/*
 * Immutable data for one moments-news row: author identity, moment text and image, and deletion
 * and video flags.
 */
package com.ixbeno.items.moments

import com.belnovia.IModel

data class ItemMomentsNewsModel(
    val userId : String,
    val isAnonymous : Boolean,
    val avatar : String,
    val name : String,
    val momentId : String,
    val content : String,
    val isDeleted : Boolean,
    val image : String,
    val isVideo : Boolean
) : IModel
