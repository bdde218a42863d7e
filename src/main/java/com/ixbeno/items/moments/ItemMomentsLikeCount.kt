/*
 * Receiver lambda that returns the model's like count, which may be null.
 */
package com.ixbeno.items.moments

val ItemMomentsLikeCount: ItemMomentsModel.() -> Int? = { likeCount }
