/*
 * Receiver lambda that is true when the model is an ad or is marked top.
 */
package com.ixbeno.items.moments

val ItemMomentsAdOrTop: ItemMomentsModel.() -> Boolean = { isAd || isTop }
