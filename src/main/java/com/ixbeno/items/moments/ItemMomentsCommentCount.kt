/*
 * Receiver lambda that returns the model's comment count, which may be null.
 */
package com.ixbeno.items.moments

val ItemMomentsCommentCount: ItemMomentsModel.() -> Int? = { commentCount }
