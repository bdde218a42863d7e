/*
 * An item model with no data, for rows that have nothing to show.
 */
package com.torririx.base.item

import com.belnovia.IModel

class ItemEmptyModel : IModel
