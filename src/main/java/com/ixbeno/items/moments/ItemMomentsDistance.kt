/*
 * Receiver lambda that returns the model's distance string unchanged.
 */
package com.ixbeno.items.moments

val ItemMomentsDistance: ItemMomentsModel.() -> String = { distance }
