/*
 * Pairs an ItemMomentsModel with a like flag; its equality also depends on the model's own equals.
 */
package com.ixbeno.utils

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.ixbeno.items.moments.ItemMomentsModel

data class SetMomentsLike(val model: ItemMomentsModel, val isLike: Boolean) : IMutation,IEvent
