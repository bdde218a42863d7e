/*
 * Event asking FeatureViewModel to buy the feature with this id.
 */
package com.ixbeno.ui.feature

data class BuyFeature(val id: String) : FeatureEvent()
