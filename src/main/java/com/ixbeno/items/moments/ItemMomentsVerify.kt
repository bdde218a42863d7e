/*
 * Receiver lambda that returns the model's nullable verify flag unchanged.
 */
package com.ixbeno.items.moments

val ItemMomentsVerify: ItemMomentsModel.() -> Boolean? = { verify }
