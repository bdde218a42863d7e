/*
 * Holds one flag, hasData, which ItemProfileStoryView uses to show or hide the story row.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileStoryModel(val hasData: Boolean) : IModel
