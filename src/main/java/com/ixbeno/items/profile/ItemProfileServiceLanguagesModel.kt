/*
 * Holds the raw languages string shown in the service-languages row.
 */
package com.ixbeno.items.profile

import com.belnovia.IModel

data class ItemProfileServiceLanguagesModel(val languages: String) : IModel
