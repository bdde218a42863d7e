/*
 * Value object carrying the ItemMomentsModel of a deleted moment.
 */
package com.ixbeno.utils

import com.ixbeno.items.moments.ItemMomentsModel

data class MomentsDeleted(val model: ItemMomentsModel)
