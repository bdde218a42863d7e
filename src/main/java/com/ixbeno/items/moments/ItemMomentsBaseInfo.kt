/*
 * Receiver lambda that returns the model's baseInfo string unchanged.
 */
package com.ixbeno.items.moments

val ItemMomentsBaseInfo: ItemMomentsModel.() -> String = { baseInfo }
