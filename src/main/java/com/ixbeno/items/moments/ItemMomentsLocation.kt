/*
 * Receiver lambda that returns the model's location string unchanged.
 */
package com.ixbeno.items.moments

val ItemMomentsLocation: ItemMomentsModel.() -> String = { location }
