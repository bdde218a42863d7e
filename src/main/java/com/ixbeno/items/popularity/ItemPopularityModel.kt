/*
 * Immutable row state: a type code, ready-to-show score text and completion flag.
 */
package com.ixbeno.items.popularity

import com.belnovia.IModel

data class ItemPopularityModel(val type: String, val score: String, val isComplete: Boolean): IModel
