/*
 * Receiver lambda that is true when the model's comments list is non-empty.
 */
package com.ixbeno.items.moments

val ItemMomentsHasComments: ItemMomentsModel.() -> Boolean = { comments.isNotEmpty() }
