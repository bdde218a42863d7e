/*
 * Display state of one featured-user row; only isFeatured can change after construction.
 */
package com.ixbeno.items.find.feature

import com.belnovia.IModel

data class ItemFeatureModel(
        val userId: String,
        val username: String,
        val avatar: String,
        var isFeatured: Boolean = false) : IModel
