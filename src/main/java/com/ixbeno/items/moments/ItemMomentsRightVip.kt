/*
 * Receiver lambda that returns the model's nullable rightVip flag unchanged.
 */
package com.ixbeno.items.moments

val ItemMomentsRightVip: ItemMomentsModel.() -> Boolean? = { rightVip }
