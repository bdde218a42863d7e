/*
 * Receiver lambda that reads the isAd flag from an ItemMomentsModel.
 */
package com.ixbeno.items.moments

val ItemMomentsAd: ItemMomentsModel.() -> Boolean = { isAd }
