/*
 * Receiver lambda that returns the model's avatar string unchanged.
 */
package com.ixbeno.items.moments

val ItemMomentsAvatar: ItemMomentsModel.() -> String = { avatar }
