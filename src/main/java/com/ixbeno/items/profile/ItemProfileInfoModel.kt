/*
 * Holds an icon resource id and the text for one info row.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileInfoModel(val res: Int, var content: String) : IModel
