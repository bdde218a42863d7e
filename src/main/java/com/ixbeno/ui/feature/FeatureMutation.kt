/*
 * Sealed parent of the changes that FeatureViewModel.scan applies to FeatureModel.
 */
package com.ixbeno.ui.feature

import com.belnovia.IMutation

sealed class FeatureMutation : IMutation
