/*
 * Receiver lambda that returns the model's nullable vip flag unchanged.
 */
package com.ixbeno.items.moments

val ItemMomentsVip: ItemMomentsModel.() -> Boolean? = { vip }
