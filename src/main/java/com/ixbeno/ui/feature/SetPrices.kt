/*
 * Replaces the model's feature price list with fetched prices.
 */
package com.ixbeno.ui.feature

import com.ixbeno.content.response.FeaturePrice

class SetPrices(val prices: List<FeaturePrice>) : FeatureMutation()
