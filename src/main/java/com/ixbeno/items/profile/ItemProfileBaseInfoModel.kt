/*
 * Holds the base-info text and time shown by a profile item.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

class ItemProfileBaseInfoModel(val baseInfo: String, val time: String) : IModel
